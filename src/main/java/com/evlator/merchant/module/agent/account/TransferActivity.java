/*
 * Lets the user move VIP_SCORE points to another account in two steps: look up the recipient by
 * mobile number, then submit an amount and a trade password. The transferable balance arrives as
 * the dataSign intent extra, is shown on screen and serves as the upper bound in check(). On
 * creation the screen fetches the fee rule, which the amount watcher uses to show a flat or
 * percentage fee; until the rule arrives, the watcher only enforces the two-decimal limit.
 * accountState and accountId are shared by the account button, setAccountInfo and check(), so a
 * transfer can only be submitted after a successful lookup.
 */
package com.evlator.merchant.module.agent.account;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.base.BaseActivity;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.ImgUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.baselibrary.utils.ToastUtil;
import com.evlator.merchant.R;
import com.evlator.merchant.api.AgentApiServer;
import com.evlator.merchant.databinding.ActAgentTransferBinding;
import com.evlator.merchant.model.SuccBean;
import com.evlator.merchant.module.agent.account.bean.AccountInfoBean;
import com.evlator.merchant.module.user.account.bean.WithdrawRuleBean;
import com.evlator.merchant.module.user.setting.UserTradePwdActivity;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class TransferActivity extends BaseActivity {
    /**
     * Starts the screen with dataSign carrying the transferable balance as a string; a null
     * context does nothing.
     */
    public static void open(Context context,String dataSign){
        if(context!=null){
            Intent intent=new Intent(context, TransferActivity.class);
            intent.putExtra("dataSign",dataSign);
            context.startActivity(intent);
        }
    }
    private ActAgentTransferBinding mBinding;
    /**
     * Fee rule loaded by transferRule(); it stays null until that request succeeds with data,
     * which is why the amount watcher checks it before use.
     */
    private WithdrawRuleBean mRulebean;
    //积分数量
    private String integral;
    //转让ID
    private String accountId;
    //0输入  1确认信息
    private int accountState;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.act_agent_transfer);
        init();
        initListener();
        // The fee rule is requested once here; the lookup and transfer requests run only on button
        // taps.
        transferRule();
    }

    private void init(){
        integral=getIntent().getStringExtra("dataSign");
        mBinding.tvBalance.setText("可划转："+integral);
    }

    private void initListener(){
        mBinding.flBack.setOnClickListener((view)->{
            finish();
        });

        // One button toggles between the two states: in state 0 it looks up the typed account, and
        // in state 1 it drops the found account and shows the input again.
        mBinding.tvAccountBtn.setOnClickListener((view)->{
            if(accountState==0){
                if(TextUtils.isEmpty(mBinding.etAccount.getText().toString().trim())){
                    ToastUtil.show(this,"请输入对方账号");
                }else {
                    findAgent();
                }
            }else {
                accountState=0;
                // Clearing accountId makes check() refuse submission until a new lookup succeeds.
                accountId=null;
                mBinding.llAccountInfo.setVisibility(View.GONE);
                mBinding.etAccount.setVisibility(View.VISIBLE);
                mBinding.tvAccountBtn.setText("确认");
                mBinding.etAccount.setFocusable(true);
                mBinding.etAccount.setFocusableInTouchMode(true);
            }
        });

        mBinding.tvForgetPwd.setOnClickListener((view)->{
            UserTradePwdActivity.open(this);
        });

        mBinding.tvSubmitBtn.setOnClickListener((view)->{
            if(check()){
                transfer();
            }
        });
        //最多输入2位小数
        mBinding.etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String edit=editable.toString();
                if(edit.contains(".")){
                    int index=edit.indexOf(".");
                    // For "12.345" the dot is at index 2, so 5 < 6 and the text is cut to "12.34";
                    // for "12.34", 5 < 5 is false and the text is left alone.
                    if(index+3<editable.length()){
                        showToast("最大两位小数");
                        edit=edit.substring(0,index+3);
                        // setText fires this watcher again, but the shortened text passes the
                        // length test, so the second pass does not cut again; the cursor is then
                        // moved to the end.
                        mBinding.etNumber.setText(edit);
                        mBinding.etNumber.setSelection(edit.length());
                    }
                }
                // fee rule not loaded yet
                if(mRulebean==null){
                    return;
                }
                // With type "1" the fee is the amount times the rate divided by 100, so 250 at
                // rate 2 shows 5; dividing by 100 always terminates, so BigDecimal needs no
                // rounding mode here. An empty or lone-dot amount cannot be parsed and falls
                // through to show the rate.
                if(!TextUtils.isEmpty(edit)&&!edit.equals(".")&&mRulebean.getWithdrawFeeType().equals("1")){
                    mBinding.tvWithdrawFee.setText("手续费："+ new BigDecimal(edit).multiply(new BigDecimal(mRulebean.getWithdrawFee())).divide(new BigDecimal("100")));
                }else if(mRulebean.getWithdrawFeeType().equals("0")){
                    mBinding.tvWithdrawFee.setText("手续费："+mRulebean.getWithdrawFee());
                }else if(mRulebean.getWithdrawFeeType().equals("1")){
                    mBinding.tvWithdrawFee.setText("手续费："+mRulebean.getWithdrawFee()+"%");
                }
            }
        });
    }

    /**
     * Checks run in order and only the first failure is toasted: recipient, then amount, then
     * balance, then password.
     */
    private boolean check(){
        if(TextUtils.isEmpty(accountId)){
            ToastUtil.show(this,"请先获取对方账号信息");
        }else if(TextUtils.isEmpty(mBinding.etNumber.getText().toString().trim())||mBinding.etNumber.getText().toString().trim().equals(".")){
            ToastUtil.show(this,"请输入划转数量");
        }else if(new BigDecimal(integral).compareTo(new BigDecimal(mBinding.etNumber.getText().toString().trim()))==-1){
            ToastUtil.show(this,"可划转积分不足~");
        }else if(TextUtils.isEmpty(mBinding.etPwd.getText().toString().trim())){
            ToastUtil.show(this,"请输入支付密码");
        }else {
            return true;
        }
        return false;
    }

    private void transferRule(){
        Map<String,String> map=new HashMap<>();
        map.put("symbol","VIP_SCORE");
        showLoadingDialog();
        // Parameters are sent as one JSON string built from the map.
        Call<BaseResponseModel<WithdrawRuleBean>> call= RetrofitUtils.createApi(AgentApiServer.class).transferRule(StringUtils.getJsonToString(map));
        call.enqueue(new BaseResponseModelCallBack<WithdrawRuleBean>(this) {
            @Override
            protected void onSuccess(WithdrawRuleBean data, String SucMessage) {
                if(data!=null){
                    mRulebean=data;
                    if(!TextUtils.isEmpty(data.getWithdrawRule())){
                        mBinding.llHint.setVisibility(View.VISIBLE);
                        mBinding.tvHint.setText(data.getWithdrawRule());
                    }
                    // Shows the flat fee or the rate before any amount is typed, which matches the
                    // watcher's output for an empty field.
                    if(data.getWithdrawFeeType().equals("0")){
                        mBinding.tvWithdrawFee.setText("手续费："+data.getWithdrawFee());
                    }else if(data.getWithdrawFeeType().equals("1")){
                        mBinding.tvWithdrawFee.setText("手续费："+data.getWithdrawFee()+"%");
                    }
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    private void findAgent(){
        Map<String,String> map=new HashMap<>();
        // The typed text is sent as the mobile lookup key.
        map.put("mobile",mBinding.etAccount.getText().toString().trim());
        showLoadingDialog();
        Call<BaseResponseModel<AccountInfoBean>> call= RetrofitUtils.createApi(AgentApiServer.class).findAccount(StringUtils.getJsonToString(map));
        call.enqueue(new BaseResponseModelCallBack<AccountInfoBean>(this) {
            @Override
            protected void onSuccess(AccountInfoBean data, String SucMessage) {
                if(data!=null){
                    setAccountInfo(data);
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    private void transfer(){
        Map<String,String> map=new HashMap<>();
        // The recipient id comes from the last successful lookup, not from the text field; check()
        // has already required it.
        map.put("toUserId",accountId);
        map.put("currency","VIP_SCORE");
        map.put("amount",mBinding.etNumber.getText().toString().trim());
        map.put("tradePwd",mBinding.etPwd.getText().toString().trim());
        showLoadingDialog();
        Call<BaseResponseModel<SuccBean>> call= RetrofitUtils.createApi(AgentApiServer.class).integralTransfer(StringUtils.getJsonToString(map));
        call.enqueue(new BaseResponseModelCallBack<SuccBean>(this) {
            @Override
            protected void onSuccess(SuccBean data, String SucMessage) {
                ToastUtil.show(TransferActivity.this,"划转申请成功");
                // Closing returns to the caller; VipIntegralActivity reloads its balance in
                // onResume.
                finish();
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    /**
     * Stores the recipient id and switches the UI to state 1, hiding the input and relabelling the
     * button so the next tap resets the lookup.
     */
    private void setAccountInfo(AccountInfoBean data){
        accountId=data.getId();
        ImgUtils.loadLogo(this,data.getPhoto(),mBinding.ivAccountPhoto);
        mBinding.tvAccountName.setText(data.getRealName());
        mBinding.tvAccountMobile.setText(data.getMobile());
        accountState=1;
        mBinding.etAccount.setVisibility(View.GONE);
        mBinding.llAccountInfo.setVisibility(View.VISIBLE);
        mBinding.tvAccountBtn.setText("修改");
    }
}
