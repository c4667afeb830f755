package android.databinding;

import android.view.View;

import cn.bingoogolapple.baseadapter.databinding.BgaBaseadapterItemDatabindingDummyBinding;

import com.evlator.baselibrary.databinding.ActivityAbsBaseLoadBinding;
import com.evlator.baselibrary.databinding.ActivityAppBuildTypeBinding;
import com.evlator.baselibrary.databinding.ActivityCropTestBinding;
import com.evlator.baselibrary.databinding.ActivityFindPasswordBinding;
import com.evlator.baselibrary.databinding.ActivityModifyNickBinding;
import com.evlator.baselibrary.databinding.ActivityModifyPasswordBinding;
import com.evlator.baselibrary.databinding.ActivityModifyPhoneBinding;
import com.evlator.baselibrary.databinding.ActivityPhotoViewpagerBinding;
import com.evlator.baselibrary.databinding.ActivityResetPasswordBinding;
import com.evlator.baselibrary.databinding.ActivityShowBigphotoBinding;
import com.evlator.baselibrary.databinding.ActivityTabBinding;
import com.evlator.baselibrary.databinding.ActivityUpDataPhoneBinding;
import com.evlator.baselibrary.databinding.ActivityWebviewBinding;
import com.evlator.baselibrary.databinding.CommonTitleInfoBinding;
import com.evlator.baselibrary.databinding.DialogLoadingBinding;
import com.evlator.baselibrary.databinding.EmptyViewBinding;
import com.evlator.baselibrary.databinding.FragmentRecyclerRefreshBinding;
import com.evlator.baselibrary.databinding.FragmentWebviewBinding;
import com.evlator.baselibrary.databinding.LayoutCommonRecyclerRefreshBinding;
import com.evlator.baselibrary.databinding.LayoutRowInfoBinding;
import com.evlator.baselibrary.databinding.PopupMaBinding;
import com.evlator.baselibrary.databinding.PopupWqbbBinding;
import com.evlator.merchant.R;
import com.evlator.merchant.databinding.ActAgentGoodsDetailsBinding;
import com.evlator.merchant.databinding.ActAgentIncomeDetailBinding;
import com.evlator.merchant.databinding.ActAgentListBinding;
import com.evlator.merchant.databinding.ActAgentLuckyBagBinding;
import com.evlator.merchant.databinding.ActAgentMyShareBinding;
import com.evlator.merchant.databinding.ActAgentPayOrderBinding;
import com.evlator.merchant.databinding.ActAgentPlaceOrderBinding;
import com.evlator.merchant.databinding.ActAgentRealnameInfoBinding;
import com.evlator.merchant.databinding.ActAgentTransferBinding;
import com.evlator.merchant.databinding.ActAgentVideoGoodsBinding;
import com.evlator.merchant.databinding.ActAgentVipintegralBinding;
import com.evlator.merchant.databinding.ActBankCardDetailBinding;
import com.evlator.merchant.databinding.ActBankcardAddBinding;
import com.evlator.merchant.databinding.ActBankcardManageBinding;
import com.evlator.merchant.databinding.ActChargeBinding;
import com.evlator.merchant.databinding.ActChargeResultBinding;
import com.evlator.merchant.databinding.ActChatBinding;
import com.evlator.merchant.databinding.ActClassifyBinding;
import com.evlator.merchant.databinding.ActExchangeBinding;
import com.evlator.merchant.databinding.ActForgetBinding;
import com.evlator.merchant.databinding.ActGuideBinding;
import com.evlator.merchant.databinding.ActGupinBinding;
import com.evlator.merchant.databinding.ActGupinDetailBinding;
import com.evlator.merchant.databinding.ActGupinOrderDetailBinding;
import com.evlator.merchant.databinding.ActGupinStoreBinding;
import com.evlator.merchant.databinding.ActHomeSearchBinding;
import com.evlator.merchant.databinding.ActImageSelectBinding;
import com.evlator.merchant.databinding.ActIntegralRechargeBinding;
import com.evlator.merchant.databinding.ActLepaiBinding;
import com.evlator.merchant.databinding.ActLepaiDetailBinding;
import com.evlator.merchant.databinding.ActLepaiListBinding;
import com.evlator.merchant.databinding.ActLiveAnchorBinding;
import com.evlator.merchant.databinding.ActLiveBinding;
import com.evlator.merchant.databinding.ActLiveDetailBinding;
import com.evlator.merchant.databinding.ActLivePreviewBinding;
import com.evlator.merchant.databinding.ActLiveScheduleBinding;
import com.evlator.merchant.databinding.ActMainBinding;
import com.evlator.merchant.databinding.ActMerchantAccountBinding;
import com.evlator.merchant.databinding.ActMerchantAnchorSearchBinding;
import com.evlator.merchant.databinding.ActMerchantAnchortDetailsBinding;
import com.evlator.merchant.databinding.ActMerchantCommodityManageBinding;
import com.evlator.merchant.databinding.ActMerchantDepositBinding;
import com.evlator.merchant.databinding.ActMerchantDepositIntoBinding;
import com.evlator.merchant.databinding.ActMerchantDepositOutBinding;
import com.evlator.merchant.databinding.ActMerchantDepostiTransferBinding;
import com.evlator.merchant.databinding.ActMerchantFansDetailsBinding;
import com.evlator.merchant.databinding.ActMerchantIntegralDetailsBinding;
import com.evlator.merchant.databinding.ActMerchantMyanchorBinding;
import com.evlator.merchant.databinding.ActMerchantOrderDetailsBinding;
import com.evlator.merchant.databinding.ActMerchantPaymentBinding;
import com.evlator.merchant.databinding.ActMerchantRealnameBinding;
import com.evlator.merchant.databinding.ActMerchantReportBinding;
import com.evlator.merchant.databinding.ActMerchantReportDetailsBinding;
import com.evlator.merchant.databinding.ActMerchantSchoolBinding;
import com.evlator.merchant.databinding.ActMerchantSetBinding;
import com.evlator.merchant.databinding.ActMerchantSetContactsBinding;
import com.evlator.merchant.databinding.ActMerchantSetRedactBinding;
import com.evlator.merchant.databinding.ActMerchantSettledBinding;
import com.evlator.merchant.databinding.ActMerchantSettledInfoBinding;
import com.evlator.merchant.databinding.ActMerchantWithdrawBinding;
import com.evlator.merchant.databinding.ActMessageBinding;
import com.evlator.merchant.databinding.ActMessageDetailBinding;
import com.evlator.merchant.databinding.ActOorderGupinPayBinding;
import com.evlator.merchant.databinding.ActOrderAfterApplyBinding;
import com.evlator.merchant.databinding.ActOrderAfterBinding;
import com.evlator.merchant.databinding.ActOrderAfterDeliveryBinding;
import com.evlator.merchant.databinding.ActOrderBinding;
import com.evlator.merchant.databinding.ActOrderEvaluateBinding;
import com.evlator.merchant.databinding.ActOrderLepaiPayBinding;
import com.evlator.merchant.databinding.ActOrderLogisticsBinding;
import com.evlator.merchant.databinding.ActOrderMerchanntAfterBinding;
import com.evlator.merchant.databinding.ActOrderMergeBinding;
import com.evlator.merchant.databinding.ActPindanDetailBinding;
import com.evlator.merchant.databinding.ActPindanListBinding;
import com.evlator.merchant.databinding.ActPindanPayBinding;
import com.evlator.merchant.databinding.ActPindanPaymentBinding;
import com.evlator.merchant.databinding.ActRealnameBinding;
import com.evlator.merchant.databinding.ActReleaseCommodityBinding;
import com.evlator.merchant.databinding.ActReleaseCommodityNextBinding;
import com.evlator.merchant.databinding.ActSchoolArticleDetailBinding;
import com.evlator.merchant.databinding.ActSignInBinding;
import com.evlator.merchant.databinding.ActSignUpBinding;
import com.evlator.merchant.databinding.ActSocialImageBinding;
import com.evlator.merchant.databinding.ActSocialPreviewBinding;
import com.evlator.merchant.databinding.ActSplashBinding;
import com.evlator.merchant.databinding.ActStoreBinding;
import com.evlator.merchant.databinding.ActStoreInfoBinding;
import com.evlator.merchant.databinding.ActStoreTaskBinding;
import com.evlator.merchant.databinding.ActStoreTaskDetailBinding;
import com.evlator.merchant.databinding.ActStoreVitalityBinding;
import com.evlator.merchant.databinding.ActStoreXneBinding;
import com.evlator.merchant.databinding.ActStoreXneDetailBinding;
import com.evlator.merchant.databinding.ActUpdateJiaoyiBinding;
import com.evlator.merchant.databinding.ActUpdatePhoneBinding;
import com.evlator.merchant.databinding.ActUserAccountBinding;
import com.evlator.merchant.databinding.ActUserAddressBinding;
import com.evlator.merchant.databinding.ActUserAddressDetailBinding;
import com.evlator.merchant.databinding.ActUserBankCardBinding;
import com.evlator.merchant.databinding.ActUserBankCardDetailBinding;
import com.evlator.merchant.databinding.ActUserBankListBinding;
import com.evlator.merchant.databinding.ActUserCreditBinding;
import com.evlator.merchant.databinding.ActUserLuckyBeanBinding;
import com.evlator.merchant.databinding.ActUserNickBinding;
import com.evlator.merchant.databinding.ActUserPointBinding;
import com.evlator.merchant.databinding.ActUserSetBinding;
import com.evlator.merchant.databinding.ActVideoBinding;
import com.evlator.merchant.databinding.ActWearEvaluateBinding;
import com.evlator.merchant.databinding.ActWearsOrderBinding;
import com.evlator.merchant.databinding.ActWearsPayBinding;
import com.evlator.merchant.databinding.ActWearsShopCartBinding;
import com.evlator.merchant.databinding.ActWithdarwBinding;
import com.evlator.merchant.databinding.ActWithdarwResultBinding;
import com.evlator.merchant.databinding.ActXingfubaoBindingBinding;
import com.evlator.merchant.databinding.ActYkjBinding;
import com.evlator.merchant.databinding.ActYkjCouponBinding;
import com.evlator.merchant.databinding.ActYkjDetailBinding;
import com.evlator.merchant.databinding.DialogFppTradePwdBinding;
import com.evlator.merchant.databinding.DialogGupinPayBinding;
import com.evlator.merchant.databinding.DialogLepaiPayAlarmBinding;
import com.evlator.merchant.databinding.DialogLepaiPayBinding;
import com.evlator.merchant.databinding.DialogLiveRedPackageBinding;
import com.evlator.merchant.databinding.DialogLiveRedPackageFailBinding;
import com.evlator.merchant.databinding.DialogLiveRedPackageSucBinding;
import com.evlator.merchant.databinding.DialogLiveReportBinding;
import com.evlator.merchant.databinding.DialogLiveWearsListBinding;
import com.evlator.merchant.databinding.DialogMerchantOrderCancelDeliiveryBinding;
import com.evlator.merchant.databinding.DialogPindanQuitBinding;
import com.evlator.merchant.databinding.DialogStoreLevelBuyBinding;
import com.evlator.merchant.databinding.DialogStoreSignBinding;
import com.evlator.merchant.databinding.DialogStoreSignSucBinding;
import com.evlator.merchant.databinding.DialogWearOrderCouponBinding;
import com.evlator.merchant.databinding.DialogWearSpecificationBinding;
import com.evlator.merchant.databinding.FragHomeMainBinding;
import com.evlator.merchant.databinding.FrgAgentBuyrunBinding;
import com.evlator.merchant.databinding.FrgAgentPreviewBinding;
import com.evlator.merchant.databinding.FrgMainAgentBinding;
import com.evlator.merchant.databinding.FrgMainHomeBinding;
import com.evlator.merchant.databinding.FrgMainMerchantBinding;
import com.evlator.merchant.databinding.FrgMainMessageBinding;
import com.evlator.merchant.databinding.FrgMainReleaseBinding;
import com.evlator.merchant.databinding.FrgMainSchoolBinding;
import com.evlator.merchant.databinding.FrgMainStoreBinding;
import com.evlator.merchant.databinding.FrgMainUserBinding;
import com.evlator.merchant.databinding.FrgMerchantSettledCompanyBinding;
import com.evlator.merchant.databinding.FrgMerchantSettledPersonBinding;
import com.evlator.merchant.databinding.FrgStoreLepaiBinding;
import com.evlator.merchant.databinding.FrgStoreTaskBinding;
import com.evlator.merchant.databinding.FrgWearsBannerBinding;
import com.evlator.merchant.databinding.FrgWearsDetailBinding;
import com.evlator.merchant.databinding.FrgWearsEvaluateBinding;
import com.evlator.merchant.databinding.FrgWearsStoreBinding;
import com.evlator.merchant.databinding.HeaderClassiifyBinding;
import com.evlator.merchant.databinding.ItemAnchorListBinding;
import com.evlator.merchant.databinding.ItemBankcardManageBinding;
import com.evlator.merchant.databinding.ItemChargeLimitBinding;
import com.evlator.merchant.databinding.ItemChatOtherBinding;
import com.evlator.merchant.databinding.ItemChatSelfBinding;
import com.evlator.merchant.databinding.ItemClassifyBinding;
import com.evlator.merchant.databinding.ItemClassifySmallBinding;
import com.evlator.merchant.databinding.ItemClassifySmallBrandBinding;
import com.evlator.merchant.databinding.ItemGupinBestBinding;
import com.evlator.merchant.databinding.ItemGupinOrderBinding;
import com.evlator.merchant.databinding.ItemGupinStoreBinding;
import com.evlator.merchant.databinding.ItemGupinStoreWearsBinding;
import com.evlator.merchant.databinding.ItemHomeFunctionBinding;
import com.evlator.merchant.databinding.ItemHomeGupinBinding;
import com.evlator.merchant.databinding.ItemHomeLiveBinding;
import com.evlator.merchant.databinding.ItemHomeNoticeBinding;
import com.evlator.merchant.databinding.ItemHomeSearchStoreBinding;
import com.evlator.merchant.databinding.ItemLepaiBinding;
import com.evlator.merchant.databinding.ItemLepaiOpenSoonBinding;
import com.evlator.merchant.databinding.ItemLepaiOrderBinding;
import com.evlator.merchant.databinding.ItemLepaiRecordBinding;
import com.evlator.merchant.databinding.ItemLiveMessageBinding;
import com.evlator.merchant.databinding.ItemLivePreviewBinding;
import com.evlator.merchant.databinding.ItemLiveReportBinding;
import com.evlator.merchant.databinding.ItemLiveScheduleBinding;
import com.evlator.merchant.databinding.ItemLiveWearsBinding;
import com.evlator.merchant.databinding.ItemLiveYugaoBinding;
import com.evlator.merchant.databinding.ItemMainBottomTabBinding;
import com.evlator.merchant.databinding.ItemMainSchoolBinding;
import com.evlator.merchant.databinding.ItemMerchanrReportDetailsBinding;
import com.evlator.merchant.databinding.ItemMerchantAccountBinding;
import com.evlator.merchant.databinding.ItemMerchantAnchorLibFragBinding;
import com.evlator.merchant.databinding.ItemMerchantAnchorSearchBinding;
import com.evlator.merchant.databinding.ItemMerchantBlacklistBinding;
import com.evlator.merchant.databinding.ItemMerchantDepositBinding;
import com.evlator.merchant.databinding.ItemMerchantExtendUniqueBinding;
import com.evlator.merchant.databinding.ItemMerchantFansBinding;
import com.evlator.merchant.databinding.ItemMerchantFansDetailsBinding;
import com.evlator.merchant.databinding.ItemMerchantFundreportBinding;
import com.evlator.merchant.databinding.ItemMerchantIntegralBinding;
import com.evlator.merchant.databinding.ItemMerchantMyanchorRecommendBinding;
import com.evlator.merchant.databinding.ItemMerchantOrderBinding;
import com.evlator.merchant.databinding.ItemMerchantOrderDetailProductBinding;
import com.evlator.merchant.databinding.ItemMerchantOrderSonBinding;
import com.evlator.merchant.databinding.ItemMerchantRunreportBinding;
import com.evlator.merchant.databinding.ItemMessageBinding;
import com.evlator.merchant.databinding.ItemMessageSysBinding;
import com.evlator.merchant.databinding.ItemOrderAfterBinding;
import com.evlator.merchant.databinding.ItemOrderAfterImgBinding;
import com.evlator.merchant.databinding.ItemOrderAfterListBinding;
import com.evlator.merchant.databinding.ItemOrderAterSaleBinding;
import com.evlator.merchant.databinding.ItemOrderBinding;
import com.evlator.merchant.databinding.ItemOrderDetailWearsBinding;
import com.evlator.merchant.databinding.ItemOrderEvaluateBinding;
import com.evlator.merchant.databinding.ItemOrderEvaluateGradeBinding;
import com.evlator.merchant.databinding.ItemOrderImgSelectBinding;
import com.evlator.merchant.databinding.ItemOrderLepaiBinding;
import com.evlator.merchant.databinding.ItemOrderLogisticsBinding;
import com.evlator.merchant.databinding.ItemOrderMergeBinding;
import com.evlator.merchant.databinding.ItemOrderMergeWearsBinding;
import com.evlator.merchant.databinding.ItemOrderPayTypeBinding;
import com.evlator.merchant.databinding.ItemOrderWearsBinding;
import com.evlator.merchant.databinding.ItemPindanFlipperBinding;
import com.evlator.merchant.databinding.ItemPindanNumberBinding;
import com.evlator.merchant.databinding.ItemPindanOrderBinding;
import com.evlator.merchant.databinding.ItemPindanUserBinding;
import com.evlator.merchant.databinding.ItemPingdanBinding;
import com.evlator.merchant.databinding.ItemProductAddressBinding;
import com.evlator.merchant.databinding.ItemReleasePindanBinding;
import com.evlator.merchant.databinding.ItemReleaseYikoujiaBinding;
import com.evlator.merchant.databinding.ItemRelecasePaipinBinding;
import com.evlator.merchant.databinding.ItemScheduleDateBinding;
import com.evlator.merchant.databinding.ItemSchoolArticleBinding;
import com.evlator.merchant.databinding.ItemSchoolBinding;
import com.evlator.merchant.databinding.ItemSchoolHotBinding;
import com.evlator.merchant.databinding.ItemSocialImageBinding;
import com.evlator.merchant.databinding.ItemStoreLabelBinding;
import com.evlator.merchant.databinding.ItemStoreLabelTransBinding;
import com.evlator.merchant.databinding.ItemStoreLiveBinding;
import com.evlator.merchant.databinding.ItemStoreSignBinding;
import com.evlator.merchant.databinding.ItemStoreTaskBinding;
import com.evlator.merchant.databinding.ItemStoreTaskDetailBinding;
import com.evlator.merchant.databinding.ItemStoreTaskIndicatorBinding;
import com.evlator.merchant.databinding.ItemStoreTaskMyBinding;
import com.evlator.merchant.databinding.ItemStoreVitalityBinding;
import com.evlator.merchant.databinding.ItemUserAddressBinding;
import com.evlator.merchant.databinding.ItemUserBankCardBinding;
import com.evlator.merchant.databinding.ItemUserBankListBinding;
import com.evlator.merchant.databinding.ItemUserBillBinding;
import com.evlator.merchant.databinding.ItemUserCouponBinding;
import com.evlator.merchant.databinding.ItemUserCreditBinding;
import com.evlator.merchant.databinding.ItemWaresBinding;
import com.evlator.merchant.databinding.ItemWearOrderCouponBinding;
import com.evlator.merchant.databinding.ItemWearsCartSpecBinding;
import com.evlator.merchant.databinding.ItemWearsEvaluateBinding;
import com.evlator.merchant.databinding.ItemWearsEvaluatePicBinding;
import com.evlator.merchant.databinding.ItemWearsLabelBinding;
import com.evlator.merchant.databinding.ItemWearsOrderStoreBinding;
import com.evlator.merchant.databinding.ItemWearsOrderWearsBinding;
import com.evlator.merchant.databinding.ItemWearsShopCartStoreBinding;
import com.evlator.merchant.databinding.ItemWearsShopCartWearsBinding;
import com.evlator.merchant.databinding.ItemWearsSpecBinding;
import com.evlator.merchant.databinding.ItemYkjCouponGetBinding;
import com.evlator.merchant.databinding.LayoutChatBubbleGatherBinding;
import com.evlator.merchant.databinding.LayoutChatBubbleImageBinding;
import com.evlator.merchant.databinding.LayoutChatBubbleOrderBinding;
import com.evlator.merchant.databinding.LayoutChatBubbleTextBinding;
import com.evlator.merchant.databinding.LayoutChatBubbleTransBinding;
import com.evlator.merchant.databinding.LayoutChatBubbleWearsBinding;
import com.evlator.merchant.databinding.LayoutEditClearBinding;
import com.evlator.merchant.databinding.LayoutEditClearSendCodeBinding;
import com.evlator.merchant.databinding.LayoutImageSelectBinding;
import com.evlator.merchant.databinding.LayoutMyPsswordViewBinding;
import com.evlator.merchant.databinding.LayoutWearsBannerImageBinding;
import com.evlator.merchant.databinding.LayoutWearsBannerVideoBinding;
import com.evlator.merchant.databinding.PopupProductAddressBinding;
import com.evlator.merchant.databinding.ViewAddAnchorDialogBinding;
import com.evlator.merchant.databinding.ViewMerchantAnchorDetailsSetratioBinding;
import com.evlator.merchant.databinding.ViewPayTypeBinding;
import com.evlator.merchant.databinding.ViewServicePhoneBinding;

