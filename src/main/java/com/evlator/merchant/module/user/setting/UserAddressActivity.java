/*
 * Lists the user's delivery addresses, where each can be set as default, deleted or edited, and
 * new ones added; the screen can also act as a picker. onResume reloads the list each time the
 * screen returns, so changes made in UserAddressDetailActivity appear without extra wiring, and
 * setDefault and delete also reload on success. In select mode a row tap posts the address under
 * "user_address_select". Otherwise onPause posts "user_address_back", and isBack is what separates
 * the two cases. The adapter and the activity share one list instance, which getAddressPage
 * refills in place.
 */
package com.evlator.merchant.module.user.setting;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.evlator.baselibrary.api.BaseResponseListModel;
import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.baselibrary.base.AbsBaseLoadActivity;
import com.evlator.baselibrary.model.eventmodels.EventBean;
import com.evlator.baselibrary.nets.BaseResponseListCallBack;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.ActUserAddressBinding;
import com.evlator.merchant.model.SuccBean;
import com.evlator.merchant.module.user.adapter.UserAddressAdapter;
import com.evlator.merchant.module.user.bean.UserAddressBean;
import com.evlator.merchant.util.CollectionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * 收货地址列表
 */
public class UserAddressActivity extends AbsBaseLoadActivity {
    private ActUserAddressBinding mBinding;
    private UserAddressAdapter mAdapter;
    private List<UserAddressBean> list;
    /**
     * True when opened as a picker; read once from the "dataSign" extra.
     */
    private boolean isSelect;
    /**
     * Starts true so that leaving the screen is reported. It is cleared only just before a picked
     * address is posted, so onPause stays silent after a selection.
     */
    private boolean isBack = true;

    public static void open(Context context, boolean select) {
        if (context != null) {
            Intent intent = new Intent(context, UserAddressActivity.class);
            intent.putExtra("dataSign", select);
            context.startActivity(intent);
        }
    }

    @Override
    public View addMainView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_user_address, null,false);
        return mBinding.getRoot();
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        setActTitle("收货地址");
        init();
        iniAdapter();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // onResume follows afterCreate, so this also performs the first load and there is no
        // separate initial request.
        getAddressPage();
    }

    private void init(){
        list = new ArrayList<>();
        isSelect = getIntent().getBooleanExtra("dataSign", false);
    }

    private void iniAdapter() {
        mAdapter = new UserAddressAdapter(list);

        // Only in select mode does a whole-row tap do anything; the child buttons below work in
        // both modes.
        if (isSelect)
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            UserAddressBean item = mAdapter.getItem(position);
            if (item != null){
                isBack = false;
                EventBus.getDefault().post(new EventBean().setTag("user_address_select").setValue(item));
                finish();
            }
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            UserAddressBean item = mAdapter.getItem(position);
            if (item != null){
                switch (view.getId()){
                    case R.id.ll_setDefault:
                        //设置默认
                        setDefault(item.getId());
                        break;
                    case R.id.tv_delete:
                        // The delete request waits for the confirm dialog; dismissing it sends
                        // nothing.
                        showDoubleWarnListen("确定要删除该地址吗?", v1 -> {
                            //删除地址
                            delete(item.getId());
                        });
                        break;
                    case R.id.tv_modify:
                        // Opens the editor for this address with isFirstAdd false, the default
                        // switch shown, and delivery-address titles.
                        UserAddressDetailActivity.open(this, item, false, true, true);
                        break;
                }
            }
        });
        mBinding.rv.setAdapter(mAdapter);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    private void initListener() {
        mBinding.btnConfirm.setOnClickListener(v -> {
            // isFirstAdd is true only when the loaded list is empty. For example, with zero rows
            // loaded the new address starts with the default switch on.
            UserAddressDetailActivity.open(this, null, CollectionUtil.isEmpty(list), true, true);
        });

    }

    /**
     * Fetches every address for the stored user id in one unpaged request and switches between the
     * list and the empty-state view.
     */
    private void getAddressPage() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", SPUtilHelper.getUserId());
        Call<BaseResponseListModel<UserAddressBean>> call = RetrofitUtils.createApi(MyApiServer.class).addressList(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseListCallBack<UserAddressBean>(this) {
            @Override
            protected void onSuccess(List<UserAddressBean> data, String SucMessage) {
                if (CollectionUtil.isEmpty(data)){
                    mBinding.rv.setVisibility(View.GONE);
                    mBinding.llEmpty.setVisibility(View.VISIBLE);
                }else {
                    mBinding.rv.setVisibility(View.VISIBLE);
                    mBinding.llEmpty.setVisibility(View.GONE);
                }

                // Clears and refills the same list the adapter was built with instead of replacing
                // it, so notifyDataSetChanged sees the new rows.
                list.clear();
                list.addAll(data);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    private void setDefault(String id){
        HashMap<String, Object> map = new HashMap<>();
        map.put("id",  id);
        // Only the id and the flag "1" are sent; no other address fields are part of this request.
        map.put("isDefault",  "1");
        Call<BaseResponseModel<SuccBean>> call = RetrofitUtils.createApi(MyApiServer.class).addressModify(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<SuccBean>(this) {
            @Override
            protected void onSuccess(SuccBean data, String SucMessage) {
                // Reloads so the list shows the server's new default instead of patching rows
                // locally.
                getAddressPage();
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }


    private void delete(String id){
        HashMap<String, Object> map = new HashMap<>();
        // The id goes as its own argument, while the JSON body is an empty map.
        Call<BaseResponseModel<SuccBean>> call = RetrofitUtils.createApi(MyApiServer.class).addressDelete(id, StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<SuccBean>(this) {
            @Override
            protected void onSuccess(SuccBean data, String SucMessage) {
                getAddressPage();
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Fires on every pause, including when the address editor opens on top, unless a row was
        // picked in select mode.
        if (isBack){
            EventBus.getDefault().post(new EventBean().setTag("user_address_back"));
        }
    }
}
