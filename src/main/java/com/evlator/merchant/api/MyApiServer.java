/*
 * Declares the Retrofit service that the merchant app uses to reach its backend. Every method maps
 * one POST endpoint under api/core/v1 to a typed Call. Most methods send a JSON string the caller
 * has already built as the request body. Some also put an id or status into the URL path, and a
 * few send no body at all. Replies are parsed into BaseResponseModel for single objects, or for
 * pages that hold a ResponseInListModel, and into BaseResponseListModel for plain lists. No
 * request goes out until the caller executes or enqueues the returned Call.
 */
package com.evlator.merchant.api;

import com.evlator.baselibrary.api.BaseResponseListModel;
import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.api.ResponseInListModel;
import com.evlator.baselibrary.model.DataDictionary;
import com.evlator.merchant.model.AddressBean;
import com.evlator.merchant.model.AliTokenBean;
import com.evlator.merchant.model.BannerBean;
import com.evlator.merchant.model.SuccBean;
import com.evlator.merchant.model.SystemParameterModel;
import com.evlator.merchant.model.UserSignInBean;
import com.evlator.merchant.model.UserSignUpBean;
import com.evlator.merchant.model.VersionModel;
import com.evlator.merchant.module.home.bean.HomeAdvBean;
import com.evlator.merchant.module.home.bean.HomeNoticeBean;
import com.evlator.merchant.module.home.bean.HomeRecommendBean;
import com.evlator.merchant.module.home.classify.bean.ClassifyBean;
import com.evlator.merchant.module.home.module.gupin.bean.GupinDetailBean;
import com.evlator.merchant.module.home.module.gupin.bean.GupinHomeBean;
import com.evlator.merchant.module.home.module.gupin.bean.GupinOrderBean;
import com.evlator.merchant.module.home.module.gupin.bean.GupinStoreBean;
import com.evlator.merchant.module.home.module.lepai.bean.LepaiBean;
import com.evlator.merchant.module.home.module.lepai.bean.LepaiDetailBean;
import com.evlator.merchant.module.home.module.lepai.bean.LepaiIndexBean;
import com.evlator.merchant.module.home.module.lepai.bean.LepaiOrderBean;
import com.evlator.merchant.module.home.module.lepai.bean.LepaiRecordBean;
import com.evlator.merchant.module.home.module.live.bean.LiveAnchorBean;
import com.evlator.merchant.module.home.module.live.bean.LiveBean;
import com.evlator.merchant.module.home.module.live.bean.LiveDetailBean;
import com.evlator.merchant.module.home.module.live.bean.LiveRicDetailBean;
import com.evlator.merchant.module.home.module.live.bean.LiveScheduleBean;
import com.evlator.merchant.module.home.module.live.bean.LiveWearsBean;
import com.evlator.merchant.module.home.module.pindan.bean.PindanBean;
import com.evlator.merchant.module.home.module.pindan.bean.PindanDetailBean;
import com.evlator.merchant.module.home.module.pindan.bean.PindanDiscountBean;
import com.evlator.merchant.module.home.module.pindan.bean.PindanOrderBean;
import com.evlator.merchant.module.home.module.pindan.bean.PindanOrderDetailBean;
import com.evlator.merchant.module.home.module.ykj.bean.YkjBean;
import com.evlator.merchant.module.home.module.ykj.bean.YkjCouponBean;
import com.evlator.merchant.module.home.order.bean.OrderAfterApplyBean;
import com.evlator.merchant.module.home.order.bean.OrderAfterDetailBean;
import com.evlator.merchant.module.home.order.bean.OrderAfterListBean;
import com.evlator.merchant.module.home.order.bean.OrderBean;
import com.evlator.merchant.module.home.order.bean.OrderDeliveryBean;
import com.evlator.merchant.module.home.order.bean.OrderMergeBean;
import com.evlator.merchant.module.home.order.bean.OrderPayBean;
import com.evlator.merchant.module.home.search.bean.StoreListBean;
import com.evlator.merchant.module.home.store.bean.StoreBean;
import com.evlator.merchant.module.home.store.bean.StoreInfoBean;
import com.evlator.merchant.module.home.wears.bean.WearOrderCouponBean;
import com.evlator.merchant.module.home.wears.bean.WearsEvaluateBean;
import com.evlator.merchant.module.home.wears.bean.WearsOrderPreviewBean;
import com.evlator.merchant.module.home.wears.bean.WearsShopCartBean;
import com.evlator.merchant.module.home.wears.bean.WearsSpecBean;
import com.evlator.merchant.module.merchant.bean.MerAnchorDetailsBean;
import com.evlator.merchant.module.merchant.bean.MerAnchorProductBean;
import com.evlator.merchant.module.merchant.bean.MerAnchorSearchBean;
import com.evlator.merchant.module.merchant.bean.MerFansListBean;
import com.evlator.merchant.module.merchant.bean.MerFansdetailsBean;
import com.evlator.merchant.module.merchant.bean.MerIntegralBean;
import com.evlator.merchant.module.merchant.bean.MerMyAnchorBean;
import com.evlator.merchant.module.merchant.bean.MerchantMyDetailsBean;
import com.evlator.merchant.module.merchant.bean.MerchantRecommendAnchorBean;
import com.evlator.merchant.module.merchant.order.bean.MerOrderBean;
import com.evlator.merchant.module.merchant.order.bean.MerOrderDetailsBean;
import com.evlator.merchant.module.merchant.order.bean.MerchantAccountBean;
import com.evlator.merchant.module.merchant.order.bean.MerchantOrderAfterBean;
import com.evlator.merchant.module.merchant.order.bean.MerchantOrderAfterListBean;
import com.evlator.merchant.module.merchant.set.bean.MerchantGetTokenBean;
import com.evlator.merchant.module.merchant.set.bean.MerchantSettledDetailsBean;
import com.evlator.merchant.module.message.bean.MessageBean;
import com.evlator.merchant.module.message.bean.MessageUnreadBean;
import com.evlator.merchant.module.release.bean.ReleasePaipinManageBean;
import com.evlator.merchant.module.release.bean.ReleasePindanManageBean;
import com.evlator.merchant.module.release.bean.ReleaseYikoujiaManageBean;
import com.evlator.merchant.module.school.bean.SchoolArticleBean;
import com.evlator.merchant.module.school.bean.SchoolBean;
import com.evlator.merchant.module.store.bean.StoreSignBean;
import com.evlator.merchant.module.store.bean.StoreStaticInfoBean;
import com.evlator.merchant.module.store.bean.StoreTaskBean;
import com.evlator.merchant.module.store.bean.StoreTaskMyBean;
import com.evlator.merchant.module.user.account.bean.UserAccountChargeBean;
import com.evlator.merchant.module.user.account.bean.UserCreditBean;
import com.evlator.merchant.module.user.account.bean.WithdrawRuleBean;
import com.evlator.merchant.module.user.account.bean.XingfubaoLoginBean;
import com.evlator.merchant.module.user.account.bean.XingfubaoRechargeBean;
import com.evlator.merchant.module.user.attention.bean.AnchorListBean;
import com.evlator.merchant.module.user.attention.bean.UserAttentionLepaiBean;
import com.evlator.merchant.module.user.bean.UserAccountBean;
import com.evlator.merchant.module.user.bean.UserAddressBean;
import com.evlator.merchant.module.user.bean.UserBillBean;
import com.evlator.merchant.module.user.bean.UserCouponBean;
import com.evlator.merchant.module.user.bean.UserInfoBean;
import com.evlator.merchant.module.user.bean.UserMineBean;
import com.evlator.merchant.module.user.bean.UserTrackBean;
import com.evlator.merchant.module.user.setting.bean.UserBankBean;
import com.evlator.merchant.module.user.setting.bean.UserBankCardBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface MyApiServer {

    String version = "v1";

    /**
     * 通用接口：字典
     */
    @POST("api/core/" + version + "/dict/public/list")
    Call<BaseResponseListModel<DataDictionary>> getDataDictionary(@Body String json);

    /**************UserApiServer  用户APP****************/

    /**************用户信息**************/
    /**
     * 用户：信息
     */
    @POST("api/core/" + version + "/user/permission_none/my")
    Call<BaseResponseModel<UserInfoBean>> userInfo(@Body String json);

    /***************业务相关*******************/

    /***************活动/分类***************/
    /**
     * 首页轮播图
     */
    @POST("api/core/v1/cnavigate/public/list_front")
    Call<BaseResponseListModel<BannerBean>> getBanner(@Body String json);

    /**
     * 商品分类
     */
    @POST("api/core/" + version + "/product_category/public/get_big_small")
    Call<BaseResponseListModel<ClassifyBean>> getClassify(@Body String json);

    /**
     * 商品分类：一口价
     */
    @POST("api/core/" + version + "/product_category/public/appGoodsList")
    Call<BaseResponseModel<ResponseInListModel<YkjBean>>> classifyYkjPage(@Body String json);

    /**
     * 商品分类：拍品
     */
    @POST("api/core/" + version + "/product_category/public/appAuctionList")
    Call<BaseResponseModel<ResponseInListModel<YkjBean>>> classifyLepaiPage(@Body String json);

    /**
     * 商品分类：拼单
     */
    @POST("api/core/" + version + "/product_category/public/appShareList")
    Call<BaseResponseModel<ResponseInListModel<YkjBean>>> classifyPindanPage(@Body String json);

    /***************主页***************/
    /**
     * 首页：广告位
     */
    @POST("api/core/" + version + "/goods/public/product_promotion_area")
    Call<BaseResponseModel<HomeAdvBean>> homeAdv(@Body String json);

    /**
     * 首页：随机推荐列表
     */
    @POST("api/core/" + version + "/goods/public/APP_recommend")
    Call<BaseResponseModel<ResponseInListModel<HomeRecommendBean>>> homeRecommendPage(@Body String json);

    /**
     * 首页：消息列表
     */
    @POST("api/core/" + version + "/share_record/public/get_new_intention_record")
    Call<BaseResponseListModel<HomeNoticeBean>> homeNoticeList(@Body String json);

    /**
     * 首页：搜索店铺
     */
    @POST("api/core/" + version + "/seller/public/aDetailByName")
    Call<BaseResponseModel<ResponseInListModel<StoreListBean>>> homeSearchStorePage(@Body String json);

    /***************用户***************/
    /*******用户：消息*******/
    /**
     * 消息：消息列表
     */
    @POST("api/core/" + version + "/sms/public/message_center_page")
    Call<BaseResponseModel<ResponseInListModel<MessageBean>>> messagePage(@Body String json);

    /**
     * 消息：消息详情
     */
    @POST("api/core/" + version + "/mySms/detail")
    Call<BaseResponseModel<MessageBean>> messageDetail(@Body String json);

    /**
     * 消息：未读消息
     */
    @POST("api/core/" + version + "/sms/public/unread_messages")
    Call<BaseResponseModel<MessageUnreadBean>> unreadMessages(@Body String json);

    /*******用户：商店*******/
    /**
     * 商店：商店
     */
    @POST("api/core/" + version + "/goods/public/store")
    Call<BaseResponseModel<StoreStaticInfoBean>> getStoreInfo(@Body String json);

    /**
     * 商店：店铺详情
     */
    @POST("api/core/" + version + "/seller/public/aDetail/{sellerId}")
    Call<BaseResponseModel<StoreInfoBean>> getStoreInfo(@Path("sellerId") String sellerId, @Body String json);

    /**
     * 商店：商店推荐区
     */
    @POST("api/core/" + version + "/goods/public/store_recommend")
    Call<BaseResponseModel<ResponseInListModel<YkjBean>>> storeRecommendPage(@Body String json);

    /**
     * 商店：高价区
     */
    @POST("api/core/" + version + "/goods/public/high_price_area")
    Call<BaseResponseModel<ResponseInListModel<YkjBean>>> ykjGYPage(@Body String json);

    /**
     * 商店：新人区
     */
    @POST("api/core/" + version + "/goods/public/new_user_area")
    Call<BaseResponseModel<ResponseInListModel<YkjBean>>> ykjXSPage(@Body String json);

    /**
     * 商店：关注商店
     */
    @POST("api/core/" + version + "/seller/attention_seller")
    Call<BaseResponseModel<SuccBean>> sellerAttention(@Body String json);

    /**
     * 商店：取消关注商店
     */
    @POST("api/core/" + version + "/seller/cacel_attention_seller")
    Call<BaseResponseModel<SuccBean>> sellerAttentionCancel(@Body String json);

    /**
     * 商店：签到详情
     */
    @POST("api/core/" + version + "/mining_records/continuous_login_detail")
    Call<BaseResponseModel<StoreSignBean>> getSignData(@Body String json);

    /**
     * 商店：签到
     */
    @POST("api/core/" + version + "/mining_records/continuousLogin")
    Call<BaseResponseModel<SuccBean>> storeSign(@Body String json);

    /**
     * 商店：任务包列表
     */
    @POST("api/core/" + version + "/assignment_pack/app_list")
    Call<BaseResponseListModel<StoreTaskBean>> taskList(@Body String json);

    /**
     * 商店：我的任务包
     */
    @POST("api/core/" + version + "/distribute_assignment_pack/mine_assignment_pack")
    Call<BaseResponseListModel<StoreTaskMyBean>> taskMyList(@Body String json);

    /**
     * 商店：领取任务包
     */
    @POST("api/core/" + version + "/distribute_assignment_pack/create")
    Call<BaseResponseModel<UserAccountChargeBean>> taskGet(@Body String json);

    /**
     * 商店：领取任务包（余额）
     */
    @POST("api/core/" + version + "/distribute_assignment_pack/create")
    Call<BaseResponseModel<String>> taskGetYue(@Body String json);

    /*******用户：一口价*******/
    /**
     * 一口价：列表
     */
    @POST("api/core/" + version + "/goods/public/aPage")
    Call<BaseResponseModel<ResponseInListModel<YkjBean>>> ykjPage(@Body String json);

    /**
     * 一口价：详情
     */
    @POST("api/core/" + version + "/goods/public/aDetail/{goodsNormsId}")
    Call<BaseResponseModel<YkjBean>> ykjDetail(@Path("goodsNormsId") String id, @Body String json);

    /**
     * 一口价：详情推荐
     */
    @POST("api/core/" + version + "/goods/public/aDetail_recommend")
    Call<BaseResponseModel<ResponseInListModel<YkjBean>>> ykjDetailRecommend(@Body String json);

    /**
     * 一口价：详情规格
     */
    @POST("api/core/" + version + "/goods_norms/public/detailGoodsNorms/{goodsNormsId}")
    Call<BaseResponseModel<WearsSpecBean>> wearsSpecDetail(@Path("goodsNormsId") String id, @Body String json);

    /**
     * 一口价：评论列表
     */
    @POST("api/core/" + version + "/comment/public/aPage")
    Call<BaseResponseModel<ResponseInListModel<WearsEvaluateBean>>> ykjCommentPage(@Body String json);

    /**
     * 一口价：可用优惠券
     */
    @POST("api/core/" + version + "/coupon_record/app_detail_coupon")
    Call<BaseResponseListModel<WearOrderCouponBean>> wearsCouponList(@Body String json);

    /*******用户：购物车*******/
    /**
     * 购物车：列表
     */
    @POST("api/core/" + version + "/cart/list")
    Call<BaseResponseModel<WearsShopCartBean>> cartList(@Body String json);

    /**
     * 购物车：添加
     */
    @POST("api/core/" + version + "/cart/create")
    Call<BaseResponseModel<SuccBean>> cartCreate(@Body String json);

    /**
     * 购物车：修改
     */
    @POST("api/core/" + version + "/cart/modify")
    Call<BaseResponseModel<SuccBean>> cartModify(@Body String json);

    /**
     * 购物车：批量删除
     */
    @POST("api/core/" + version + "/cart/batchRemove")
    Call<BaseResponseModel<SuccBean>> cartBatchRemove(@Body String json);

    /**
     * 购物车：提交订单
     */
    @POST("api/core/" + version + "/cart/submitOrder")
    Call<BaseResponseModel<String>> cartSubmitOrder(@Body String json);

    /*******用户：订单*******/
    /**
     * 订单：结算预览
     */
    @POST("api/core/" + version + "/cart/orderSettle")
    Call<BaseResponseModel<WearsOrderPreviewBean>> orderSettle(@Body String json);

    /**
     * 订单：合并结算
     */
    @POST("api/core/" + version + "/cart/bigOrder_settle")
    Call<BaseResponseModel<OrderMergeBean>> orderMerge(@Body String json);

    /**
     * 订单：提交订单
     */
    @POST("api/core/" + version + "/big_orders/submitOrder")
    Call<BaseResponseModel<String>> orderCreate(@Body String json);

    /**
     * 订单：列表
     */
    @POST("api/core/" + version + "/big_orders/aUserListOrder")
    Call<BaseResponseModel<ResponseInListModel<OrderBean>>> orderPage(@Body String json);

    /**
     * 订单：详情
     */
    @POST("api/core/" + version + "/big_orders/orderDetail")
    Call<BaseResponseModel<OrderBean>> orderDetail(@Body String json);

    /**
     * 订单：支付
     */
    @POST("api/core/" + version + "/big_orders/payOrder")
    Call<BaseResponseModel<OrderPayBean>> payOrder(@Body String json);

    /**
     * 订单：商家支付
     */
    @POST("api/core/" + version + "/big_orders/payOrderBySeller")
    Call<BaseResponseModel<OrderPayBean>> payOrderBySeller(@Body String json);

    /**
     * 订单：取消大订单
     */
    @POST("api/core/" + version + "/big_orders/cancelBigOrder")
    Call<BaseResponseModel<SuccBean>> cancelBigOrder(@Body String json);

    /**
     * 订单：取消小订单
     */
    @POST("api/core/" + version + "/small_orders/cancelSmallOrder")
    Call<BaseResponseModel<SuccBean>> cancelSmallOrder(@Body String json);

    /**
     * 订单：确认收货
     */
    @POST("api/core/" + version + "/small_orders/userReceiptDelivery")
    Call<BaseResponseModel<SuccBean>> userReceiptDelivery(@Body String json);

    /**
     * 订单：评价
     */
    @POST("api/core/" + version + "/comment/userComment")
    Call<BaseResponseModel<SuccBean>> userComment(@Body String json);

    /*******用户：售后*******/
    /**
     * 售后：发起售后
     */
    @POST("api/core/" + version + "/order_goods/userServiceLaunch/{id}")
    Call<BaseResponseModel<OrderAfterApplyBean>> userServiceLaunch(@Path("id") String id, @Body String json);

    /**
     * 售后：提交申请
     */
    @POST("api/core/" + version + "/order_goods/userServiceApply")
    Call<BaseResponseModel<SuccBean>> userServiceApply(@Body String json);

    /**
     * 售后：详情
     */
    @POST("api/core/" + version + "/order_goods/serviceLaunchDetail/{id}")
    Call<BaseResponseModel<OrderAfterDetailBean>> serviceLaunchDetail(@Path("id") String id, @Body String json);

    /**
     * 售后：列表
     */
    @POST("api/core/" + version + "/order_goods/service_order_page")
    Call<BaseResponseModel<ResponseInListModel<OrderAfterListBean>>> serviceOrderPage(@Body String json);

    /**
     * 售后：取消
     */
    @POST("api/core/" + version + "/order_goods/userCancelService")
    Call<BaseResponseModel<SuccBean>> userCancelService(@Body String json);

    /**
     * 售后：用户发货
     */
    @POST("api/core/" + version + "/after_sales/userDelivery")
    Call<BaseResponseModel<SuccBean>> userDelivery(@Body String json);

    /**
     * 售后：用户投诉
     */
    @POST("api/core/" + version + "/after_sales/userComplaints")
    Call<BaseResponseModel<SuccBean>> userComplaints(@Body String json);

    /**
     * 售后：申请平台介入
     */
    @POST("api/core/" + version + "/order_goods/apply_platform_intervention")
    Call<BaseResponseModel<SuccBean>> applyPlatform(@Body String json);

    /*******用户：拍品*******/
    /**
     * 拍品：列表
     */
    @POST("api/core/" + version + "/auction_product/public/aPage")
    Call<BaseResponseModel<ResponseInListModel<LepaiBean>>> lepaiPage(@Body String json);

    /**
     * 拍品：首页状态
     */
    @POST("api/core/" + version + "/auction_product/public/aindex")
    Call<BaseResponseModel<LepaiIndexBean>> auctionProductAIndex(@Body String json);

    /**
     * 拍品：保证金缴纳状态detail
     */
    @POST("api/core/" + version + "/auction_product/isPayBond/{id}")
    Call<BaseResponseModel<Boolean>> isPayBond(@Path("id") String id, @Body String json);

    /**
     * 拍品：支付保证金
     */
    @POST("api/core/" + version + "/auction_record/payBond")
    Call<BaseResponseModel<UserAccountChargeBean>> payBond(@Body String json);

    /**
     * 拍品：保证金缴纳余额
     */
    @POST("api/core/" + version + "/auction_record/payBond")
    Call<BaseResponseModel<String>> payBondtoYue(@Body String json);

    /**
     * 拍品：拍品详情detail
     */
    @POST("api/core/" + version + "/auction_product/public/aDetail/{id}")
    Call<BaseResponseModel<LepaiDetailBean>> lepaiDetail(@Path("id") String id, @Body String json);

    /**
     * 拍品：记录列表
     */
    @POST("api/core/" + version + "/auction_record/public/aList/{id}")
    Call<BaseResponseListModel<LepaiRecordBean>> lepaiRecordList(@Path("id") String id, @Body String json);

    /**
     * 拍品：关注拍品
     */
    @POST("api/core/" + version + "/auction_product/attentionAuction")
    Call<BaseResponseModel<SuccBean>> lepaiAttention(@Body String json);

    /**
     * 拍品：是否关注拍品
     */
    @POST("api/core/" + version + "/auction_product/isAttentionAuction")
    Call<BaseResponseModel<Boolean>> isAttentionLepai(@Body String json);

    /**
     * 拍品：取消关注拍品
     */
    @POST("api/core/" + version + "/auction_product/cacelAttentionAuction")
    Call<BaseResponseModel<SuccBean>> lepaiAttentionCancel(@Body String json);

    /**
     * 拍品：删除拍品
     */
    @POST("api/core/" + version + "/auction_product/remove/{id}")
    Call<BaseResponseModel<SuccBean>> auctionProductRemove(@Path("id") String id);

    /**
     * 拍品：生成竞价订单
     */
    @POST("api/core/" + version + "/auction_record/create")
    Call<BaseResponseModel<SuccBean>> auctionRecordCreate(@Body String json);

    /**
     * 拍品：我的竞价
     */
    @POST("api/core/" + version + "/user/auction_records/{status}")
    Call<BaseResponseModel<ResponseInListModel<LepaiOrderBean>>> auctionRecords(@Path("status") String status, @Body String json);

    /**
     * 拍品：订单支付
     */
    @POST("api/core/" + version + "/intention_orders/pay")
    Call<BaseResponseModel<OrderPayBean>> payLepaiOrder(@Body String json);

    /*******用户：拼单*******/
    /**
     * 拼单：列表
     */
    @POST("api/core/" + version + "/share_product/public/aPage")
    Call<BaseResponseModel<ResponseInListModel<PindanBean>>> pindanPage(@Body String json);

    /**
     * 拼单：详情
     */
    @POST("api/core/" + version + "/share_product/public/aDetail/{id}")
    Call<BaseResponseModel<PindanDetailBean>> pindanDetail(@Path("id") String id, @Body String json);

    /**
     * 拼单：计算拼单优惠
     */
    @POST("api/core/" + version + "/share_product/check_discount")
    Call<BaseResponseModel<PindanDiscountBean>> pindanDiscount(@Body String json);

    /**
     * 拼单：支付
     */
    @POST("api/core/" + version + "/share_product/pay_order")
    Call<BaseResponseModel<OrderPayBean>> pindanPay(@Body String json);

    /**
     * 拼单：取消支付
     */
    @POST("api/core/" + version + "/share_product/pay_order_cancel")
    Call<BaseResponseModel<SuccBean>> pindanCancelPay(@Body String json);

    /**
     * 拼单：进行中的拼单
     */
    @POST("api/core/" + version + "/share_record/userSharing")
    Call<BaseResponseListModel<PindanOrderBean>> pindanOrder(@Body String json);

    /**
     * 拼单：历史拼单
     */
    @POST("api/core/" + version + "/share_record/userShareHistory")
    Call<BaseResponseListModel<PindanOrderBean>> pindanOrderHistory(@Body String json);

    /**
     * 拼单：拼单详情
     */
    @POST("api/core/" + version + "/share_product/shareDetail")
    Call<BaseResponseModel<PindanOrderDetailBean>> pindanOrderDetail(@Body String json);

    /**
     * 拼单：退出拼单
     */
    @POST("api/core/" + version + "/share_record/quit/{shareId}")
    Call<BaseResponseModel<SuccBean>> pindanQuit(@Path("shareId") String shareId, @Body String json);

    /*******用户：孤品*******/
    /**
     * 孤品：首页
     */
    @POST("api/core/" + version + "/solitary_product/public/allSellerSolitaryProduct")
    Call<BaseResponseModel<GupinHomeBean>> gupinHome(@Body String json);

    /**
     * 孤品：店铺孤品
     */
    @POST("api/core/" + version + "/solitary_product/public/sellerSolitaryProduct/{id}")
    Call<BaseResponseModel<GupinStoreBean>> gupinStore(@Path("id") String id, @Body String json);

    /**
     * 孤品：详情
     */
    @POST("api/core/" + version + "/solitary_product/public/aDetail")
    Call<BaseResponseModel<GupinDetailBean>> gupinSDetail(@Body String json);

    /**
     * 孤品：下单
     */
    @POST("api/core/" + version + "/intention_orders/create")
    Call<BaseResponseModel<String>> gupinPay(@Body String json);

    /**
     * 孤品：订单列表
     */
    @POST("api/core/" + version + "/solitary_product/orders_info")
    Call<BaseResponseModel<ResponseInListModel<GupinOrderBean>>> gupinOrderPage(@Body String json);

    /**
     * 孤品：订单详情
     */
    @POST("api/core/" + version + "/solitary_product/orders_info_detail")
    Call<BaseResponseModel<GupinOrderBean>> gupinOrder(@Body String json);

    /*******用户：主播*******/
    /**
     * 主播：列表
     */
    @POST("api/core/" + version + "/anchor/anchor_list")
    Call<BaseResponseModel<ResponseInListModel<MerAnchorSearchBean>>> searchAnchor(@Body String json);

    /**
     * 主播：回放列表
     */
    @POST("api/core/" + version + "/live/user_look_anchor_lives")
    Call<BaseResponseModel<ResponseInListModel<LiveScheduleBean>>> anchorLives(@Body String json);

    /**
     * 主播：详情
     */
    @POST("api/core/" + version + "/live/user_look_anchor")
    Call<BaseResponseModel<LiveAnchorBean>> anchorDetail(@Body String json);

    /**
     * 主播：取消关注
     */
    @POST("api/core/" + version + "/anchor/user_cancel_attention")
    Call<BaseResponseModel<SuccBean>> anchorAttentionCancel(@Body String json);

    /**
     * 主播：关注
     */
    @POST("api/core/" + version + "/anchor/user_attention_anchor")
    Call<BaseResponseModel<SuccBean>> anchorAttention(@Body String json);

    /**
     * 主播：举报
     */
    @POST("api/core/" + version + "/live_report_rec/create")
    Call<BaseResponseModel<SuccBean>> anchorReport(@Body String json);

    /*******用户：直播*******/
    /**
     * 直播：首页
     */
    @POST("api/core/" + version + "/live/public/user_get_lives")
    Call<BaseResponseModel<ResponseInListModel<LiveBean>>> livePage(@Body String json);

    /**
     * 直播：已播详情
     */
    @POST("api/core/" + version + "/live/user_join_live")
    Call<BaseResponseModel<LiveDetailBean>> liveDetail(@Body String json);

    /**
     * 直播：预播详情
     */
    @POST("api/core/" + version + "/live/live_detail")
    Call<BaseResponseModel<LiveRicDetailBean>> liveScheduleDetail(@Body String json);

    /**
     * 直播：橱窗商品
     */
    @POST("api/core/" + version + "/live/user_live_window")
    Call<BaseResponseListModel<LiveWearsBean>> liveWindow(@Body String json);

    /**
     * 直播：预播加入直播间
     */
    @POST("api/core/" + version + "/live/user_jion_waitlive")
    Call<BaseResponseModel<LiveRicDetailBean>> userJionWaitlive(@Body String json);

    /**
     * 直播：领取红包
     */
    @POST("api/core/" + version + "/red_paper/receive_anchor_paper")
    Call<BaseResponseModel<String>> openRedPackage(@Body String json);


    /*******用户：商店：关注*******/

    /**
     * 关注：主播
     */
    @POST("api/core/" + version + "/goods/my_attention_anchor")
    Call<BaseResponseModel<ResponseInListModel<AnchorListBean>>> myAttentionAnchor(@Body String json);

    /**
     * 关注：拍品
     */
    @POST("api/core/" + version + "/goods/my_attention_goods")
    Call<BaseResponseModel<ResponseInListModel<UserAttentionLepaiBean>>> myAttentionGoods(@Body String json);

    /**
     * 关注：商店
     */
    @POST("api/core/" + version + "/goods/my_attention_seller")
    Call<BaseResponseModel<ResponseInListModel<StoreListBean>>> myAttentionSeller(@Body String json);


    /************用户：账户**************/
    /**
     * 用户：账户
     */
    @POST("api/core/" + version + "/account/detailByUser")
    Call<BaseResponseModel<UserAccountBean>> accountDetailByUser(@Body String json);

    /**
     * 用户：账户信用
     */
    @POST("api/core/" + version + "/credit_record/cuser/page")
    Call<BaseResponseModel<ResponseInListModel<UserCreditBean>>> userCreditPage(@Body String json);

    /**
     * 用户：账户账单
     */
    @POST("api/core/" + version + "/jour/page")
    Call<BaseResponseModel<ResponseInListModel<UserBillBean>>> userBillPage(@Body String json);

    /**
     * 用户：充值
     */
    @POST("api/core/" + version + "/charge/charge_online_app")
    Call<BaseResponseModel<UserAccountChargeBean>> charge(@Body String json);

    /**
     * 用户：币种兑换
     */
    @POST("api/core/" + version + "/exchange/currency_exchange")
    Call<BaseResponseModel<SuccBean>> currencyExchange(@Body String json);

    /**
     * 用户：提现规则
     */
    @POST("api/core/" + version + "/withdraw_rule/detail_by_app")
    Call<BaseResponseModel<WithdrawRuleBean>> withdrawRule(@Body String json);

    /**
     * 用户：付费升级
     */
    @POST("api/core/" + version + "/cuser/pay_level")
    Call<BaseResponseModel<SuccBean>> payLevel(@Body String json);

    /**
     * 用户：转账登录
     */
    @POST("api/core/" + version + "/transfer_order/login")
    Call<BaseResponseModel<XingfubaoLoginBean>> xingfubaoLogin(@Body String json);

    /**
     * 用户：转账规则
     */
    @POST("api/core/" + version + "/transfer_order/rule")
    Call<BaseResponseModel<XingfubaoRechargeBean>> transferRule(@Body String json);

    /**
     * 用户：转账充值
     */
    @POST("api/core/" + version + "/transfer_order/charge")
    Call<BaseResponseModel<SuccBean>> XingfubaoCharge(@Body String json);


    /*****用户：银行卡****/
    /**
     * 用户：分销银行添加
     */
    @POST("api/core/" + version + "/bankcard/create")
    Call<BaseResponseModel<SuccBean>> bankAdd(@Body String json);

    /**
     * 用户：分销银行修改
     */
    @POST("api/core/" + version + "/bankcard/modify")
    Call<BaseResponseModel<SuccBean>> bankModify(@Body String json);

    /**
     * 用户：分销银行移除
     */
    @POST("api/core/" + version + "/bankcard/remove/{id}")
    Call<BaseResponseModel<SuccBean>> removeBankcard(@Path("id") String id);

    /**
     * 用户：分销银行列表
     */
    @POST("api/core/" + version + "/bankcard/page_front")
    Call<BaseResponseModel<ResponseInListModel<UserBankCardBean>>> userBankCardList(@Body String json);

    /**
     * 用户：银行列表
     */
    @POST("api/core/" + version + "/channel_bank/list")
    Call<BaseResponseListModel<UserBankBean>> bankList(@Body String json);

    /**
     * 用户：分销提现
     */
    @POST("api/core/" + version + "/withdraw/withdrawToBankcard")
    Call<BaseResponseModel<SuccBean>> withdraw(@Body String json);

    /*****用户：优惠券****/
    /**
     * 优惠券：我的优惠券
     */
    @POST("api/core/" + version + "/coupon_record/my_coupons")
    Call<BaseResponseModel<ResponseInListModel<UserCouponBean>>> userCouponPage(@Body String json);

    /**
     * 优惠券：领取
     */
    @POST("api/core/" + version + "/coupon_record/userCollectCoupon")
    Call<BaseResponseModel<SuccBean>> couponGet(@Body String json);

    /**
     * 优惠券：平台优惠券
     */
    @POST("api/core/" + version + "/coupon/couponPlatformList")
    Call<BaseResponseListModel<YkjCouponBean>> couponPlatformList(@Body String json);

    /**
     * 优惠券：商家优惠券
     */
    @POST("api/core/" + version + "/coupon/couponSellerList")
    Call<BaseResponseListModel<YkjCouponBean>> couponSellerList(@Body String json);

    /*****用户：发送验证码****/
    /**
     * 用户：获取极光token
     */
    @POST("api/core/" + version + "/common/public/get_jiguang_token")
    Call<BaseResponseModel<UserSignInBean>> getJiguangToken(@Body String json);

    /**
     * 用户：获取阿里云token
     */
    @POST("api/core/" + version + "/common/public/get_ali_token")
    Call<BaseResponseModel<AliTokenBean>> getAliToken(@Body String json);

    /**************用户：地址**************/
    /**
     * 用户：地址列表
     */
    @POST("api/core/" + version + "/address/userAddresslist")
    Call<BaseResponseListModel<UserAddressBean>> addressList(@Body String json);

    /**
     * 用户：按省市区查询
     */
    @POST("api/core/" + version + "/area/list")
    Call<BaseResponseListModel<AddressBean>> areaAList(@Body String json);

    /**
     * 用户：地址
     */
    @POST("api/core/" + version + "/address/detailDefault")
    Call<BaseResponseModel<UserAddressBean>> addressDefault(@Body String json);

    /**
     * 用户：创建地址
     */
    @POST("api/core/" + version + "/address/create")
    Call<BaseResponseModel<SuccBean>> addressCreate(@Body String json);

    /**
     * 用户：修改地址
     */
    @POST("api/core/" + version + "/address/modify")
    Call<BaseResponseModel<SuccBean>> addressModify(@Body String json);

    /**
     * 用户：删除地址
     */
    @POST("api/core/" + version + "/address/remove/{id}")
    Call<BaseResponseModel<SuccBean>> addressDelete(@Path("id") String id, @Body String json);

    /*********用户：配置信息**********/
    /**
     * 配置：列表
     */
    @POST("api/core/" + version + "/config/list")
    Call<BaseResponseListModel<SystemParameterModel>> configList();

    /**
     * 配置：公开列表
     */
    @POST("api/core/" + version + "/config/public/aList")
    Call<BaseResponseListModel<SystemParameterModel>> configList(@Body String json);

    /**************用户個人中心**************/
    /**
     * 用户：个人中心
     */
    @POST("api/core/" + version + "/user/mineDetail")
    Call<BaseResponseModel<UserMineBean>> userMineDetail(@Body String json);

    /**
     * 用户：我的足迹
     */
    @POST("api/core/" + version + "/goods/my_tracks")
    Call<BaseResponseModel<ResponseInListModel<UserTrackBean>>> userTracks(@Body String json);

    /**
     * 用户：获取用户端token
     */
    @POST("api/core/" + version + "/user/login/get_c_user_token")
    Call<BaseResponseModel<MerchantGetTokenBean>> getUserToken();

    /**************学院**************/
    /**
     * 学院：分类列表
     */
    @POST("api/core/" + version + "/article_type/public/study_index")
    Call<BaseResponseListModel<SchoolBean>> schoolList(@Body String json);

    /**
     * 学院：热门文章
     */
    @POST("api/core/" + version + "/article/public/hot_article")
    Call<BaseResponseListModel<SchoolArticleBean>> schoolHotList(@Body String json);

    /**
     * 学院：文章列表
     */
    @POST("api/core/" + version + "/article/public/page_front")
    Call<BaseResponseModel<ResponseInListModel<SchoolArticleBean>>> schoolArticlePage(@Body String json);

    /**
     * 学院：文章详情
     */
    @POST("api/core/" + version + "/article/public/pcDetail/{id}")
    Call<BaseResponseModel<SchoolArticleBean>> schoolArticleDetail(@Path("id") String id, @Body String json);


    /**************SellerApiServer  商户商家APP****************/

    /**************商家登录**************/
    /**
     * 商家：注册
     */
    @POST("api/core/" + version + "/cuser/public/register")
    Call<BaseResponseModel<UserSignUpBean>> signUp(@Body String json);

    /**
     * 商家：登录
     */
    @POST("api/core/" + version + "/cuser/public/login")
    Call<BaseResponseModel<UserSignInBean>> signIn(@Body String json);

    /**
     * 商家：获取商家端token
     */
    @POST("api/core/" + version + "/user/login/get_merchants_token")
    Call<BaseResponseModel<MerchantGetTokenBean>> getMercahntToken();

    /**************商家自己信息**************/
    @POST("api/core/" + version + "/seller/seller_my_detail")
    Call<BaseResponseModel<MerchantMyDetailsBean>> merchantMyDetails();


    /**************商家数据管理**************/
    /**
     * 商家：主播商品列表
     */
    @POST("api/core/" + version + "/product/seller_anchor_list")
    Call<BaseResponseModel<ResponseInListModel<MerAnchorProductBean>>> sellerAnchorList(@Body String json);


    /**************商家收益管理**************/
    /**
     * 商家：收益明细
     */
    @POST("api/core/" + version + "/jour/business_account_details")
    Call<BaseResponseModel<ResponseInListModel<MerAnchorProductBean>>> accountDetails(@Body String json);

    /**
     * 商家：缴纳保证金
     */
    @POST("api/core/" + version + "/account/sellerBondAccountAddBondSumit")
    Call<BaseResponseModel<SuccBean>> addBondSumit(@Body String json);

    /**
     * 商家：退还保证金
     */
    @POST("api/core/" + version + "/account/sellerBondAccountSubBondSumit")
    Call<BaseResponseModel<SuccBean>> subBondSumit(@Body String json);


    /**************商家主页信息**************/
    /**
     * 商家：账户
     */
    @POST("api/core/" + version + "/seller/seller_account")
    Call<BaseResponseModel<MerchantAccountBean>> accountDetailBySeller(@Body String json);

    /**
     * 商家：粉丝
     */
    @POST("api/core/" + version + "/seller/seller_fun")
    Call<BaseResponseModel<ResponseInListModel<MerFansListBean>>> sellerFun(@Body String json);

    /**
     * 商家：积分
     */
    @POST("api/core/" + version + "/seller_score/page")
    Call<BaseResponseModel<ResponseInListModel<MerIntegralBean>>> sellerIntegral(@Body String json);

    /**************商家主播管理**************/
    /**
     * 商家：我的主播
     */
    @POST("api/core/" + version + "/anchor/seller_anchor_list")
    Call<BaseResponseModel<ResponseInListModel<MerMyAnchorBean>>> anchorSeller(@Body String json);

    /**
     * 商家：推荐主播
     */
    @POST("api/core/" + version + "/anchor/seller_popular_anchor")
    Call<BaseResponseModel<ResponseInListModel<MerchantRecommendAnchorBean>>> merPopularAnchor(@Body String json);

    /**
     * 商家：主播详情
     */
    @POST("api/core/" + version + "/anchor/anchor_details")
    Call<BaseResponseModel<MerAnchorDetailsBean>> merAnchorDetails(@Body String json);

    /**
     * 商家：指定主播
     */
    @POST("api/core/" + version + "/anchor/business_designated_anchor")
    Call<BaseResponseModel<SuccBean>> businessDesignatedAnchor(@Body String json);

    /**
     * 商家：群发邀请通知
     */
    @POST("api/core/" + version + "/anchor/send_invite_batch")
    Call<BaseResponseModel<SuccBean>> sendInviteAnchor(@Body String json);

    /**************商家店铺信息**************/
    /**
     * 商家：店铺头部信息
     */
    @POST("api/core/" + version + "/seller/public/seller_store_heade")
    Call<BaseResponseModel<StoreBean>> getStore(@Body String json);

    /**************商家粉丝详情**************/
    /**
     * 商家：粉丝详情
     */
    @POST("api/core/" + version + "/seller/Seller_fans_detail")
    Call<BaseResponseModel<MerFansdetailsBean>> fansDetail(@Body String json);

    /**************商家配置信息**************/
    /**
     * 商家获取配置
     */
    @POST("api/core/" + version + "/config/public/list")
    Call<BaseResponseModel<VersionModel>> getSystemParameter(@Body String json);

    /**
     * 获取用户签名
     */
    @POST("api/core/" + version + "/common/getUserSig")
    Call<BaseResponseModel<String>> getUserSig(@Body String json);


    /**************商家进度**************/
    /**
     * 商家进度
     */
    @POST("api/core/" + version + "/seller/setting_interface")
    Call<BaseResponseModel<MerchantSettledDetailsBean>> settingInterface();

    /*************商家入驻修改*************/
    @POST("api/core/" + version + "/seller/modify_seller")
    Call<BaseResponseModel<SuccBean>> modifySeller(@Body String json);

    /*************商家主播修改*************/
    @POST("api/core/" + version + "/anchor_seller/modify_seller")
    Call<BaseResponseModel<SuccBean>> anchorModifyRz(@Body String json);

    /*************商家结算修改*************/
    @POST("api/core/" + version + "/seller/modify_settlement")
    Call<BaseResponseModel<SuccBean>> modifySettlement(@Body String json);

    /*************商家结算创建*************/
    @POST("api/core/" + version + "/seller/create_settlement")
    Call<BaseResponseModel<SuccBean>> createSettlement(@Body String json);

    /*************商家结算信息*************/
    @POST("api/core/" + version + "/seller/detail_settlement")
    Call<BaseResponseModel<MerchantSettledDetailsBean>> detailSettlement();

    /**************商家商品管理**************/
    /**
     * 商家：一口价管理
     */
    @POST("api/core/" + version + "/goods/Seller_goods_list")
    Call<BaseResponseModel<ResponseInListModel<ReleaseYikoujiaManageBean>>> yikoujiaManage(@Body String json);

    /**
     * 商家：一口价批量上下架
     */
    @POST("api/core/" + version + "/goods/batchUpdateStatus")
    Call<BaseResponseModel<SuccBean>> yikoujiaUpOrDown(@Body String json);

    /**
     * 商家：删除一口价
     */
    @POST("api/core/" + version + "/goods/remove/{id}")
    Call<BaseResponseModel<SuccBean>> goodsRemove(@Path("id") String id);

    /**
     * 商家：拍品管理
     */
    @POST("api/core/" + version + "/auction_product/seller_auction_product")
    Call<BaseResponseModel<ResponseInListModel<ReleasePaipinManageBean>>> paipinManage(@Body String json);

    /**
     * 商家：拍品上下架
     */
    @POST("api/core/" + version + "/auction_product/upOrDown")
    Call<BaseResponseModel<SuccBean>> paipinUpOrDown(@Body String json);

    /**
     * 商家：拼单管理
     */
    @POST("api/core/" + version + "/share_product/seller_share_product")
    Call<BaseResponseModel<ResponseInListModel<ReleasePindanManageBean>>> pindanManage(@Body String json);

    /**
     * 商家：拼单上架
     */
    @POST("api/core/" + version + "/share_product/up/{id}")
    Call<BaseResponseModel<SuccBean>> pindanUp(@Path("id") String id);

    /**
     * 商家：拼单下架
     */
    @POST("api/core/" + version + "/share_product/down/{id}")
    Call<BaseResponseModel<SuccBean>> pindanDown(@Path("id") String id);

    /**
     * 商家：删除拼单
     */
    @POST("api/core/" + version + "/share_product/remove/{id}")
    Call<BaseResponseModel<SuccBean>> shareProductRemove(@Path("id") String id);

    /**
     * 商家：删除商品
     */
    @POST("api/core/" + version + "/product_norms/remove_seller_product/{id}")
    Call<BaseResponseModel<SuccBean>> removeSellerProduct(@Path("id") String id);

    /**************商家订单**************/
    /**
     * 商家：订单列表
     */
    @POST("api/core/" + version + "/big_orders/seller_order_page")
    Call<BaseResponseModel<ResponseInListModel<MerOrderBean>>> sellerOrderPage(@Body String json);

    /**
     * 商家：订单详情
     */
    @POST("api/core/" + version + "/big_orders/seller_order_detail")
    Call<BaseResponseModel<MerOrderDetailsBean>> sellerOrderDetail(@Body String json);

    /**
     * 商家：发货
     */
    @POST("api/core/" + version + "/small_orders/sellerDelivery")
    Call<BaseResponseModel<SuccBean>> sellerDelivery(@Body String json);

    /**
     * 商家：售后列表
     */
    @POST("api/core/" + version + "/order_goods/service_seller_order_page")
    Call<BaseResponseModel<ResponseInListModel<MerchantOrderAfterListBean>>> serviceSellerOrderPage(@Body String json);

    /**
     * 商家：售后详情
     */
    @POST("api/core/" + version + "/order_goods/seller_service_detail")
    Call<BaseResponseModel<MerchantOrderAfterBean>> sellerServiceDetail(@Body String json);

    /**
     * 商家：处理售后
     */
    @POST("api/core/" + version + "/order_goods/sellerHandleService")
    Call<BaseResponseModel<SuccBean>> sellerHandleService(@Body String json);

    /**
     * 商家：售后确认收货
     */
    @POST("api/core/" + version + "/after_sales/sellerReceiptGoods")
    Call<BaseResponseModel<SuccBean>> sellerReceiptGoods(@Body String json);

    /**************发货中心**************/
    /**
     * 订单：物流类型列表
     */
    @POST("api/core/" + version + "/express/list")
    Call<BaseResponseListModel<OrderDeliveryBean>> expressList(@Body String json);

    /**************账户安全**************/
    /**
     * 绑定交易密码
     */
    @POST("api/core/" + version + "/user/bind_tradePwd")
    Call<BaseResponseModel<SuccBean>> bindTradePwd(@Body String json);

    /**
     * 找回登录密码
     */
    @POST("api/core/" + version + "/user/forget_loginPwd")
    Call<BaseResponseModel<SuccBean>> forget(@Body String json);

    /**
     * 修改手机号
     */
    @POST("api/core/" + version + "/user/modify_mobile")
    Call<BaseResponseModel<SuccBean>> modifyMobile(@Body String json);

    /**
     * Posts the caller's profile-edit JSON to user/edit_profile. The reply is read as a
     * BaseResponseModel wrapping a SuccBean, the same success shape the other account-security
     * calls above use.
     */
    @POST("api/core/" + version + "/user/edit_profile")
    Call<BaseResponseModel<SuccBean>> userModify(@Body String json);
}