/**
 * Lookup tables for data binding. It maps a layout resource id to the binding class for that
 * layout, a view tag string to a layout id, and a numeric binding id to its variable name. The
 * class holds no instance state, so every instance gives the same answers.
 */
class DataBinderMapper {
   /**
    * This is a compile-time constant, so any class that reads it copies the value 21 into its own
    * bytecode. Changing it here only takes effect in those classes once they are recompiled too.
    */
   final static int TARGET_MIN_SDK = 21;
   /**
    * There are no fields to set up, so any instance can serve every lookup.
    */
   public DataBinderMapper() {
   }
   /**
    * Returns the binding for the given layout id, built by calling that binding class's bind on
    * the given view with bindingComponent passed through as is. The caller must pass the id of the
    * layout the view was inflated from, because the id alone picks the binding class. An id with
    * no case here, including 0, gives null.
    */
   public ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
      // Case labels in a switch must be compile-time constants and must be distinct, so a second
      // case with the same layout id fails to compile. All ids come from com.evlator.merchant.R, which
      // is imported as R, including the ids of layouts whose binding classes live in other
      // packages. The order of the cases does not affect the result.
      switch(layoutId) {
      case R.layout.act_agent_goods_details: return ActAgentGoodsDetailsBinding.bind(view, bindingComponent);
      case R.layout.act_agent_income_detail: return ActAgentIncomeDetailBinding.bind(view, bindingComponent);
      case R.layout.act_agent_list: return ActAgentListBinding.bind(view, bindingComponent);
      case R.layout.act_agent_lucky_bag: return ActAgentLuckyBagBinding.bind(view, bindingComponent);
      case R.layout.act_agent_my_share: return ActAgentMyShareBinding.bind(view, bindingComponent);
      case R.layout.act_agent_pay_order: return ActAgentPayOrderBinding.bind(view, bindingComponent);
      case R.layout.act_agent_place_order: return ActAgentPlaceOrderBinding.bind(view, bindingComponent);
      case R.layout.act_agent_realname_info: return ActAgentRealnameInfoBinding.bind(view, bindingComponent);
      case R.layout.act_agent_transfer: return ActAgentTransferBinding.bind(view, bindingComponent);
      case R.layout.act_agent_video_goods: return ActAgentVideoGoodsBinding.bind(view, bindingComponent);
      case R.layout.act_agent_vipintegral: return ActAgentVipintegralBinding.bind(view, bindingComponent);
      case R.layout.act_bank_card_detail: return ActBankCardDetailBinding.bind(view, bindingComponent);
      case R.layout.act_bankcard_add: return ActBankcardAddBinding.bind(view, bindingComponent);
      case R.layout.act_bankcard_manage: return ActBankcardManageBinding.bind(view, bindingComponent);
      case R.layout.act_charge: return ActChargeBinding.bind(view, bindingComponent);
      case R.layout.act_charge_result: return ActChargeResultBinding.bind(view, bindingComponent);
      case R.layout.act_chat: return ActChatBinding.bind(view, bindingComponent);
      case R.layout.act_classify: return ActClassifyBinding.bind(view, bindingComponent);
      case R.layout.act_exchange: return ActExchangeBinding.bind(view, bindingComponent);
      case R.layout.act_forget: return ActForgetBinding.bind(view, bindingComponent);
      case R.layout.act_guide: return ActGuideBinding.bind(view, bindingComponent);
      case R.layout.act_gupin: return ActGupinBinding.bind(view, bindingComponent);
      case R.layout.act_gupin_detail: return ActGupinDetailBinding.bind(view, bindingComponent);
      case R.layout.act_gupin_order_detail: return ActGupinOrderDetailBinding.bind(view, bindingComponent);
      case R.layout.act_gupin_store: return ActGupinStoreBinding.bind(view, bindingComponent);
      case R.layout.act_home_search: return ActHomeSearchBinding.bind(view, bindingComponent);
      case R.layout.act_image_select: return ActImageSelectBinding.bind(view, bindingComponent);
      case R.layout.act_integral_recharge: return ActIntegralRechargeBinding.bind(view, bindingComponent);
      case R.layout.act_lepai: return ActLepaiBinding.bind(view, bindingComponent);
      case R.layout.act_lepai_detail: return ActLepaiDetailBinding.bind(view, bindingComponent);
      case R.layout.act_lepai_list: return ActLepaiListBinding.bind(view, bindingComponent);
      case R.layout.act_live: return ActLiveBinding.bind(view, bindingComponent);
      case R.layout.act_live_anchor: return ActLiveAnchorBinding.bind(view, bindingComponent);
      case R.layout.act_live_detail: return ActLiveDetailBinding.bind(view, bindingComponent);
      case R.layout.act_live_preview: return ActLivePreviewBinding.bind(view, bindingComponent);
      case R.layout.act_live_schedule: return ActLiveScheduleBinding.bind(view, bindingComponent);
      case R.layout.act_main: return ActMainBinding.bind(view, bindingComponent);
      case R.layout.act_merchant_account: return ActMerchantAccountBinding.bind(view, bindingComponent);
      case R.layout.act_merchant_anchor_search: return ActMerchantAnchorSearchBinding.bind(view, bindingComponent);
      case R.layout.act_merchant_anchort_details: return ActMerchantAnchortDetailsBinding.bind(view, bindingComponent);
      case R.layout.act_merchant_commodity_manage: return ActMerchantCommodityManageBinding.bind(view, bindingComponent);
      case R.layout.act_merchant_deposit: return ActMerchantDepositBinding.bind(view, bindingComponent);
      case R.layout.act_merchant_deposit_into: return ActMerchantDepositIntoBinding.bind(view, bindingComponent);
      case R.layout.act_merchant_deposit_out: return ActMerchantDepositOutBinding.bind(view, bindingComponent);
      case R.layout.act_merchant_deposti_transfer: return ActMerchantDepostiTransferBinding.bind(view, bindingComponent);
      case R.layout.act_merchant_fans_details: return ActMerchantFansDetailsBinding.bind(view, bindingComponent);
      case R.layout.act_merchant_integral_details: return ActMerchantIntegralDetailsBinding.bind(view, bindingComponent);
      case R.layout.act_merchant_myanchor: return ActMerchantMyanchorBinding.bind(view, bindingComponent);
      case R.layout.act_merchant_order_details: return ActMerchantOrderDetailsBinding.bind(view, bindingComponent);
      case R.layout.act_merchant_payment: return ActMerchantPaymentBinding.bind(view, bindingComponent);
      case R.layout.act_merchant_realname: return ActMerchantRealnameBinding.bind(view, bindingComponent);
      case R.layout.act_merchant_report: return ActMerchantReportBinding.bind(view, bindingComponent);
      case R.layout.act_merchant_report_details: return ActMerchantReportDetailsBinding.bind(view, bindingComponent);
      case R.layout.act_merchant_school: return ActMerchantSchoolBinding.bind(view, bindingComponent);
      case R.layout.act_merchant_set: return ActMerchantSetBinding.bind(view, bindingComponent);
      case R.layout.act_merchant_set_contacts: return ActMerchantSetContactsBinding.bind(view, bindingComponent);
      case R.layout.act_merchant_set_redact: return ActMerchantSetRedactBinding.bind(view, bindingComponent);
      case R.layout.act_merchant_settled: return ActMerchantSettledBinding.bind(view, bindingComponent);
      case R.layout.act_merchant_settled_info: return ActMerchantSettledInfoBinding.bind(view, bindingComponent);
      case R.layout.act_merchant_withdraw: return ActMerchantWithdrawBinding.bind(view, bindingComponent);
      case R.layout.act_message: return ActMessageBinding.bind(view, bindingComponent);
      case R.layout.act_message_detail: return ActMessageDetailBinding.bind(view, bindingComponent);
      case R.layout.act_oorder_gupin_pay: return ActOorderGupinPayBinding.bind(view, bindingComponent);
      case R.layout.act_order: return ActOrderBinding.bind(view, bindingComponent);
      case R.layout.act_order_after: return ActOrderAfterBinding.bind(view, bindingComponent);
      case R.layout.act_order_after_apply: return ActOrderAfterApplyBinding.bind(view, bindingComponent);
      case R.layout.act_order_after_delivery: return ActOrderAfterDeliveryBinding.bind(view, bindingComponent);
      case R.layout.act_order_evaluate: return ActOrderEvaluateBinding.bind(view, bindingComponent);
      case R.layout.act_order_lepai_pay: return ActOrderLepaiPayBinding.bind(view, bindingComponent);
      case R.layout.act_order_logistics: return ActOrderLogisticsBinding.bind(view, bindingComponent);
      case R.layout.act_order_merchannt_after: return ActOrderMerchanntAfterBinding.bind(view, bindingComponent);
      case R.layout.act_order_merge: return ActOrderMergeBinding.bind(view, bindingComponent);
      case R.layout.act_pindan_detail: return ActPindanDetailBinding.bind(view, bindingComponent);
      case R.layout.act_pindan_list: return ActPindanListBinding.bind(view, bindingComponent);
      case R.layout.act_pindan_pay: return ActPindanPayBinding.bind(view, bindingComponent);
      case R.layout.act_pindan_payment: return ActPindanPaymentBinding.bind(view, bindingComponent);
      case R.layout.act_realname: return ActRealnameBinding.bind(view, bindingComponent);
      case R.layout.act_release_commodity: return ActReleaseCommodityBinding.bind(view, bindingComponent);
      case R.layout.act_release_commodity_next: return ActReleaseCommodityNextBinding.bind(view, bindingComponent);
      case R.layout.act_school_article_detail: return ActSchoolArticleDetailBinding.bind(view, bindingComponent);
      case R.layout.act_sign_in: return ActSignInBinding.bind(view, bindingComponent);
      case R.layout.act_sign_up: return ActSignUpBinding.bind(view, bindingComponent);
      case R.layout.act_social_image: return ActSocialImageBinding.bind(view, bindingComponent);
      case R.layout.act_social_preview: return ActSocialPreviewBinding.bind(view, bindingComponent);
      case R.layout.act_splash: return ActSplashBinding.bind(view, bindingComponent);
      case R.layout.act_store: return ActStoreBinding.bind(view, bindingComponent);
      case R.layout.act_store_info: return ActStoreInfoBinding.bind(view, bindingComponent);
      case R.layout.act_store_task: return ActStoreTaskBinding.bind(view, bindingComponent);
      case R.layout.act_store_task_detail: return ActStoreTaskDetailBinding.bind(view, bindingComponent);
      case R.layout.act_store_vitality: return ActStoreVitalityBinding.bind(view, bindingComponent);
      case R.layout.act_store_xne: return ActStoreXneBinding.bind(view, bindingComponent);
      case R.layout.act_store_xne_detail: return ActStoreXneDetailBinding.bind(view, bindingComponent);
      case R.layout.act_update_jiaoyi: return ActUpdateJiaoyiBinding.bind(view, bindingComponent);
      case R.layout.act_update_phone: return ActUpdatePhoneBinding.bind(view, bindingComponent);
      case R.layout.act_user_account: return ActUserAccountBinding.bind(view, bindingComponent);
      case R.layout.act_user_address: return ActUserAddressBinding.bind(view, bindingComponent);
      case R.layout.act_user_address_detail: return ActUserAddressDetailBinding.bind(view, bindingComponent);
      case R.layout.act_user_bank_card: return ActUserBankCardBinding.bind(view, bindingComponent);
      case R.layout.act_user_bank_card_detail: return ActUserBankCardDetailBinding.bind(view, bindingComponent);
      case R.layout.act_user_bank_list: return ActUserBankListBinding.bind(view, bindingComponent);
      case R.layout.act_user_credit: return ActUserCreditBinding.bind(view, bindingComponent);
      case R.layout.act_user_lucky_bean: return ActUserLuckyBeanBinding.bind(view, bindingComponent);
      case R.layout.act_user_nick: return ActUserNickBinding.bind(view, bindingComponent);
      case R.layout.act_user_point: return ActUserPointBinding.bind(view, bindingComponent);
      case R.layout.act_user_set: return ActUserSetBinding.bind(view, bindingComponent);
      case R.layout.act_video: return ActVideoBinding.bind(view, bindingComponent);
      case R.layout.act_wear_evaluate: return ActWearEvaluateBinding.bind(view, bindingComponent);
      case R.layout.act_wears_order: return ActWearsOrderBinding.bind(view, bindingComponent);
      case R.layout.act_wears_pay: return ActWearsPayBinding.bind(view, bindingComponent);
      case R.layout.act_wears_shop_cart: return ActWearsShopCartBinding.bind(view, bindingComponent);
      case R.layout.act_withdarw: return ActWithdarwBinding.bind(view, bindingComponent);
      case R.layout.act_withdarw_result: return ActWithdarwResultBinding.bind(view, bindingComponent);
      case R.layout.act_xingfubao_binding: return ActXingfubaoBindingBinding.bind(view, bindingComponent);
      case R.layout.act_ykj: return ActYkjBinding.bind(view, bindingComponent);
      case R.layout.act_ykj_coupon: return ActYkjCouponBinding.bind(view, bindingComponent);
      case R.layout.act_ykj_detail: return ActYkjDetailBinding.bind(view, bindingComponent);
      // These binding classes are in com.evlator.baselibrary.databinding, but their layout ids are
      // read from com.evlator.merchant.R. The switch therefore matches the ids these layouts have in
      // this app's resource table.
      case R.layout.activity_abs_base_load: return ActivityAbsBaseLoadBinding.bind(view, bindingComponent);
      case R.layout.activity_app_build_type: return ActivityAppBuildTypeBinding.bind(view, bindingComponent);
      case R.layout.activity_crop_test: return ActivityCropTestBinding.bind(view, bindingComponent);
      case R.layout.activity_find_password: return ActivityFindPasswordBinding.bind(view, bindingComponent);
      case R.layout.activity_modify_nick: return ActivityModifyNickBinding.bind(view, bindingComponent);
      case R.layout.activity_modify_password: return ActivityModifyPasswordBinding.bind(view, bindingComponent);
      case R.layout.activity_modify_phone: return ActivityModifyPhoneBinding.bind(view, bindingComponent);
      case R.layout.activity_photo_viewpager: return ActivityPhotoViewpagerBinding.bind(view, bindingComponent);
      case R.layout.activity_reset_password: return ActivityResetPasswordBinding.bind(view, bindingComponent);
      case R.layout.activity_show_bigphoto: return ActivityShowBigphotoBinding.bind(view, bindingComponent);
      case R.layout.activity_tab: return ActivityTabBinding.bind(view, bindingComponent);
      case R.layout.activity_up_data_phone: return ActivityUpDataPhoneBinding.bind(view, bindingComponent);
      case R.layout.activity_webview: return ActivityWebviewBinding.bind(view, bindingComponent);
      // This binding class is in cn.bingoogolapple.baseadapter.databinding, yet its id also comes
      // from com.evlator.merchant.R, the same as every other case.
      case R.layout.bga_baseadapter_item_databinding_dummy: return BgaBaseadapterItemDatabindingDummyBinding.bind(view, bindingComponent);
      case R.layout.common_title_info: return CommonTitleInfoBinding.bind(view, bindingComponent);
      case R.layout.dialog_fpp_trade_pwd: return DialogFppTradePwdBinding.bind(view, bindingComponent);
      case R.layout.dialog_gupin_pay: return DialogGupinPayBinding.bind(view, bindingComponent);
      case R.layout.dialog_lepai_pay: return DialogLepaiPayBinding.bind(view, bindingComponent);
      case R.layout.dialog_lepai_pay_alarm: return DialogLepaiPayAlarmBinding.bind(view, bindingComponent);
      case R.layout.dialog_live_red_package: return DialogLiveRedPackageBinding.bind(view, bindingComponent);
      case R.layout.dialog_live_red_package_fail: return DialogLiveRedPackageFailBinding.bind(view, bindingComponent);
      case R.layout.dialog_live_red_package_suc: return DialogLiveRedPackageSucBinding.bind(view, bindingComponent);
      case R.layout.dialog_live_report: return DialogLiveReportBinding.bind(view, bindingComponent);
      case R.layout.dialog_live_wears_list: return DialogLiveWearsListBinding.bind(view, bindingComponent);
      case R.layout.dialog_loading: return DialogLoadingBinding.bind(view, bindingComponent);
      case R.layout.dialog_merchant_order_cancel_deliivery: return DialogMerchantOrderCancelDeliiveryBinding.bind(view, bindingComponent);
      case R.layout.dialog_pindan_quit: return DialogPindanQuitBinding.bind(view, bindingComponent);
      case R.layout.dialog_store_level_buy: return DialogStoreLevelBuyBinding.bind(view, bindingComponent);
      case R.layout.dialog_store_sign: return DialogStoreSignBinding.bind(view, bindingComponent);
      case R.layout.dialog_store_sign_suc: return DialogStoreSignSucBinding.bind(view, bindingComponent);
      case R.layout.dialog_wear_order_coupon: return DialogWearOrderCouponBinding.bind(view, bindingComponent);
      case R.layout.dialog_wear_specification: return DialogWearSpecificationBinding.bind(view, bindingComponent);
      case R.layout.empty_view: return EmptyViewBinding.bind(view, bindingComponent);
      case R.layout.frag_home_main: return FragHomeMainBinding.bind(view, bindingComponent);
      case R.layout.fragment_recycler_refresh: return FragmentRecyclerRefreshBinding.bind(view, bindingComponent);
      case R.layout.fragment_webview: return FragmentWebviewBinding.bind(view, bindingComponent);
      case R.layout.frg_agent_buyrun: return FrgAgentBuyrunBinding.bind(view, bindingComponent);
      case R.layout.frg_agent_preview: return FrgAgentPreviewBinding.bind(view, bindingComponent);
      case R.layout.frg_main_agent: return FrgMainAgentBinding.bind(view, bindingComponent);
      case R.layout.frg_main_home: return FrgMainHomeBinding.bind(view, bindingComponent);
      case R.layout.frg_main_merchant: return FrgMainMerchantBinding.bind(view, bindingComponent);
      case R.layout.frg_main_message: return FrgMainMessageBinding.bind(view, bindingComponent);
      case R.layout.frg_main_release: return FrgMainReleaseBinding.bind(view, bindingComponent);
      case R.layout.frg_main_school: return FrgMainSchoolBinding.bind(view, bindingComponent);
      case R.layout.frg_main_store: return FrgMainStoreBinding.bind(view, bindingComponent);
      case R.layout.frg_main_user: return FrgMainUserBinding.bind(view, bindingComponent);
      case R.layout.frg_merchant_settled_company: return FrgMerchantSettledCompanyBinding.bind(view, bindingComponent);
      case R.layout.frg_merchant_settled_person: return FrgMerchantSettledPersonBinding.bind(view, bindingComponent);
      case R.layout.frg_store_lepai: return FrgStoreLepaiBinding.bind(view, bindingComponent);
      case R.layout.frg_store_task: return FrgStoreTaskBinding.bind(view, bindingComponent);
      case R.layout.frg_wears_banner: return FrgWearsBannerBinding.bind(view, bindingComponent);
      case R.layout.frg_wears_detail: return FrgWearsDetailBinding.bind(view, bindingComponent);
      case R.layout.frg_wears_evaluate: return FrgWearsEvaluateBinding.bind(view, bindingComponent);
      case R.layout.frg_wears_store: return FrgWearsStoreBinding.bind(view, bindingComponent);
      case R.layout.header_classiify: return HeaderClassiifyBinding.bind(view, bindingComponent);
      case R.layout.item_anchor_list: return ItemAnchorListBinding.bind(view, bindingComponent);
      case R.layout.item_bankcard_manage: return ItemBankcardManageBinding.bind(view, bindingComponent);
      case R.layout.item_charge_limit: return ItemChargeLimitBinding.bind(view, bindingComponent);
      case R.layout.item_chat_other: return ItemChatOtherBinding.bind(view, bindingComponent);
      case R.layout.item_chat_self: return ItemChatSelfBinding.bind(view, bindingComponent);
      case R.layout.item_classify: return ItemClassifyBinding.bind(view, bindingComponent);
      case R.layout.item_classify_small: return ItemClassifySmallBinding.bind(view, bindingComponent);
      case R.layout.item_classify_small_brand: return ItemClassifySmallBrandBinding.bind(view, bindingComponent);
      case R.layout.item_gupin_best: return ItemGupinBestBinding.bind(view, bindingComponent);
      case R.layout.item_gupin_order: return ItemGupinOrderBinding.bind(view, bindingComponent);
      case R.layout.item_gupin_store: return ItemGupinStoreBinding.bind(view, bindingComponent);
      case R.layout.item_gupin_store_wears: return ItemGupinStoreWearsBinding.bind(view, bindingComponent);
      case R.layout.item_home_function: return ItemHomeFunctionBinding.bind(view, bindingComponent);
      case R.layout.item_home_gupin: return ItemHomeGupinBinding.bind(view, bindingComponent);
      case R.layout.item_home_live: return ItemHomeLiveBinding.bind(view, bindingComponent);
      case R.layout.item_home_notice: return ItemHomeNoticeBinding.bind(view, bindingComponent);
      case R.layout.item_home_search_store: return ItemHomeSearchStoreBinding.bind(view, bindingComponent);
      case R.layout.item_lepai: return ItemLepaiBinding.bind(view, bindingComponent);
      case R.layout.item_lepai_open_soon: return ItemLepaiOpenSoonBinding.bind(view, bindingComponent);
      case R.layout.item_lepai_order: return ItemLepaiOrderBinding.bind(view, bindingComponent);
      case R.layout.item_lepai_record: return ItemLepaiRecordBinding.bind(view, bindingComponent);
      case R.layout.item_live_message: return ItemLiveMessageBinding.bind(view, bindingComponent);
      case R.layout.item_live_preview: return ItemLivePreviewBinding.bind(view, bindingComponent);
      case R.layout.item_live_report: return ItemLiveReportBinding.bind(view, bindingComponent);
      case R.layout.item_live_schedule: return ItemLiveScheduleBinding.bind(view, bindingComponent);
      case R.layout.item_live_wears: return ItemLiveWearsBinding.bind(view, bindingComponent);
      case R.layout.item_live_yugao: return ItemLiveYugaoBinding.bind(view, bindingComponent);
      case R.layout.item_main_bottom_tab: return ItemMainBottomTabBinding.bind(view, bindingComponent);
      case R.layout.item_main_school: return ItemMainSchoolBinding.bind(view, bindingComponent);
      case R.layout.item_merchanr_report_details: return ItemMerchanrReportDetailsBinding.bind(view, bindingComponent);
      case R.layout.item_merchant_account: return ItemMerchantAccountBinding.bind(view, bindingComponent);
      case R.layout.item_merchant_anchor_lib_frag: return ItemMerchantAnchorLibFragBinding.bind(view, bindingComponent);
      case R.layout.item_merchant_anchor_search: return ItemMerchantAnchorSearchBinding.bind(view, bindingComponent);
      case R.layout.item_merchant_blacklist: return ItemMerchantBlacklistBinding.bind(view, bindingComponent);
      case R.layout.item_merchant_deposit: return ItemMerchantDepositBinding.bind(view, bindingComponent);
      case R.layout.item_merchant_extend_unique: return ItemMerchantExtendUniqueBinding.bind(view, bindingComponent);
      case R.layout.item_merchant_fans: return ItemMerchantFansBinding.bind(view, bindingComponent);
      case R.layout.item_merchant_fans_details: return ItemMerchantFansDetailsBinding.bind(view, bindingComponent);
      case R.layout.item_merchant_fundreport: return ItemMerchantFundreportBinding.bind(view, bindingComponent);
      case R.layout.item_merchant_integral: return ItemMerchantIntegralBinding.bind(view, bindingComponent);
      case R.layout.item_merchant_myanchor_recommend: return ItemMerchantMyanchorRecommendBinding.bind(view, bindingComponent);
      case R.layout.item_merchant_order: return ItemMerchantOrderBinding.bind(view, bindingComponent);
      case R.layout.item_merchant_order_detail_product: return ItemMerchantOrderDetailProductBinding.bind(view, bindingComponent);
      case R.layout.item_merchant_order_son: return ItemMerchantOrderSonBinding.bind(view, bindingComponent);
      case R.layout.item_merchant_runreport: return ItemMerchantRunreportBinding.bind(view, bindingComponent);
      case R.layout.item_message: return ItemMessageBinding.bind(view, bindingComponent);
      case R.layout.item_message_sys: return ItemMessageSysBinding.bind(view, bindingComponent);
      case R.layout.item_order: return ItemOrderBinding.bind(view, bindingComponent);
      case R.layout.item_order_after: return ItemOrderAfterBinding.bind(view, bindingComponent);
      case R.layout.item_order_after_img: return ItemOrderAfterImgBinding.bind(view, bindingComponent);
      case R.layout.item_order_after_list: return ItemOrderAfterListBinding.bind(view, bindingComponent);
      case R.layout.item_order_ater_sale: return ItemOrderAterSaleBinding.bind(view, bindingComponent);
      case R.layout.item_order_detail_wears: return ItemOrderDetailWearsBinding.bind(view, bindingComponent);
      case R.layout.item_order_evaluate: return ItemOrderEvaluateBinding.bind(view, bindingComponent);
      case R.layout.item_order_evaluate_grade: return ItemOrderEvaluateGradeBinding.bind(view, bindingComponent);
      case R.layout.item_order_img_select: return ItemOrderImgSelectBinding.bind(view, bindingComponent);
      case R.layout.item_order_lepai: return ItemOrderLepaiBinding.bind(view, bindingComponent);
      case R.layout.item_order_logistics: return ItemOrderLogisticsBinding.bind(view, bindingComponent);
      case R.layout.item_order_merge: return ItemOrderMergeBinding.bind(view, bindingComponent);
      case R.layout.item_order_merge_wears: return ItemOrderMergeWearsBinding.bind(view, bindingComponent);
      case R.layout.item_order_pay_type: return ItemOrderPayTypeBinding.bind(view, bindingComponent);
      case R.layout.item_order_wears: return ItemOrderWearsBinding.bind(view, bindingComponent);
      case R.layout.item_pindan_flipper: return ItemPindanFlipperBinding.bind(view, bindingComponent);
      case R.layout.item_pindan_number: return ItemPindanNumberBinding.bind(view, bindingComponent);
      case R.layout.item_pindan_order: return ItemPindanOrderBinding.bind(view, bindingComponent);
      case R.layout.item_pindan_user: return ItemPindanUserBinding.bind(view, bindingComponent);
      case R.layout.item_pingdan: return ItemPingdanBinding.bind(view, bindingComponent);
      case R.layout.item_product_address: return ItemProductAddressBinding.bind(view, bindingComponent);
      case R.layout.item_release_pindan: return ItemReleasePindanBinding.bind(view, bindingComponent);
      case R.layout.item_release_yikoujia: return ItemReleaseYikoujiaBinding.bind(view, bindingComponent);
      case R.layout.item_relecase_paipin: return ItemRelecasePaipinBinding.bind(view, bindingComponent);
      case R.layout.item_schedule_date: return ItemScheduleDateBinding.bind(view, bindingComponent);
      case R.layout.item_school: return ItemSchoolBinding.bind(view, bindingComponent);
      case R.layout.item_school_article: return ItemSchoolArticleBinding.bind(view, bindingComponent);
      case R.layout.item_school_hot: return ItemSchoolHotBinding.bind(view, bindingComponent);
      case R.layout.item_social_image: return ItemSocialImageBinding.bind(view, bindingComponent);
      case R.layout.item_store_label: return ItemStoreLabelBinding.bind(view, bindingComponent);
      case R.layout.item_store_label_trans: return ItemStoreLabelTransBinding.bind(view, bindingComponent);
      case R.layout.item_store_live: return ItemStoreLiveBinding.bind(view, bindingComponent);
      case R.layout.item_store_sign: return ItemStoreSignBinding.bind(view, bindingComponent);
      case R.layout.item_store_task: return ItemStoreTaskBinding.bind(view, bindingComponent);
      case R.layout.item_store_task_detail: return ItemStoreTaskDetailBinding.bind(view, bindingComponent);
      case R.layout.item_store_task_indicator: return ItemStoreTaskIndicatorBinding.bind(view, bindingComponent);
      case R.layout.item_store_task_my: return ItemStoreTaskMyBinding.bind(view, bindingComponent);
      case R.layout.item_store_vitality: return ItemStoreVitalityBinding.bind(view, bindingComponent);
      case R.layout.item_user_address: return ItemUserAddressBinding.bind(view, bindingComponent);
      case R.layout.item_user_bank_card: return ItemUserBankCardBinding.bind(view, bindingComponent);
      case R.layout.item_user_bank_list: return ItemUserBankListBinding.bind(view, bindingComponent);
      case R.layout.item_user_bill: return ItemUserBillBinding.bind(view, bindingComponent);
      case R.layout.item_user_coupon: return ItemUserCouponBinding.bind(view, bindingComponent);
      case R.layout.item_user_credit: return ItemUserCreditBinding.bind(view, bindingComponent);
      case R.layout.item_wares: return ItemWaresBinding.bind(view, bindingComponent);
      case R.layout.item_wear_order_coupon: return ItemWearOrderCouponBinding.bind(view, bindingComponent);
      case R.layout.item_wears_cart_spec: return ItemWearsCartSpecBinding.bind(view, bindingComponent);
      case R.layout.item_wears_evaluate: return ItemWearsEvaluateBinding.bind(view, bindingComponent);
      case R.layout.item_wears_evaluate_pic: return ItemWearsEvaluatePicBinding.bind(view, bindingComponent);
      case R.layout.item_wears_label: return ItemWearsLabelBinding.bind(view, bindingComponent);
      case R.layout.item_wears_order_store: return ItemWearsOrderStoreBinding.bind(view, bindingComponent);
      case R.layout.item_wears_order_wears: return ItemWearsOrderWearsBinding.bind(view, bindingComponent);
      case R.layout.item_wears_shop_cart_store: return ItemWearsShopCartStoreBinding.bind(view, bindingComponent);
      case R.layout.item_wears_shop_cart_wears: return ItemWearsShopCartWearsBinding.bind(view, bindingComponent);
      case R.layout.item_wears_spec: return ItemWearsSpecBinding.bind(view, bindingComponent);
      case R.layout.item_ykj_coupon_get: return ItemYkjCouponGetBinding.bind(view, bindingComponent);
      case R.layout.layout_chat_bubble_gather: return LayoutChatBubbleGatherBinding.bind(view, bindingComponent);
      case R.layout.layout_chat_bubble_image: return LayoutChatBubbleImageBinding.bind(view, bindingComponent);
      case R.layout.layout_chat_bubble_order: return LayoutChatBubbleOrderBinding.bind(view, bindingComponent);
      case R.layout.layout_chat_bubble_text: return LayoutChatBubbleTextBinding.bind(view, bindingComponent);
      case R.layout.layout_chat_bubble_trans: return LayoutChatBubbleTransBinding.bind(view, bindingComponent);
      case R.layout.layout_chat_bubble_wears: return LayoutChatBubbleWearsBinding.bind(view, bindingComponent);
      case R.layout.layout_common_recycler_refresh: return LayoutCommonRecyclerRefreshBinding.bind(view, bindingComponent);
      case R.layout.layout_edit_clear: return LayoutEditClearBinding.bind(view, bindingComponent);
      case R.layout.layout_edit_clear_send_code: return LayoutEditClearSendCodeBinding.bind(view, bindingComponent);
      case R.layout.layout_image_select: return LayoutImageSelectBinding.bind(view, bindingComponent);
      case R.layout.layout_my_pssword_view: return LayoutMyPsswordViewBinding.bind(view, bindingComponent);
      case R.layout.layout_row_info: return LayoutRowInfoBinding.bind(view, bindingComponent);
      case R.layout.layout_wears_banner_image: return LayoutWearsBannerImageBinding.bind(view, bindingComponent);
      case R.layout.layout_wears_banner_video: return LayoutWearsBannerVideoBinding.bind(view, bindingComponent);
      case R.layout.popup_ma: return PopupMaBinding.bind(view, bindingComponent);
      case R.layout.popup_product_address: return PopupProductAddressBinding.bind(view, bindingComponent);
      case R.layout.popup_wqbb: return PopupWqbbBinding.bind(view, bindingComponent);
      case R.layout.view_add_anchor_dialog: return ViewAddAnchorDialogBinding.bind(view, bindingComponent);
      case R.layout.view_merchant_anchor_details_setratio: return ViewMerchantAnchorDetailsSetratioBinding.bind(view, bindingComponent);
      case R.layout.view_pay_type: return ViewPayTypeBinding.bind(view, bindingComponent);
      case R.layout.view_service_phone: return ViewServicePhoneBinding.bind(view, bindingComponent);
      }
      // Reached for any layout id without a case above. Callers must handle a null binding rather
      // than assume every layout has one.
      return null;
   }
   /**
    * Overload for a layout bound from several root views. It always returns null, so no layout
    * gets a multi-root binding through this mapper.
    */
   ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, View[] view, int layoutId) {
      return null;
   }
   /**
    * Turns a view tag into a layout id. Each known tag is "layout/" plus the layout name plus
    * "_0". The match is exact, so a tag that differs in any character, case included, gives 0. A
    * null tag also gives 0.
    */
   int getLayoutId(String tag) {
      // This check must come before tag.hashCode(), which would throw a NullPointerException on a
      // null tag.
      if (tag == null) {
         return 0;
      }
      // The switch on the hash picks at most one candidate tag, and the equals call inside that
      // case confirms it. A lookup costs one hash and at most one string comparison instead of a
      // comparison against every tag.
      final int code = tag.hashCode();
      switch(code) {
      // Each case label must be the String.hashCode of the literal tested inside that case. If a
      // label does not match, the entry can never be reached and its tag falls through to return 0
      // with no error. The labels are sorted from lowest to highest. Java does not require this,
      // but it makes a repeated label easy to spot when adding a tag. If two tags ever had the
      // same hash, both equals checks would have to sit in one case, because a duplicate label
      // does not compile.
      case -2147017648: {
            // The equals check is required because different strings can share a hash. A tag that
            // only collides with this one fails here and ends up returning 0.
            if(tag.equals("layout/view_add_anchor_dialog_0")) {
                    return com.evlator.merchant.R.layout.view_add_anchor_dialog;
            }
            // The break leaves the switch and goes on to the final return 0. Without it, control
            // would fall into the next case's check, which would also fail, so the result would be
            // the same but the code would do extra work.
            break;
        }
      case -2097921190: {
            if(tag.equals("layout/act_video_0")) {
                    return com.evlator.merchant.R.layout.act_video;
            }
            break;
        }
      case -2080873639: {
            if(tag.equals("layout/frg_agent_buyrun_0")) {
                    return com.evlator.merchant.R.layout.frg_agent_buyrun;
            }
            break;
        }
      case -2079787154: {
            if(tag.equals("layout/act_agent_vipintegral_0")) {
                    return com.evlator.merchant.R.layout.act_agent_vipintegral;
            }
            break;
        }
      case -2069377230: {
            if(tag.equals("layout/bga_baseadapter_item_databinding_dummy_0")) {
                    // R here is com.evlator.merchant.R through the import, so this returns the same
                    // constant that the fully qualified form in the other cases would.
                    return R.layout.bga_baseadapter_item_databinding_dummy;
            }
            break;
        }
      case -2063944523: {
            if(tag.equals("layout/frg_main_store_0")) {
                    return com.evlator.merchant.R.layout.frg_main_store;
            }
            break;
        }
      case -2046982358: {
            if(tag.equals("layout/act_merchant_school_0")) {
                    return com.evlator.merchant.R.layout.act_merchant_school;
            }
            break;
        }
      case -2046397265: {
            if(tag.equals("layout/header_classiify_0")) {
                    return com.evlator.merchant.R.layout.header_classiify;
            }
            break;
        }
      case -2043602406: {
            if(tag.equals("layout/frg_merchant_settled_person_0")) {
                    return com.evlator.merchant.R.layout.frg_merchant_settled_person;
            }
            break;
        }
      case -2037325257: {
            if(tag.equals("layout/item_user_bank_card_0")) {
                    return com.evlator.merchant.R.layout.item_user_bank_card;
            }
            break;
        }
      case -2024415418: {
            if(tag.equals("layout/act_sign_in_0")) {
                    return com.evlator.merchant.R.layout.act_sign_in;
            }
            break;
        }
      case -2024056004: {
            if(tag.equals("layout/act_sign_up_0")) {
                    return com.evlator.merchant.R.layout.act_sign_up;
            }
            break;
        }
      case -2022808744: {
            if(tag.equals("layout/item_pindan_user_0")) {
                    return com.evlator.merchant.R.layout.item_pindan_user;
            }
            break;
        }
      case -2022151545: {
            if(tag.equals("layout/act_live_anchor_0")) {
                    return com.evlator.merchant.R.layout.act_live_anchor;
            }
            break;
        }
      case -1996294431: {
            if(tag.equals("layout/item_chat_other_0")) {
                    return com.evlator.merchant.R.layout.item_chat_other;
            }
            break;
        }
      case -1995377727: {
            if(tag.equals("layout/item_social_image_0")) {
                    return com.evlator.merchant.R.layout.item_social_image;
            }
            break;
        }
      case -1992777546: {
            if(tag.equals("layout/fragment_recycler_refresh_0")) {
                    return R.layout.fragment_recycler_refresh;
            }
            break;
        }
      case -1975934892: {
            if(tag.equals("layout/act_release_commodity_0")) {
                    return com.evlator.merchant.R.layout.act_release_commodity;
            }
            break;
        }
      case -1971743601: {
            if(tag.equals("layout/dialog_gupin_pay_0")) {
                    return com.evlator.merchant.R.layout.dialog_gupin_pay;
            }
            break;
        }
      case -1963294174: {
            if(tag.equals("layout/frg_main_school_0")) {
                    return com.evlator.merchant.R.layout.frg_main_school;
            }
            break;
        }
      case -1938703092: {
            if(tag.equals("layout/item_classify_small_brand_0")) {
                    return com.evlator.merchant.R.layout.item_classify_small_brand;
            }
            break;
        }
      case -1935975035: {
            if(tag.equals("layout/act_merchant_settled_0")) {
                    return com.evlator.merchant.R.layout.act_merchant_settled;
            }
            break;
        }
      case -1927629615: {
            if(tag.equals("layout/item_order_merge_0")) {
                    return com.evlator.merchant.R.layout.item_order_merge;
            }
            break;
        }
      case -1921811225: {
            if(tag.equals("layout/activity_crop_test_0")) {
                    return com.evlator.merchant.R.layout.activity_crop_test;
            }
            break;
        }
      case -1893900312: {
            if(tag.equals("layout/dialog_live_red_package_0")) {
                    return com.evlator.merchant.R.layout.dialog_live_red_package;
            }
            break;
        }
      case -1893267241: {
            if(tag.equals("layout/view_pay_type_0")) {
                    return com.evlator.merchant.R.layout.view_pay_type;
            }
            break;
        }
      case -1881166511: {
            if(tag.equals("layout/item_message_0")) {
                    return com.evlator.merchant.R.layout.item_message;
            }
            break;
        }
      case -1869933025: {
            if(tag.equals("layout/item_order_ater_sale_0")) {
                    return com.evlator.merchant.R.layout.item_order_ater_sale;
            }
            break;
        }
      case -1866429968: {
            if(tag.equals("layout/act_ykj_coupon_0")) {
                    return com.evlator.merchant.R.layout.act_ykj_coupon;
            }
            break;
        }
      case -1861706459: {
            if(tag.equals("layout/item_pindan_flipper_0")) {
                    return com.evlator.merchant.R.layout.item_pindan_flipper;
            }
            break;
        }
      case -1855955889: {
            if(tag.equals("layout/item_wears_order_store_0")) {
                    return com.evlator.merchant.R.layout.item_wears_order_store;
            }
            break;
        }
      case -1832942596: {
            if(tag.equals("layout/item_ykj_coupon_get_0")) {
                    return com.evlator.merchant.R.layout.item_ykj_coupon_get;
            }
            break;
        }
      case -1793195474: {
            if(tag.equals("layout/act_merchant_anchort_details_0")) {
                    return com.evlator.merchant.R.layout.act_merchant_anchort_details;
            }
            break;
        }
      case -1792269976: {
            if(tag.equals("layout/act_gupin_store_0")) {
                    return com.evlator.merchant.R.layout.act_gupin_store;
            }
            break;
        }
      case -1785655062: {
            if(tag.equals("layout/act_merchant_report_0")) {
                    return com.evlator.merchant.R.layout.act_merchant_report;
            }
            break;
        }
      case -1772229563: {
            if(tag.equals("layout/item_user_bank_list_0")) {
                    return com.evlator.merchant.R.layout.item_user_bank_list;
            }
            break;
        }
      case -1762520953: {
            if(tag.equals("layout/act_classify_0")) {
                    return com.evlator.merchant.R.layout.act_classify;
            }
            break;
        }
      case -1715209866: {
            if(tag.equals("layout/dialog_wear_order_coupon_0")) {
                    return com.evlator.merchant.R.layout.dialog_wear_order_coupon;
            }
            break;
        }
      case -1707443310: {
            if(tag.equals("layout/item_store_task_my_0")) {
                    return com.evlator.merchant.R.layout.item_store_task_my;
            }
            break;
        }
      case -1702518361: {
            if(tag.equals("layout/act_charge_result_0")) {
                    return com.evlator.merchant.R.layout.act_charge_result;
            }
            break;
        }
      case -1659618805: {
            if(tag.equals("layout/act_order_after_delivery_0")) {
                    return com.evlator.merchant.R.layout.act_order_after_delivery;
            }
            break;
        }
      case -1657886099: {
            if(tag.equals("layout/item_order_wears_0")) {
                    return com.evlator.merchant.R.layout.item_order_wears;
            }
            break;
        }
      case -1651900599: {
            if(tag.equals("layout/item_store_label_trans_0")) {
                    return com.evlator.merchant.R.layout.item_store_label_trans;
            }
            break;
        }
      case -1646087149: {
            if(tag.equals("layout/item_wears_label_0")) {
                    return com.evlator.merchant.R.layout.item_wears_label;
            }
            break;
        }
      case -1642441125: {
            if(tag.equals("layout/activity_tab_0")) {
                    return R.layout.activity_tab;
            }
            break;
        }
      case -1633534019: {
            if(tag.equals("layout/act_gupin_order_detail_0")) {
                    return com.evlator.merchant.R.layout.act_gupin_order_detail;
            }
            break;
        }
      case -1612667334: {
            if(tag.equals("layout/item_school_hot_0")) {
                    return com.evlator.merchant.R.layout.item_school_hot;
            }
            break;
        }
      case -1588823040: {
            if(tag.equals("layout/act_merchant_withdraw_0")) {
                    return com.evlator.merchant.R.layout.act_merchant_withdraw;
            }
            break;
        }
      case -1584304991: {
            if(tag.equals("layout/layout_image_select_0")) {
                    return com.evlator.merchant.R.layout.layout_image_select;
            }
            break;
        }
      case -1563986079: {
            if(tag.equals("layout/act_lepai_list_0")) {
                    return com.evlator.merchant.R.layout.act_lepai_list;
            }
            break;
        }
      case -1547881242: {
            if(tag.equals("layout/dialog_live_report_0")) {
                    return com.evlator.merchant.R.layout.dialog_live_report;
            }
            break;
        }
      case -1539297153: {
            if(tag.equals("layout/item_merchant_myanchor_recommend_0")) {
                    return com.evlator.merchant.R.layout.item_merchant_myanchor_recommend;
            }
            break;
        }
      case -1532825352: {
            if(tag.equals("layout/item_store_vitality_0")) {
                    return com.evlator.merchant.R.layout.item_store_vitality;
            }
            break;
        }
      case -1513488151: {
            if(tag.equals("layout/act_agent_realname_info_0")) {
                    return com.evlator.merchant.R.layout.act_agent_realname_info;
            }
            break;
        }
      case -1498437312: {
            if(tag.equals("layout/fragment_webview_0")) {
                    return R.layout.fragment_webview;
            }
            break;
        }
      case -1487623516: {
            if(tag.equals("layout/item_merchant_fans_details_0")) {
                    return com.evlator.merchant.R.layout.item_merchant_fans_details;
            }
            break;
        }
      case -1483753974: {
            if(tag.equals("layout/act_order_after_0")) {
                    return com.evlator.merchant.R.layout.act_order_after;
            }
            break;
        }
      case -1417586648: {
            if(tag.equals("layout/act_agent_transfer_0")) {
                    return com.evlator.merchant.R.layout.act_agent_transfer;
            }
            break;
        }
      case -1417414393: {
            if(tag.equals("layout/activity_reset_password_0")) {
                    return com.evlator.merchant.R.layout.activity_reset_password;
            }
            break;
        }
      case -1397841866: {
            if(tag.equals("layout/frg_main_merchant_0")) {
                    return com.evlator.merchant.R.layout.frg_main_merchant;
            }
            break;
        }
      case -1377758516: {
            if(tag.equals("layout/act_message_detail_0")) {
                    return com.evlator.merchant.R.layout.act_message_detail;
            }
            break;
        }
      case -1376068344: {
            if(tag.equals("layout/act_pindan_pay_0")) {
                    return com.evlator.merchant.R.layout.act_pindan_pay;
            }
            break;
        }
      case -1373300715: {
            if(tag.equals("layout/common_title_info_0")) {
                    return R.layout.common_title_info;
            }
            break;
        }
      case -1353500147: {
            if(tag.equals("layout/activity_abs_base_load_0")) {
                    return com.evlator.merchant.R.layout.activity_abs_base_load;
            }
            break;
        }
      case -1352665687: {
            if(tag.equals("layout/act_live_schedule_0")) {
                    return com.evlator.merchant.R.layout.act_live_schedule;
            }
            break;
        }
      case -1337415424: {
            if(tag.equals("layout/dialog_store_sign_suc_0")) {
                    return com.evlator.merchant.R.layout.dialog_store_sign_suc;
            }
            break;
        }
      case -1301225602: {
            if(tag.equals("layout/layout_my_pssword_view_0")) {
                    return com.evlator.merchant.R.layout.layout_my_pssword_view;
            }
            break;
        }
      case -1293775312: {
            if(tag.equals("layout/act_forget_0")) {
                    return com.evlator.merchant.R.layout.act_forget;
            }
            break;
        }
      case -1268048951: {
            if(tag.equals("layout/item_lepai_record_0")) {
                    return com.evlator.merchant.R.layout.item_lepai_record;
            }
            break;
        }
      case -1248170649: {
            if(tag.equals("layout/item_wears_evaluate_pic_0")) {
                    return com.evlator.merchant.R.layout.item_wears_evaluate_pic;
            }
            break;
        }
      case -1240660519: {
            if(tag.equals("layout/frg_main_agent_0")) {
                    return com.evlator.merchant.R.layout.frg_main_agent;
            }
            break;
        }
      case -1223372098: {
            if(tag.equals("layout/frg_wears_evaluate_0")) {
                    return com.evlator.merchant.R.layout.frg_wears_evaluate;
            }
            break;
        }
      case -1219296809: {
            if(tag.equals("layout/item_merchant_extend_unique_0")) {
                    return com.evlator.merchant.R.layout.item_merchant_extend_unique;
            }
            break;
        }
      case -1194050977: {
            if(tag.equals("layout/act_merchant_realname_0")) {
                    return com.evlator.merchant.R.layout.act_merchant_realname;
            }
            break;
        }
      case -1193168102: {
            if(tag.equals("layout/frg_merchant_settled_company_0")) {
                    return com.evlator.merchant.R.layout.frg_merchant_settled_company;
            }
            break;
        }
      case -1176186988: {
            if(tag.equals("layout/layout_wears_banner_image_0")) {
                    return com.evlator.merchant.R.layout.layout_wears_banner_image;
            }
            break;
        }
      case -1167228926: {
            if(tag.equals("layout/frag_home_main_0")) {
                    return com.evlator.merchant.R.layout.frag_home_main;
            }
            break;
        }
      case -1127081788: {
            if(tag.equals("layout/item_main_school_0")) {
                    return com.evlator.merchant.R.layout.item_main_school;
            }
            break;
        }
      case -1118239828: {
            if(tag.equals("layout/item_school_0")) {
                    return com.evlator.merchant.R.layout.item_school;
            }
            break;
        }
      case -1110224383: {
            if(tag.equals("layout/act_order_logistics_0")) {
                    return com.evlator.merchant.R.layout.act_order_logistics;
            }
            break;
        }
      case -1095713229: {
            if(tag.equals("layout/item_merchant_order_detail_product_0")) {
                    return com.evlator.merchant.R.layout.item_merchant_order_detail_product;
            }
            break;
        }
      case -1080941182: {
            if(tag.equals("layout/act_user_bank_card_0")) {
                    return com.evlator.merchant.R.layout.act_user_bank_card;
            }
            break;
        }
      case -1077373117: {
            if(tag.equals("layout/activity_up_data_phone_0")) {
                    return com.evlator.merchant.R.layout.activity_up_data_phone;
            }
            break;
        }
      case -1072318212: {
            if(tag.equals("layout/item_classify_0")) {
                    return com.evlator.merchant.R.layout.item_classify;
            }
            break;
        }
      case -1054569318: {
            if(tag.equals("layout/layout_chat_bubble_text_0")) {
                    return com.evlator.merchant.R.layout.layout_chat_bubble_text;
            }
            break;
        }
      case -1051104572: {
            if(tag.equals("layout/item_classify_small_0")) {
                    return com.evlator.merchant.R.layout.item_classify_small;
            }
            break;
        }
      case -1027824100: {
            if(tag.equals("layout/act_wears_pay_0")) {
                    return com.evlator.merchant.R.layout.act_wears_pay;
            }
            break;
        }
      case -1020436428: {
            if(tag.equals("layout/item_home_search_store_0")) {
                    return com.evlator.merchant.R.layout.item_home_search_store;
            }
            break;
        }
      case -1017609418: {
            if(tag.equals("layout/frg_agent_preview_0")) {
                    return com.evlator.merchant.R.layout.frg_agent_preview;
            }
            break;
        }
      case -1000931079: {
            if(tag.equals("layout/act_social_preview_0")) {
                    return com.evlator.merchant.R.layout.act_social_preview;
            }
            break;
        }
      case -998455614: {
            if(tag.equals("layout/item_home_notice_0")) {
                    return com.evlator.merchant.R.layout.item_home_notice;
            }
            break;
        }
      case -994430407: {
            if(tag.equals("layout/act_merchant_account_0")) {
                    return com.evlator.merchant.R.layout.act_merchant_account;
            }
            break;
        }
      case -972057155: {
            if(tag.equals("layout/act_wears_shop_cart_0")) {
                    return com.evlator.merchant.R.layout.act_wears_shop_cart;
            }
            break;
        }
      case -961066025: {
            if(tag.equals("layout/act_bankcard_manage_0")) {
                    return com.evlator.merchant.R.layout.act_bankcard_manage;
            }
            break;
        }
      case -956525138: {
            if(tag.equals("layout/item_merchant_account_0")) {
                    return com.evlator.merchant.R.layout.item_merchant_account;
            }
            break;
        }
      case -943881960: {
            if(tag.equals("layout/item_order_0")) {
                    return com.evlator.merchant.R.layout.item_order;
            }
            break;
        }
      case -933444643: {
            if(tag.equals("layout/item_chat_self_0")) {
                    return com.evlator.merchant.R.layout.item_chat_self;
            }
            break;
        }
      case -932852362: {
            if(tag.equals("layout/frg_wears_detail_0")) {
                    return com.evlator.merchant.R.layout.frg_wears_detail;
            }
            break;
        }
      case -890506126: {
            if(tag.equals("layout/item_anchor_list_0")) {
                    return com.evlator.merchant.R.layout.item_anchor_list;
            }
            break;
        }
      case -880846136: {
            if(tag.equals("layout/dialog_fpp_trade_pwd_0")) {
                    return com.evlator.merchant.R.layout.dialog_fpp_trade_pwd;
            }
            break;
        }
      case -880454998: {
            if(tag.equals("layout/item_order_after_list_0")) {
                    return com.evlator.merchant.R.layout.item_order_after_list;
            }
            break;
        }
      case -827758281: {
            if(tag.equals("layout/item_user_credit_0")) {
                    return com.evlator.merchant.R.layout.item_user_credit;
            }
            break;
        }
      case -815845488: {
            if(tag.equals("layout/act_user_bank_list_0")) {
                    return com.evlator.merchant.R.layout.act_user_bank_list;
            }
            break;
        }
      case -815789015: {
            if(tag.equals("layout/item_pingdan_0")) {
                    return com.evlator.merchant.R.layout.item_pingdan;
            }
            break;
        }
      case -808618658: {
            if(tag.equals("layout/item_live_yugao_0")) {
                    return com.evlator.merchant.R.layout.item_live_yugao;
            }
            break;
        }
      case -806590824: {
            if(tag.equals("layout/item_lepai_order_0")) {
                    return com.evlator.merchant.R.layout.item_lepai_order;
            }
            break;
        }
      case -794082898: {
            if(tag.equals("layout/item_product_address_0")) {
                    return com.evlator.merchant.R.layout.item_product_address;
            }
            break;
        }
      case -778426981: {
            if(tag.equals("layout/frg_main_release_0")) {
                    return com.evlator.merchant.R.layout.frg_main_release;
            }
            break;
        }
      case -776582156: {
            if(tag.equals("layout/item_gupin_best_0")) {
                    return com.evlator.merchant.R.layout.item_gupin_best;
            }
            break;
        }
      case -773283633: {
            if(tag.equals("layout/act_store_info_0")) {
                    return com.evlator.merchant.R.layout.act_store_info;
            }
            break;
        }
      case -766065844: {
            if(tag.equals("layout/act_store_task_detail_0")) {
                    return com.evlator.merchant.R.layout.act_store_task_detail;
            }
            break;
        }
      case -752756248: {
            if(tag.equals("layout/item_gupin_store_wears_0")) {
                    return com.evlator.merchant.R.layout.item_gupin_store_wears;
            }
            break;
        }
      case -752656127: {
            if(tag.equals("layout/item_wear_order_coupon_0")) {
                    return com.evlator.merchant.R.layout.item_wear_order_coupon;
            }
            break;
        }
      case -693359636: {
            if(tag.equals("layout/item_order_logistics_0")) {
                    return com.evlator.merchant.R.layout.item_order_logistics;
            }
            break;
        }
      case -686542515: {
            if(tag.equals("layout/item_merchant_integral_0")) {
                    return com.evlator.merchant.R.layout.item_merchant_integral;
            }
            break;
        }
      case -684001405: {
            if(tag.equals("layout/popup_wqbb_0")) {
                    return com.evlator.merchant.R.layout.popup_wqbb;
            }
            break;
        }
      case -664059523: {
            if(tag.equals("layout/act_order_merchannt_after_0")) {
                    return com.evlator.merchant.R.layout.act_order_merchannt_after;
            }
            break;
        }
      case -655741703: {
            if(tag.equals("layout/act_merchant_fans_details_0")) {
                    return com.evlator.merchant.R.layout.act_merchant_fans_details;
            }
            break;
        }
      case -651850321: {
            if(tag.equals("layout/item_order_detail_wears_0")) {
                    return com.evlator.merchant.R.layout.item_order_detail_wears;
            }
            break;
        }
      case -641869639: {
            if(tag.equals("layout/act_merchant_deposit_out_0")) {
                    return com.evlator.merchant.R.layout.act_merchant_deposit_out;
            }
            break;
        }
      case -639170668: {
            if(tag.equals("layout/act_merchant_set_redact_0")) {
                    return com.evlator.merchant.R.layout.act_merchant_set_redact;
            }
            break;
        }
      case -614835693: {
            if(tag.equals("layout/act_withdarw_result_0")) {
                    return com.evlator.merchant.R.layout.act_withdarw_result;
            }
            break;
        }
      case -601723334: {
            if(tag.equals("layout/item_order_evaluate_grade_0")) {
                    return com.evlator.merchant.R.layout.item_order_evaluate_grade;
            }
            break;
        }
      case -576441277: {
            if(tag.equals("layout/act_store_vitality_0")) {
                    return com.evlator.merchant.R.layout.act_store_vitality;
            }
            break;
        }
      case -567846810: {
            if(tag.equals("layout/act_exchange_0")) {
                    return com.evlator.merchant.R.layout.act_exchange;
            }
            break;
        }
      case -553323327: {
            if(tag.equals("layout/item_order_img_select_0")) {
                    return com.evlator.merchant.R.layout.item_order_img_select;
            }
            break;
        }
      case -544865377: {
            if(tag.equals("layout/act_user_point_0")) {
                    return com.evlator.merchant.R.layout.act_user_point;
            }
            break;
        }
      case -544201278: {
            if(tag.equals("layout/item_bankcard_manage_0")) {
                    return com.evlator.merchant.R.layout.item_bankcard_manage;
            }
            break;
        }
      case -534749569: {
            if(tag.equals("layout/item_home_gupin_0")) {
                    return com.evlator.merchant.R.layout.item_home_gupin;
            }
            break;
        }
      case -534210921: {
            if(tag.equals("layout/act_merchant_myanchor_0")) {
                    return com.evlator.merchant.R.layout.act_merchant_myanchor;
            }
            break;
        }
      case -531908222: {
            if(tag.equals("layout/item_home_function_0")) {
                    return com.evlator.merchant.R.layout.item_home_function;
            }
            break;
        }
      case -469985306: {
            if(tag.equals("layout/act_store_task_0")) {
                    return com.evlator.merchant.R.layout.act_store_task;
            }
            break;
        }
      case -459973019: {
            if(tag.equals("layout/activity_modify_phone_0")) {
                    return com.evlator.merchant.R.layout.activity_modify_phone;
            }
            break;
        }
      case -451384485: {
            if(tag.equals("layout/act_ykj_detail_0")) {
                    return com.evlator.merchant.R.layout.act_ykj_detail;
            }
            break;
        }
      case -430497572: {
            if(tag.equals("layout/item_wears_evaluate_0")) {
                    return com.evlator.merchant.R.layout.item_wears_evaluate;
            }
            break;
        }
      case -422481625: {
            if(tag.equals("layout/dialog_lepai_pay_0")) {
                    return com.evlator.merchant.R.layout.dialog_lepai_pay;
            }
            break;
        }
      case -398219924: {
            if(tag.equals("layout/act_gupin_detail_0")) {
                    return com.evlator.merchant.R.layout.act_gupin_detail;
            }
            break;
        }
      case -390931736: {
            if(tag.equals("layout/layout_chat_bubble_gather_0")) {
                    return com.evlator.merchant.R.layout.layout_chat_bubble_gather;
            }
            break;
        }
      case -371045600: {
            if(tag.equals("layout/item_schedule_date_0")) {
                    return com.evlator.merchant.R.layout.item_schedule_date;
            }
            break;
        }
      case -349373918: {
            if(tag.equals("layout/item_order_evaluate_0")) {
                    return com.evlator.merchant.R.layout.item_order_evaluate;
            }
            break;
        }
      case -326321865: {
            if(tag.equals("layout/act_charge_0")) {
                    return com.evlator.merchant.R.layout.act_charge;
            }
            break;
        }
      case -319872637: {
            if(tag.equals("layout/act_user_address_0")) {
                    return com.evlator.merchant.R.layout.act_user_address;
            }
            break;
        }
      case -316438910: {
            if(tag.equals("layout/act_wears_order_0")) {
                    return com.evlator.merchant.R.layout.act_wears_order;
            }
            break;
        }
      case -299119621: {
            if(tag.equals("layout/dialog_loading_0")) {
                    return com.evlator.merchant.R.layout.dialog_loading;
            }
            break;
        }
      case -255557478: {
            if(tag.equals("layout/item_merchant_fundreport_0")) {
                    return com.evlator.merchant.R.layout.item_merchant_fundreport;
            }
            break;
        }
      case -247642099: {
            if(tag.equals("layout/frg_main_home_0")) {
                    return com.evlator.merchant.R.layout.frg_main_home;
            }
            break;
        }
      case -240863130: {
            if(tag.equals("layout/act_message_0")) {
                    return com.evlator.merchant.R.layout.act_message;
            }
            break;
        }
      case -227409251: {
            if(tag.equals("layout/popup_product_address_0")) {
                    return com.evlator.merchant.R.layout.popup_product_address;
            }
            break;
        }
      case -210080562: {
            if(tag.equals("layout/activity_modify_nick_0")) {
                    return com.evlator.merchant.R.layout.activity_modify_nick;
            }
            break;
        }
      case -193237381: {
            if(tag.equals("layout/act_update_phone_0")) {
                    return com.evlator.merchant.R.layout.act_update_phone;
            }
            break;
        }
      case -183853901: {
            if(tag.equals("layout/item_merchant_anchor_search_0")) {
                    return com.evlator.merchant.R.layout.item_merchant_anchor_search;
            }
            break;
        }
      case -169794666: {
            if(tag.equals("layout/act_order_lepai_pay_0")) {
                    return com.evlator.merchant.R.layout.act_order_lepai_pay;
            }
            break;
        }
      case -167026767: {
            if(tag.equals("layout/act_bankcard_add_0")) {
                    return com.evlator.merchant.R.layout.act_bankcard_add;
            }
            break;
        }
      case -165321474: {
            if(tag.equals("layout/act_merchant_anchor_search_0")) {
                    return com.evlator.merchant.R.layout.act_merchant_anchor_search;
            }
            break;
        }
      case -160867312: {
            if(tag.equals("layout/layout_common_recycler_refresh_0")) {
                    return com.evlator.merchant.R.layout.layout_common_recycler_refresh;
            }
            break;
        }
      case -152209893: {
            if(tag.equals("layout/act_agent_list_0")) {
                    return com.evlator.merchant.R.layout.act_agent_list;
            }
            break;
        }
      case -149640656: {
            if(tag.equals("layout/act_store_xne_0")) {
                    return com.evlator.merchant.R.layout.act_store_xne;
            }
            break;
        }
      case -140007872: {
            if(tag.equals("layout/act_store_0")) {
                    return com.evlator.merchant.R.layout.act_store;
            }
            break;
        }
      case -139101120: {
            if(tag.equals("layout/act_release_commodity_next_0")) {
                    return com.evlator.merchant.R.layout.act_release_commodity_next;
            }
            break;
        }
      case -133412485: {
            if(tag.equals("layout/act_agent_place_order_0")) {
                    return com.evlator.merchant.R.layout.act_agent_place_order;
            }
            break;
        }
      case -110072579: {
            if(tag.equals("layout/item_wears_shop_cart_wears_0")) {
                    return com.evlator.merchant.R.layout.item_wears_shop_cart_wears;
            }
            break;
        }
      case -68961420: {
            if(tag.equals("layout/layout_row_info_0")) {
                    return R.layout.layout_row_info;
            }
            break;
        }
      case -53255724: {
            if(tag.equals("layout/act_lepai_detail_0")) {
                    return com.evlator.merchant.R.layout.act_lepai_detail;
            }
            break;
        }
      case -8400866: {
            if(tag.equals("layout/frg_wears_store_0")) {
                    return com.evlator.merchant.R.layout.frg_wears_store;
            }
            break;
        }
      case -6345683: {
            if(tag.equals("layout/act_merchant_report_details_0")) {
                    return com.evlator.merchant.R.layout.act_merchant_report_details;
            }
            break;
        }
      case -6239965: {
            if(tag.equals("layout/act_live_detail_0")) {
                    return com.evlator.merchant.R.layout.act_live_detail;
            }
            break;
        }
      case 6151927: {
            if(tag.equals("layout/item_merchant_anchor_lib_frag_0")) {
                    return com.evlator.merchant.R.layout.item_merchant_anchor_lib_frag;
            }
            break;
        }
      case 14353417: {
            if(tag.equals("layout/layout_chat_bubble_wears_0")) {
                    return com.evlator.merchant.R.layout.layout_chat_bubble_wears;
            }
            break;
        }
      case 14444138: {
            if(tag.equals("layout/act_merchant_deposit_0")) {
                    return com.evlator.merchant.R.layout.act_merchant_deposit;
            }
            break;
        }
      case 29141203: {
            if(tag.equals("layout/item_gupin_store_0")) {
                    return com.evlator.merchant.R.layout.item_gupin_store;
            }
            break;
        }
      case 29329658: {
            if(tag.equals("layout/activity_show_bigphoto_0")) {
                    return com.evlator.merchant.R.layout.activity_show_bigphoto;
            }
            break;
        }
      case 39115257: {
            if(tag.equals("layout/act_integral_recharge_0")) {
                    return com.evlator.merchant.R.layout.act_integral_recharge;
            }
            break;
        }
      case 52349407: {
            if(tag.equals("layout/item_merchant_deposit_0")) {
                    return com.evlator.merchant.R.layout.item_merchant_deposit;
            }
            break;
        }
      case 67240298: {
            if(tag.equals("layout/dialog_live_red_package_suc_0")) {
                    return com.evlator.merchant.R.layout.dialog_live_red_package_suc;
            }
            break;
        }
      case 80108891: {
            if(tag.equals("layout/act_chat_0")) {
                    return com.evlator.merchant.R.layout.act_chat;
            }
            break;
        }
      case 80753750: {
            if(tag.equals("layout/item_pindan_number_0")) {
                    return com.evlator.merchant.R.layout.item_pindan_number;
            }
            break;
        }
      case 99478853: {
            if(tag.equals("layout/activity_app_build_type_0")) {
                    return com.evlator.merchant.R.layout.activity_app_build_type;
            }
            break;
        }
      case 107447364: {
            if(tag.equals("layout/act_school_article_detail_0")) {
                    return com.evlator.merchant.R.layout.act_school_article_detail;
            }
            break;
        }
      case 128005113: {
            if(tag.equals("layout/frg_main_user_0")) {
                    return com.evlator.merchant.R.layout.frg_main_user;
            }
            break;
        }
      case 135261744: {
            if(tag.equals("layout/act_user_bank_card_detail_0")) {
                    return com.evlator.merchant.R.layout.act_user_bank_card_detail;
            }
            break;
        }
      case 160937118: {
            if(tag.equals("layout/item_merchant_blacklist_0")) {
                    return com.evlator.merchant.R.layout.item_merchant_blacklist;
            }
            break;
        }
      case 161244286: {
            if(tag.equals("layout/item_wears_spec_0")) {
                    return com.evlator.merchant.R.layout.item_wears_spec;
            }
            break;
        }
      case 184268800: {
            if(tag.equals("layout/act_pindan_list_0")) {
                    return com.evlator.merchant.R.layout.act_pindan_list;
            }
            break;
        }
      case 185248236: {
            if(tag.equals("layout/dialog_store_level_buy_0")) {
                    return com.evlator.merchant.R.layout.dialog_store_level_buy;
            }
            break;
        }
      case 216044131: {
            if(tag.equals("layout/act_image_select_0")) {
                    return com.evlator.merchant.R.layout.act_image_select;
            }
            break;
        }
      case 218345143: {
            if(tag.equals("layout/activity_photo_viewpager_0")) {
                    return com.evlator.merchant.R.layout.activity_photo_viewpager;
            }
            break;
        }
      case 268328209: {
            if(tag.equals("layout/dialog_pindan_quit_0")) {
                    return com.evlator.merchant.R.layout.dialog_pindan_quit;
            }
            break;
        }
      case 294464365: {
            if(tag.equals("layout/act_merchant_commodity_manage_0")) {
                    return com.evlator.merchant.R.layout.act_merchant_commodity_manage;
            }
            break;
        }
      case 309299064: {
            if(tag.equals("layout/item_user_address_0")) {
                    return com.evlator.merchant.R.layout.item_user_address;
            }
            break;
        }
      case 320093286: {
            if(tag.equals("layout/dialog_wear_specification_0")) {
                    return com.evlator.merchant.R.layout.dialog_wear_specification;
            }
            break;
        }
      case 327349769: {
            if(tag.equals("layout/item_lepai_0")) {
                    return com.evlator.merchant.R.layout.item_lepai;
            }
            break;
        }
      case 337657205: {
            if(tag.equals("layout/item_order_after_0")) {
                    return com.evlator.merchant.R.layout.item_order_after;
            }
            break;
        }
      case 337984163: {
            if(tag.equals("layout/item_school_article_0")) {
                    return com.evlator.merchant.R.layout.item_school_article;
            }
            break;
        }
      case 339305967: {
            if(tag.equals("layout/act_live_0")) {
                    return com.evlator.merchant.R.layout.act_live;
            }
            break;
        }
      case 342167339: {
            if(tag.equals("layout/item_store_task_indicator_0")) {
                    return com.evlator.merchant.R.layout.item_store_task_indicator;
            }
            break;
        }
      case 343400625: {
            if(tag.equals("layout/item_live_report_0")) {
                    return com.evlator.merchant.R.layout.item_live_report;
            }
            break;
        }
      case 360168316: {
            if(tag.equals("layout/act_main_0")) {
                    return com.evlator.merchant.R.layout.act_main;
            }
            break;
        }
      case 379551711: {
            if(tag.equals("layout/item_message_sys_0")) {
                    return com.evlator.merchant.R.layout.item_message_sys;
            }
            break;
        }
      case 393079293: {
            if(tag.equals("layout/frg_store_task_0")) {
                    return com.evlator.merchant.R.layout.frg_store_task;
            }
            break;
        }
      case 408997495: {
            if(tag.equals("layout/item_store_task_detail_0")) {
                    return com.evlator.merchant.R.layout.item_store_task_detail;
            }
            break;
        }
      case 426618026: {
            if(tag.equals("layout/act_merchant_settled_info_0")) {
                    return com.evlator.merchant.R.layout.act_merchant_settled_info;
            }
            break;
        }
      case 453311857: {
            if(tag.equals("layout/act_user_set_0")) {
                    return com.evlator.merchant.R.layout.act_user_set;
            }
            break;
        }
      case 461564305: {
            if(tag.equals("layout/frg_wears_banner_0")) {
                    return com.evlator.merchant.R.layout.frg_wears_banner;
            }
            break;
        }
      case 478632918: {
            if(tag.equals("layout/act_agent_lucky_bag_0")) {
                    return com.evlator.merchant.R.layout.act_agent_lucky_bag;
            }
            break;
        }
      case 513304156: {
            if(tag.equals("layout/act_xingfubao_binding_0")) {
                    return com.evlator.merchant.R.layout.act_xingfubao_binding;
            }
            break;
        }
      case 537152877: {
            if(tag.equals("layout/act_order_0")) {
                    return com.evlator.merchant.R.layout.act_order;
            }
            break;
        }
      case 545926502: {
            if(tag.equals("layout/act_order_merge_0")) {
                    return com.evlator.merchant.R.layout.act_order_merge;
            }
            break;
        }
      case 595575783: {
            if(tag.equals("layout/activity_find_password_0")) {
                    return com.evlator.merchant.R.layout.activity_find_password;
            }
            break;
        }
      case 598515754: {
            if(tag.equals("layout/act_splash_0")) {
                    return com.evlator.merchant.R.layout.act_splash;
            }
            break;
        }
      case 605988357: {
            if(tag.equals("layout/item_user_bill_0")) {
                    return com.evlator.merchant.R.layout.item_user_bill;
            }
            break;
        }
      case 606784283: {
            if(tag.equals("layout/dialog_live_wears_list_0")) {
                    return com.evlator.merchant.R.layout.dialog_live_wears_list;
            }
            break;
        }
      case 607010157: {
            if(tag.equals("layout/act_order_evaluate_0")) {
                    return com.evlator.merchant.R.layout.act_order_evaluate;
            }
            break;
        }
      case 620418553: {
            if(tag.equals("layout/act_order_after_apply_0")) {
                    return com.evlator.merchant.R.layout.act_order_after_apply;
            }
            break;
        }
      case 657463395: {
            if(tag.equals("layout/item_pindan_order_0")) {
                    return com.evlator.merchant.R.layout.item_pindan_order;
            }
            break;
        }
      case 687470259: {
            if(tag.equals("layout/act_pindan_detail_0")) {
                    return com.evlator.merchant.R.layout.act_pindan_detail;
            }
            break;
        }
      case 702173839: {
            if(tag.equals("layout/item_merchant_order_0")) {
                    return com.evlator.merchant.R.layout.item_merchant_order;
            }
            break;
        }
      case 702895824: {
            if(tag.equals("layout/layout_chat_bubble_image_0")) {
                    return com.evlator.merchant.R.layout.layout_chat_bubble_image;
            }
            break;
        }
      case 706301952: {
            if(tag.equals("layout/item_gupin_order_0")) {
                    return com.evlator.merchant.R.layout.item_gupin_order;
            }
            break;
        }
      case 715770250: {
            if(tag.equals("layout/item_relecase_paipin_0")) {
                    return com.evlator.merchant.R.layout.item_relecase_paipin;
            }
            break;
        }
      case 721021018: {
            if(tag.equals("layout/item_lepai_open_soon_0")) {
                    return com.evlator.merchant.R.layout.item_lepai_open_soon;
            }
            break;
        }
      case 743293213: {
            if(tag.equals("layout/act_merchant_order_details_0")) {
                    return com.evlator.merchant.R.layout.act_merchant_order_details;
            }
            break;
        }
      case 746080210: {
            if(tag.equals("layout/act_merchant_payment_0")) {
                    return com.evlator.merchant.R.layout.act_merchant_payment;
            }
            break;
        }
      case 751633568: {
            if(tag.equals("layout/act_bank_card_detail_0")) {
                    return com.evlator.merchant.R.layout.act_bank_card_detail;
            }
            break;
        }
      case 753091198: {
            if(tag.equals("layout/dialog_store_sign_0")) {
                    return com.evlator.merchant.R.layout.dialog_store_sign;
            }
            break;
        }
      case 778476071: {
            if(tag.equals("layout/act_home_search_0")) {
                    return com.evlator.merchant.R.layout.act_home_search;
            }
            break;
        }
      case 807724566: {
            if(tag.equals("layout/item_home_live_0")) {
                    return com.evlator.merchant.R.layout.item_home_live;
            }
            break;
        }
      case 823462793: {
            if(tag.equals("layout/act_agent_my_share_0")) {
                    return com.evlator.merchant.R.layout.act_agent_my_share;
            }
            break;
        }
      case 854282935: {
            if(tag.equals("layout/act_ykj_0")) {
                    return com.evlator.merchant.R.layout.act_ykj;
            }
            break;
        }
      case 867950264: {
            if(tag.equals("layout/act_wear_evaluate_0")) {
                    return com.evlator.merchant.R.layout.act_wear_evaluate;
            }
            break;
        }
      case 901920585: {
            if(tag.equals("layout/frg_store_lepai_0")) {
                    return com.evlator.merchant.R.layout.frg_store_lepai;
            }
            break;
        }
      case 947016760: {
            if(tag.equals("layout/act_live_preview_0")) {
                    return com.evlator.merchant.R.layout.act_live_preview;
            }
            break;
        }
      case 968802988: {
            if(tag.equals("layout/item_live_message_0")) {
                    return com.evlator.merchant.R.layout.item_live_message;
            }
            break;
        }
      case 971787860: {
            if(tag.equals("layout/item_live_schedule_0")) {
                    return com.evlator.merchant.R.layout.item_live_schedule;
            }
            break;
        }
      case 1007736070: {
            if(tag.equals("layout/activity_modify_password_0")) {
                    return com.evlator.merchant.R.layout.activity_modify_password;
            }
            break;
        }
      case 1009039266: {
            if(tag.equals("layout/item_merchant_order_son_0")) {
                    return com.evlator.merchant.R.layout.item_merchant_order_son;
            }
            break;
        }
      case 1027820598: {
            if(tag.equals("layout/act_user_nick_0")) {
                    return com.evlator.merchant.R.layout.act_user_nick;
            }
            break;
        }
      case 1044446967: {
            if(tag.equals("layout/act_agent_video_goods_0")) {
                    return com.evlator.merchant.R.layout.act_agent_video_goods;
            }
            break;
        }
      case 1077233098: {
            if(tag.equals("layout/item_wears_shop_cart_store_0")) {
                    return com.evlator.merchant.R.layout.item_wears_shop_cart_store;
            }
            break;
        }
      case 1090154342: {
            if(tag.equals("layout/item_order_merge_wears_0")) {
                    return com.evlator.merchant.R.layout.item_order_merge_wears;
            }
            break;
        }
      case 1146378067: {
            if(tag.equals("layout/act_oorder_gupin_pay_0")) {
                    return com.evlator.merchant.R.layout.act_oorder_gupin_pay;
            }
            break;
        }
      case 1158702723: {
            if(tag.equals("layout/dialog_merchant_order_cancel_deliivery_0")) {
                    return com.evlator.merchant.R.layout.dialog_merchant_order_cancel_deliivery;
            }
            break;
        }
      case 1168323778: {
            if(tag.equals("layout/item_store_live_0")) {
                    return com.evlator.merchant.R.layout.item_store_live;
            }
            break;
        }
      case 1169121867: {
            if(tag.equals("layout/act_withdarw_0")) {
                    return com.evlator.merchant.R.layout.act_withdarw;
            }
            break;
        }
      case 1195853388: {
            if(tag.equals("layout/item_release_pindan_0")) {
                    return com.evlator.merchant.R.layout.item_release_pindan;
            }
            break;
        }
      case 1220874386: {
            if(tag.equals("layout/act_update_jiaoyi_0")) {
                    return com.evlator.merchant.R.layout.act_update_jiaoyi;
            }
            break;
        }
      case 1223038783: {
            if(tag.equals("layout/activity_webview_0")) {
                    return com.evlator.merchant.R.layout.activity_webview;
            }
            break;
        }
      case 1228713244: {
            if(tag.equals("layout/act_agent_pay_order_0")) {
                    return com.evlator.merchant.R.layout.act_agent_pay_order;
            }
            break;
        }
      case 1245900797: {
            if(tag.equals("layout/popup_ma_0")) {
                    return com.evlator.merchant.R.layout.popup_ma;
            }
            break;
        }
      case 1248244025: {
            if(tag.equals("layout/item_live_wears_0")) {
                    return com.evlator.merchant.R.layout.item_live_wears;
            }
            break;
        }
      case 1251705730: {
            if(tag.equals("layout/item_wears_order_wears_0")) {
                    return com.evlator.merchant.R.layout.item_wears_order_wears;
            }
            break;
        }
      case 1252281881: {
            if(tag.equals("layout/layout_edit_clear_0")) {
                    return com.evlator.merchant.R.layout.layout_edit_clear;
            }
            break;
        }
      case 1273521532: {
            if(tag.equals("layout/act_user_account_0")) {
                    return com.evlator.merchant.R.layout.act_user_account;
            }
            break;
        }
      case 1274019620: {
            if(tag.equals("layout/item_user_coupon_0")) {
                    return com.evlator.merchant.R.layout.item_user_coupon;
            }
            break;
        }
      case 1304328186: {
            if(tag.equals("layout/item_order_pay_type_0")) {
                    return com.evlator.merchant.R.layout.item_order_pay_type;
            }
            break;
        }
      case 1368174766: {
            if(tag.equals("layout/act_merchant_set_0")) {
                    return com.evlator.merchant.R.layout.act_merchant_set;
            }
            break;
        }
      case 1368289619: {
            if(tag.equals("layout/item_store_sign_0")) {
                    return com.evlator.merchant.R.layout.item_store_sign;
            }
            break;
        }
      case 1387414880: {
            if(tag.equals("layout/item_wares_0")) {
                    return com.evlator.merchant.R.layout.item_wares;
            }
            break;
        }
      case 1389885211: {
            if(tag.equals("layout/item_store_task_0")) {
                    return com.evlator.merchant.R.layout.item_store_task;
            }
            break;
        }
      case 1395970425: {
            if(tag.equals("layout/dialog_lepai_pay_alarm_0")) {
                    return com.evlator.merchant.R.layout.dialog_lepai_pay_alarm;
            }
            break;
        }
      case 1398654999: {
            if(tag.equals("layout/act_merchant_deposit_into_0")) {
                    return com.evlator.merchant.R.layout.act_merchant_deposit_into;
            }
            break;
        }
      case 1412167265: {
            if(tag.equals("layout/item_merchant_fans_0")) {
                    return com.evlator.merchant.R.layout.item_merchant_fans;
            }
            break;
        }
      case 1413293786: {
            if(tag.equals("layout/item_merchanr_report_details_0")) {
                    return com.evlator.merchant.R.layout.item_merchanr_report_details;
            }
            break;
        }
      case 1441085056: {
            if(tag.equals("layout/item_merchant_runreport_0")) {
                    return com.evlator.merchant.R.layout.item_merchant_runreport;
            }
            break;
        }
      case 1449368664: {
            if(tag.equals("layout/act_merchant_deposti_transfer_0")) {
                    return com.evlator.merchant.R.layout.act_merchant_deposti_transfer;
            }
            break;
        }
      case 1453937256: {
            if(tag.equals("layout/item_charge_limit_0")) {
                    return com.evlator.merchant.R.layout.item_charge_limit;
            }
            break;
        }
      case 1477812056: {
            if(tag.equals("layout/item_order_lepai_0")) {
                    return com.evlator.merchant.R.layout.item_order_lepai;
            }
            break;
        }
      case 1498595409: {
            if(tag.equals("layout/item_release_yikoujia_0")) {
                    return com.evlator.merchant.R.layout.item_release_yikoujia;
            }
            break;
        }
      case 1527246361: {
            if(tag.equals("layout/item_wears_cart_spec_0")) {
                    return com.evlator.merchant.R.layout.item_wears_cart_spec;
            }
            break;
        }
      case 1553679610: {
            if(tag.equals("layout/act_user_lucky_bean_0")) {
                    return com.evlator.merchant.R.layout.act_user_lucky_bean;
            }
            break;
        }
      case 1576188461: {
            if(tag.equals("layout/item_live_preview_0")) {
                    return com.evlator.merchant.R.layout.item_live_preview;
            }
            break;
        }
      case 1578617408: {
            if(tag.equals("layout/view_service_phone_0")) {
                    return com.evlator.merchant.R.layout.view_service_phone;
            }
            break;
        }
      case 1579087340: {
            if(tag.equals("layout/act_realname_0")) {
                    return com.evlator.merchant.R.layout.act_realname;
            }
            break;
        }
      case 1610809120: {
            if(tag.equals("layout/item_store_label_0")) {
                    return com.evlator.merchant.R.layout.item_store_label;
            }
            break;
        }
      case 1645797836: {
            if(tag.equals("layout/act_user_credit_0")) {
                    return com.evlator.merchant.R.layout.act_user_credit;
            }
            break;
        }
      case 1659630260: {
            if(tag.equals("layout/layout_wears_banner_video_0")) {
                    return com.evlator.merchant.R.layout.layout_wears_banner_video;
            }
            break;
        }
      case 1670417868: {
            if(tag.equals("layout/act_social_image_0")) {
                    return com.evlator.merchant.R.layout.act_social_image;
            }
            break;
        }
      case 1693992599: {
            if(tag.equals("layout/dialog_live_red_package_fail_0")) {
                    return com.evlator.merchant.R.layout.dialog_live_red_package_fail;
            }
            break;
        }
      case 1723305830: {
            if(tag.equals("layout/act_pindan_payment_0")) {
                    return com.evlator.merchant.R.layout.act_pindan_payment;
            }
            break;
        }
      case 1766961933: {
            if(tag.equals("layout/empty_view_0")) {
                    return com.evlator.merchant.R.layout.empty_view;
            }
            break;
        }
      case 1770049913: {
            if(tag.equals("layout/item_order_after_img_0")) {
                    return com.evlator.merchant.R.layout.item_order_after_img;
            }
            break;
        }
      case 1779498444: {
            if(tag.equals("layout/act_agent_income_detail_0")) {
                    return com.evlator.merchant.R.layout.act_agent_income_detail;
            }
            break;
        }
      case 1784021521: {
            if(tag.equals("layout/item_main_bottom_tab_0")) {
                    return com.evlator.merchant.R.layout.item_main_bottom_tab;
            }
            break;
        }
      case 1799397135: {
            if(tag.equals("layout/act_user_address_detail_0")) {
                    return com.evlator.merchant.R.layout.act_user_address_detail;
            }
            break;
        }
      case 1808384606: {
            if(tag.equals("layout/act_lepai_0")) {
                    return com.evlator.merchant.R.layout.act_lepai;
            }
            break;
        }
      case 1849008262: {
            if(tag.equals("layout/act_merchant_set_contacts_0")) {
                    return com.evlator.merchant.R.layout.act_merchant_set_contacts;
            }
            break;
        }
      case 1878819843: {
            if(tag.equals("layout/layout_chat_bubble_order_0")) {
                    return com.evlator.merchant.R.layout.layout_chat_bubble_order;
            }
            break;
        }
      case 1887267266: {
            if(tag.equals("layout/act_store_xne_detail_0")) {
                    return com.evlator.merchant.R.layout.act_store_xne_detail;
            }
            break;
        }
      case 1986919835: {
            if(tag.equals("layout/frg_main_message_0")) {
                    return com.evlator.merchant.R.layout.frg_main_message;
            }
            break;
        }
      case 2018869469: {
            if(tag.equals("layout/layout_chat_bubble_trans_0")) {
                    return com.evlator.merchant.R.layout.layout_chat_bubble_trans;
            }
            break;
        }
      case 2035078558: {
            if(tag.equals("layout/layout_edit_clear_send_code_0")) {
                    return com.evlator.merchant.R.layout.layout_edit_clear_send_code;
            }
            break;
        }
      case 2043727999: {
            if(tag.equals("layout/view_merchant_anchor_details_setratio_0")) {
                    return com.evlator.merchant.R.layout.view_merchant_anchor_details_setratio;
            }
            break;
        }
      case 2081988606: {
            if(tag.equals("layout/act_agent_goods_details_0")) {
                    return com.evlator.merchant.R.layout.act_agent_goods_details;
            }
            break;
        }
      case 2116782437: {
            if(tag.equals("layout/act_merchant_integral_details_0")) {
                    return com.evlator.merchant.R.layout.act_merchant_integral_details;
            }
            break;
        }
      case 2117520795: {
            if(tag.equals("layout/act_guide_0")) {
                    return com.evlator.merchant.R.layout.act_guide;
            }
            break;
        }
      case 2124143046: {
            if(tag.equals("layout/act_gupin_0")) {
                    return com.evlator.merchant.R.layout.act_gupin;
            }
            break;
        }
      }
      // 0 stands for "no layout". Android resource ids are never 0, so this value cannot be
      // mistaken for a real layout id.
      return 0;
   }
   /**
    * Turns a binding id into its variable name by using the id as an index into
    * InnerBrLookup.sKeys. For example, 0 gives "_all", 2 gives "model", 3 gives "viewHolder", and
    * 4 or -1 gives null.
    */
   String convertBrIdToString(int id) {
      // Out-of-range ids, negative ones included, return null here instead of throwing
      // ArrayIndexOutOfBoundsException on the array access below.
      if (id < 0 || id >= InnerBrLookup.sKeys.length) {
          return null;
      }
      return InnerBrLookup.sKeys[id];
   }
    /**
     * Holds the names behind the binding ids. It is static, so all mapper instances share one
     * array.
     */
    private static class InnerBrLookup {
        /**
         * The position in this array is the id. Inserting or reordering an entry changes the name
         * returned for every id after that point, so new names must keep each existing name at its
         * current index. "_all" sits at index 0.
         */
        static String[] sKeys = new String[]{
            "_all",
            "itemEventHandler",
            "model",
            "viewHolder"};
    }
}
