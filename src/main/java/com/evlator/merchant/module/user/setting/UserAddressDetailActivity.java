/*
 * A form for creating or editing one address: a null bean passed to open means create, and a
 * non-null one means edit. init reads the four extras and chooses the title, button text and
 * default switch state from them. The confirm button then validates with check and sends either
 * addressCreate or addressModify, closing the screen on success. Region ids and the shown region
 * text arrive separately through the event method under two tags, after AddressSelectFragment is
 * shown from the location row.
 */
package com.evlator.merchant.module.user.setting;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.base.AbsBaseLoadActivity;
import com.evlator.baselibrary.model.eventmodels.EventBean;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.LogUtil;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.baselibrary.utils.ToastUtil;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.ActUserAddressDetailBinding;
import com.evlator.merchant.fragment.AddressSelectFragment;
import com.evlator.merchant.model.SuccBean;
import com.evlator.merchant.module.user.bean.UserAddressBean;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;

/**
 * 新增 / 编辑地址
 */
public class UserAddressDetailActivity extends AbsBaseLoadActivity {
    private ActUserAddressDetailBinding mBinding;
    /**
     * When false, the default switch row is hidden, but isDefault is still sent.
     */
    private boolean isShowDefault;
    /**
     * Used only on create, where it sets the initial switch state, so a first address starts as
     * default.
     */
    private boolean isFirstAdd;
    /**
     * Chooses between the return-address and delivery-address titles; it does not change either
     * request.
     */
    private boolean isUser;
    private boolean isDefault = false;
    /**
     * The three region ids are set only by the "address_select_id" event. On edit they stay null
     * until the user picks a region again.
     */
    private String provinceId;
    private String cityId;
    private String areaId;
    private UserAddressBean mBean;

    /**
     * Extras are keyed "dataSign" through "dataSign4" in parameter order, and init reads them with
     * the same keys. A null context does nothing.
     */
    public static void open(Context context, UserAddressBean data, boolean isFirstAdd, boolean isShowDefault, boolean isUser) {
        if (context != null) {
            Intent intent = new Intent(context, UserAddressDetailActivity.class);
            intent.putExtra("dataSign", data);
            intent.putExtra("dataSign2", isFirstAdd);
            intent.putExtra("dataSign3", isShowDefault);
            intent.putExtra("dataSign4", isUser);
            context.startActivity(intent);
        }
    }

