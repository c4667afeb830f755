/*
 * Declares the Retrofit endpoints for agent features: activity and goods listings, purchases,
 * deposit and real-name records, referrer and share lookups, income, transfers and exchange. Each
 * method returns an unstarted Call that the caller must enqueue or execute. Methods taking @Body
 * String send the caller's already serialized string as the whole body, and the rest post with no
 * body. Results arrive in BaseResponseModel for one object, in BaseResponseListModel for a plain
 * list, or in BaseResponseModel around ResponseInListModel. agentSet and realNameInfo post to the
 * same path but parse the reply into different beans.
 */
package com.evlator.merchant.api;

import com.evlator.baselibrary.api.BaseResponseListModel;
import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.api.ResponseInListModel;
import com.evlator.merchant.model.SuccBean;
import com.evlator.merchant.module.agent.account.bean.AccountInfoBean;
import com.evlator.merchant.module.agent.account.bean.AgentAccountBean;
import com.evlator.merchant.module.agent.account.bean.IncomeDetailsBean;
import com.evlator.merchant.module.agent.account.bean.IncomePhaseBean;
import com.evlator.merchant.module.agent.bean.AgentHeadBean;
import com.evlator.merchant.module.agent.bean.RealNameInfoBean;
import com.evlator.merchant.module.agent.bean.ReferrerBean;
import com.evlator.merchant.module.agent.bean.ShareBean;
import com.evlator.merchant.module.agent.bean.SharePersonBean;
import com.evlator.merchant.module.agent.goods.bean.AgentGoodsBean;
import com.evlator.merchant.module.agent.goods.bean.GoodsDetailsBean;
import com.evlator.merchant.module.agent.goods.bean.PreviewGoodsBean;
import com.evlator.merchant.module.agent.order.bean.BuyRecordBean;
import com.evlator.merchant.module.home.bean.HomeAgentBean;
import com.evlator.merchant.module.user.account.bean.ExchangeRuleBean;
import com.evlator.merchant.module.user.account.bean.WithdrawRuleBean;
import com.evlator.merchant.module.user.bean.UserInfoBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * @Description 代理商相关接口
 */
public interface AgentApiServer {

    String version = "v1";
    /**
     * 获取首页的首图和代理点广告
     */
    @POST("api/core/"+version+"/agent_activity/public/index_activity")
    Call<BaseResponseListModel<HomeAgentBean>> homeAgent();

    /**
     * 获取进行中或者已结束的代理作品列表
     */
    @POST("api/core/"+version+"/agent_activity/index_page")
    Call<BaseResponseModel<ResponseInListModel<PreviewGoodsBean>>> previewOrFinish(@Body String postBody);

    /**
     * 代理商获取进行中的活动
     */
    @POST("api/core/"+version+"/agent_activity/starting_activity")
    Call<BaseResponseModel<PreviewGoodsBean>> getActivity();

    /**
     * 产品列表
     */
    @POST("api/core/"+version+"/agent_activity/index_goods")
    Call<BaseResponseModel<ResponseInListModel<AgentGoodsBean>>> goodsList(@Body String postBody);


    /**
    * 查询返利规则
    */
    @POST("api/core/"+version+"/withdraw_rule/detail_transfer_by_app")
    Call<BaseResponseModel<WithdrawRuleBean>> transferRule(@Body String postBody);

    /**
     * 去抢购
     */
    @POST("api/core/"+version+"/activity_record/create")
    Call<BaseResponseModel<SuccBean>> payGoods(@Body String postBody);

    /**
     * 主商品详情
     */
    @POST("api/core/"+version+"/agent_goods/aDetail")
    Call<BaseResponseModel<GoodsDetailsBean>> agentGoodDetails(@Body String postBody);

    /**
     * 代理点首图
     */
    @POST("api/core/v1/agent_activity/index_head")
    Call<BaseResponseModel<AgentHeadBean>> indexHead();

    /**
     * 我的首页获取代理商信息
     */
    @POST("api/core/"+version+"/agent/my")
    Call<BaseResponseModel<UserInfoBean>> agentSet();
    /**
     * 购买记录
     */
    @POST("api/core/"+version+"/activity_record/user_page")
    Call<BaseResponseModel<ResponseInListModel<BuyRecordBean>>> buyRecord(@Body String postBody);
    /**
     * 我的代理页
     */
    @POST("api/core/v1/activity_income/lucky_head")
    Call<BaseResponseModel<AgentAccountBean>> agentAccount();
    /**
     * 获取直推人信息
     */
    @POST("api/core/"+version+"/agent/find_agent_by_mobile")
    Call<BaseResponseModel<AccountInfoBean>> findAccount(@Body String postBody);
    /**
     * 提交保证金/站点补交押金
     */
    @POST("api/core/"+version+"/agent/create")
    Call<BaseResponseModel<SuccBean>> realName(@Body String postBody);
    /**
     * 获取实名认证信息
     */
    @POST("api/core/"+version+"/agent/my")
    Call<BaseResponseModel<RealNameInfoBean>> realNameInfo();
    /**
     * 获取推荐人信息
     */
    @POST("api/core/"+version+"/agent/find_agent")
    Call<BaseResponseModel<ReferrerBean>> findAgent(@Body String postBody);
    /**
     * 我的代理 各阶段收益详情
     */
    @POST("api/core/v1/activity_income/lucky_income_info")
    Call<BaseResponseListModel<IncomeDetailsBean>> incomeDetails(@Body String postBody);

    /**
     * 我的分享头
     */
    @POST("api/core/"+version+"/agent/my_share_head")
    Call<BaseResponseModel<ShareBean>> myShare();
    /**
     * 我的分享列表
     */
    @POST("api/core/"+version+"/agent/my_share_list")
    Call<BaseResponseModel<ResponseInListModel<SharePersonBean>>> shareList(@Body String postBody);
    /**
     * 结算查询支付信息
     */
    @POST("api/core/"+version+"/transfer_order/transfer")
    Call<BaseResponseModel<SuccBean>> integralTransfer(@Body String postBody);
    /**
     * 兑换结算规则
     */
    @POST("api/core/"+version+"/exchange_symbol_pair/app_deatil")
    Call<BaseResponseModel<ExchangeRuleBean>> exchangeRule(@Body String postBody);
    /**
     * 兑换百会
     */
    @POST("api/core/"+version+"/exchange/exchange_nat")
    Call<BaseResponseModel<SuccBean>> exchangeNat(@Body String postBody);
    /**
     * 我的代理页上部分分阶段收益情况
     */
    @POST("api/core/v1/activity_income/lucky_income")
    Call<BaseResponseModel<ResponseInListModel<IncomePhaseBean>>> incomePhase(@Body String  postBody);
}