    @Override
    public View addMainView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_user_address_detail, null,false);
        return mBinding.getRoot();
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        // init sets the switch before initListener attaches its change listener, so init assigns
        // isDefault directly.
        init();
        initListener();
    }

    private void init(){
        mBean = (UserAddressBean) getIntent().getSerializableExtra("dataSign");
        isFirstAdd = getIntent().getBooleanExtra("dataSign2", false);
        isShowDefault = getIntent().getBooleanExtra("dataSign3", false);
        isUser = getIntent().getBooleanExtra("dataSign4", false);

        if (mBean == null){
            if (!isUser){
                setActTitle("新增退货地址");
            }else {
                setActTitle("新增收货地址");
            }

            // For example, when opened from an empty address list, isFirstAdd is true, so
            // isDefault and the switch both start on.
            isDefault = isFirstAdd;
            mBinding.sw.setChecked(isDefault);
            mBinding.btnConfirm.setText("添加地址");
        }else {
            if (!isUser){
                setActTitle("编辑退货地址");
            }else {
                setActTitle("编辑收货地址");
            }
            setAddress();
        }

        // Hides the switch row only; isDefault is still sent in either request.
        if (!isShowDefault)
            mBinding.flDefault.setVisibility(View.GONE);
    }

    private void initListener(){
        mBinding.llLocation.setOnClickListener(v -> {
            AddressSelectFragment fragment = new AddressSelectFragment();
            fragment.show(getSupportFragmentManager(), null);
        });

        // Keeps isDefault in step with every toggle. The requests read this field, not the switch.
        mBinding.sw.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isDefault = isChecked;
            LogUtil.E("isChecked=" + isChecked);
        });

        mBinding.btnConfirm.setOnClickListener(v -> {
            if (check()){
                if (mBean == null){
                    addressCreate();
                }else {
                    addressModify();
                }
            }
        });
    }

    private void setAddress() {
        mBinding.edtName.setText(mBean.getName());
        mBinding.edtPhone.setText(mBean.getPhone());
        // Shows province, city and county names joined by single spaces, the same format the
        // "address_select_name" event writes.
        mBinding.tvLocation.setText(mBean.getProvince()+" "+mBean.getCity()+" "+mBean.getCounty());
        mBinding.edtAddress.setText(mBean.getAddress());
        // Only the exact string "1" counts as default.
        isDefault = mBean.getIsDefault().equals("1");
        mBinding.sw.setChecked(isDefault);
    }

    /**
     * Checks fields top to bottom and shows the hint of the first empty one, so each field's hint
     * doubles as its error message. Region ids are required only when creating, since an edit
     * starts with filled location text but no ids.
     */
    private boolean check() {
        if (TextUtils.isEmpty(mBinding.edtName.getText())){
            ToastUtil.show(this, mBinding.edtName.getHint().toString());
        }else if (TextUtils.isEmpty(mBinding.edtPhone.getText())){
            ToastUtil.show(this, mBinding.edtPhone.getHint().toString());
        }else if (mBean == null && (TextUtils.isEmpty(provinceId) || TextUtils.isEmpty(cityId) || TextUtils.isEmpty(areaId))){
            ToastUtil.show(this, mBinding.tvLocation.getHint().toString());
        }else if (TextUtils.isEmpty(mBinding.edtAddress.getText())){
            ToastUtil.show(this, mBinding.edtAddress.getHint().toString());
        }else {
            return true;
        }

        return false;
    }


    private void addressCreate() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("name", mBinding.edtName.getText().toString());
        params.put("phone", mBinding.edtPhone.getText().toString());
        params.put("provinceId", provinceId);
        params.put("cityId", cityId);
        // The area id is sent under the key "countyId".
        params.put("countyId", areaId);
        params.put("address", mBinding.edtAddress.getText().toString());
        params.put("isDefault", isDefault ? "1": "0");
        Call<BaseResponseModel<SuccBean>> call = RetrofitUtils.createApi(MyApiServer.class)
                .addressCreate(StringUtils.getJsonToString(params));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<SuccBean>(this) {
            @Override
            protected void onSuccess(SuccBean data, String SucMessage) {
                ToastUtil.show(UserAddressDetailActivity.this, "添加成功");
                finish();
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    private void addressModify() {
        HashMap<String, Object> params = new HashMap<>();
        // Sends the same body as addressCreate plus the id. Region ids here are null unless a new
        // region was picked.
        params.put("id", mBean.getId());
        params.put("name", mBinding.edtName.getText().toString());
        params.put("phone", mBinding.edtPhone.getText().toString());
        params.put("provinceId", provinceId);
        params.put("cityId", cityId);
        params.put("countyId", areaId);
        params.put("address", mBinding.edtAddress.getText().toString());
        params.put("isDefault", isDefault ? "1": "0");
        Call<BaseResponseModel<SuccBean>> call = RetrofitUtils.createApi(MyApiServer.class)
                .addressModify(StringUtils.getJsonToString(params));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<SuccBean>(this) {
            @Override
            protected void onSuccess(SuccBean data, String SucMessage) {
                ToastUtil.show(UserAddressDetailActivity.this, "修改成功");
                finish();
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    @Subscribe
    public void event(EventBean bean){

        // The two tags are handled independently. Ids and names arrive as separate events, each
        // carrying province, city and area in value1 to value3.
        if (bean.getTag().equals("address_select_id")){
            provinceId = bean.getValue1();
            cityId = bean.getValue2();
            areaId = bean.getValue3();

            LogUtil.E("province="+provinceId+",city="+cityId+",area="+areaId);
        }

        if (bean.getTag().equals("address_select_name")){
            mBinding.tvLocation.setText(bean.getValue1()+" "+bean.getValue2()+" "+bean.getValue3());
        }
    }
}
