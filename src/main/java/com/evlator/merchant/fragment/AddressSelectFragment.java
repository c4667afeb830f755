/*
 * A bottom-sheet dialog for picking a province, then a city, then an area, from one address list
 * fetched when the view is created. getAddress loads every entry, init sorts them by deep (2, 3,
 * 4) into three lists, and a single adapter shows whichever subset is currently copied into data.
 * Tapping a row runs setAddressSelect, which stores the choice for the current levelType, clears
 * the levels below it and moves on to the next level; the three tabs let the user step back.
 * Confirm posts two EventBus events, first the ids and then the names, and dismisses. Registration
 * with the bus happens in onCreate and is undone in onDestroy.
 */
package com.evlator.merchant.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.evlator.baselibrary.api.BaseResponseListModel;
import com.evlator.baselibrary.appmanager.SPUtilHelper;
import com.evlator.baselibrary.dialog.LoadingDialog;
import com.evlator.baselibrary.model.eventmodels.EventBean;
import com.evlator.baselibrary.nets.BaseResponseListCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.baselibrary.utils.ToastUtil;
import com.evlator.merchant.R;
import com.evlator.merchant.adapter.AddressAdapter;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.databinding.PopupProductAddressBinding;
import com.evlator.merchant.model.AddressBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;

public class AddressSelectFragment extends DialogFragment {
    private String areaId;
    private String areaName;
    /**
     * Entries with deep 4. refresh shows only those whose pid equals cityId.
     */
    private List<AddressBean> areaList = new ArrayList<>();
    /**
     * The full response, kept so that init can split it.
     */
    private List<AddressBean> allList = new ArrayList<>();
    private PopupProductAddressBinding mBinding;
    private String cityId;
    private String cityName;
    private List<AddressBean> cityList = new ArrayList<>();
    /**
     * The list the adapter holds. It is only cleared and refilled, never reassigned, so the
     * adapter always sees the current contents.
     */
    private List<AddressBean> data = new ArrayList<>();
    protected LoadingDialog loadingDialog;
    private AddressAdapter mAdapter;
    /**
     * "1" means province, "2" city, "3" area. In setAddressSelect, any value other than "1" or "2"
     * takes the area branch.
     */
    private String levelType = "1";
    private String provinceId;
    private String provinceName;
    private List<AddressBean> provinceList = new ArrayList<>();

    @Subscribe
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Holo_Light);
        EventBus.getDefault().register(this);
    }

    @Subscribe
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.mBinding = DataBindingUtil.inflate(inflater, R.layout.popup_product_address, null, false);
        // The feature has to be requested before the dialog receives its content view, which
        // happens after this method returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // getAddress runs before the listeners exist, but mAdapter stays null until the response
        // arrives. The city and area tabs reach refresh only once an id is set, which needs a
        // tapped row and so an existing adapter.
        getAddress();
        initListener();
        return this.mBinding.getRoot();
    }

    public void onStart() {
        super.onStart();
        Window win = getDialog().getWindow();
        win.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = win.getAttributes();
        // The sheet spans the screen width at the bottom.
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(params);
    }

    private void getAddress() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", "");
        map.put("sort", "");
        map.put("userId", SPUtilHelper.getUserId());
        map.put("status", "1");
        Call<BaseResponseListModel<AddressBean>> call = RetrofitUtils.createApi(MyApiServer.class).areaAList(StringUtils.getJsonToString(map));
        // The loading dialog is shown before the request is queued, and onFinish closes it.
        showLoadingDialog();
        call.enqueue(new BaseResponseListCallBack<AddressBean>(getActivity()) {
            protected void onSuccess(List<AddressBean> data, String SucMessage) {
                // If data is null, no adapter is ever created and the list stays empty.
                if (data != null) {
                    AddressSelectFragment.this.allList = data;
                    AddressSelectFragment.this.init();
                    AddressSelectFragment.this.initAdapter();
                }
            }

            protected void onFinish() {
                AddressSelectFragment.this.disMissLoading();
            }
        });
    }

    private void init() {
        // Clearing first means a repeated call does not duplicate entries.
        this.provinceList.clear();
        this.cityList.clear();
        this.areaList.clear();
        // An entry whose deep is not 2, 3 or 4 ends up in none of the lists.
        for (AddressBean bean : this.allList) {
            if (bean.getDeep() == 2) {
                this.provinceList.add(bean);
            } else if (bean.getDeep() == 3) {
                this.cityList.add(bean);
            } else if (bean.getDeep() == 4) {
                this.areaList.add(bean);
            }
        }
    }

    private void initAdapter() {
        // The first screen lists all provinces.
        this.data.addAll(this.provinceList);
        this.mAdapter = new AddressAdapter(this.data);
        this.mAdapter.setOnItemClickListener((adapter, view, position) -> {
            AddressBean item = mAdapter.getItem(position);
            if (item != null) {
                // Single selection: the flag on every visible row is cleared before the tapped row
                // is marked. The flags live on the beans shared with the level lists, so they
                // remain set when the user switches tabs.
                for (AddressBean bean : mAdapter.getData()) {
                    bean.setSelect(false);
                }
                item.setSelect(true);
                mAdapter.notifyDataSetChanged();
                setAddressSelect(item);
            }
        });
        this.mBinding.rv.setAdapter(this.mAdapter);
        this.mBinding.rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    private void initListener() {
        // The province tab is always available. It reshows every province without refiltering, and
        // their flags are kept.
        this.mBinding.rlProvince.setOnClickListener(v -> {
            levelType = "1";
            setView(levelType);
            data.clear();
            data.addAll(provinceList);
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        });
        this.mBinding.rlCity.setOnClickListener(v -> {
            // The city tab opens only once a city has been chosen, and then lists the cities under
            // provinceId. The area tab follows the same rule with areaId and cityId.
            if (TextUtils.isEmpty(cityId)) {
                ToastUtil.show(getActivity(), "请选择城市");
                return;
            }
            levelType = "2";
            setView(levelType);
            refresh(cityList, provinceId);
        });
        this.mBinding.rlArea.setOnClickListener(v -> {
            if (TextUtils.isEmpty(areaId)) {
                ToastUtil.show(getActivity(), "请选择区域");
                return;
            }
            levelType = "3";
            setView(levelType);
            refresh(areaList, cityId);
        });
        this.mBinding.llClose.setOnClickListener(v -> dismiss());
        this.mBinding.btnConfirm.setOnClickListener(v -> {
            // The levels are checked in order, and the first one still missing gets a toast.
            if (TextUtils.isEmpty(provinceId)) {
                ToastUtil.show(getActivity(), "请选择省份");
            } else if (TextUtils.isEmpty(cityId)) {
                ToastUtil.show(getActivity(), "请选择城市");
            } else if (TextUtils.isEmpty(areaId)) {
                ToastUtil.show(getActivity(), "请选择区域");
            } else {
                // Both events use value1, value2 and value3 for province, city and area, and
                // subscribers tell them apart by tag.
                EventBus.getDefault().post(new EventBean().setTag("address_select_id").setValue1(provinceId).setValue2(cityId).setValue3(areaId));
                EventBus.getDefault().post(new EventBean().setTag("address_select_name").setValue1(provinceName).setValue2(cityName).setValue3(areaName));
                dismiss();
            }
        });
    }

    private void setView(String where) {
        // The active tab gets text_ED322D and a visible indicator. Hidden indicators are
        // INVISIBLE, so the tab widths stay fixed. A value other than "1", "2" or "3" changes
        // nothing.
        if ("1".equals(where)) {
            // The active tab gets text_ED322D and its indicator. Hidden indicators are INVISIBLE,
            // so they keep their space.
            this.mBinding.tvProvince.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_ED322D));
            this.mBinding.ivProvince.setVisibility(View.VISIBLE);
            this.mBinding.tvCity.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_333333));
            this.mBinding.ivCity.setVisibility(View.INVISIBLE);
            this.mBinding.tvArea.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_333333));
            this.mBinding.ivArea.setVisibility(View.INVISIBLE);
        } else if ("2".equals(where)) {
            this.mBinding.tvProvince.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_333333));
            this.mBinding.ivProvince.setVisibility(View.INVISIBLE);
            this.mBinding.tvCity.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_ED322D));
            this.mBinding.ivCity.setVisibility(View.VISIBLE);
            this.mBinding.tvArea.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_333333));
            this.mBinding.ivArea.setVisibility(View.INVISIBLE);
        } else if ("3".equals(where)) {
            this.mBinding.tvProvince.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_333333));
            this.mBinding.ivProvince.setVisibility(View.INVISIBLE);
            this.mBinding.tvCity.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_333333));
            this.mBinding.ivCity.setVisibility(View.INVISIBLE);
            this.mBinding.tvArea.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_ED322D));
            this.mBinding.ivArea.setVisibility(View.VISIBLE);
        }
    }

    public void disMissLoading() {
        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
            this.loadingDialog.closeDialog();
        }
    }

    public void showLoadingDialog() {
        // Created on first use and reused afterwards.
        if (this.loadingDialog == null) {
            this.loadingDialog = new LoadingDialog(getActivity());
        }
        if (this.loadingDialog != null && !this.loadingDialog.isShowing()) {
            this.loadingDialog.showDialog();
        }
    }

    public void setAddressSelect(AddressBean bean) {
        // Example: with levelType "1", tapping province P sets provinceId to P, switches to level
        // "2", clears city and area, and lists the cities whose pid is P. Tapping city C then
        // switches to "3" and lists the areas under C. Tapping an area only stores it, and the
        // level stays "3".
        if (this.levelType.equals("1")) {
            this.provinceId = bean.getId();
            this.provinceName = bean.getName();
            this.mBinding.tvProvince.setText(this.provinceName);
            this.levelType = "2";
            setView(this.levelType);
            // Clearing the lower levels keeps confirm from sending a city or area left over from
            // another province.
            this.cityId = null;
            this.cityName = null;
            this.mBinding.tvCity.setText("请选择");
            // Clears the flags on every city, so a highlight from an earlier province does not
            // come back.
            reset(this.cityList);
            refresh(this.cityList, this.provinceId);
            this.areaId = null;
            this.areaName = null;
            this.mBinding.tvArea.setText("请选择");
            reset(this.areaList);
        } else if (this.levelType.equals("2")) {
            this.cityId = bean.getId();
            this.cityName = bean.getName();
            this.mBinding.tvCity.setText(this.cityName);
            this.levelType = "3";
            setView(this.levelType);
            this.areaId = null;
            this.areaName = null;
            this.mBinding.tvArea.setText("请选择");
            reset(this.areaList);
            refresh(this.areaList, this.cityId);
        } else {
            this.areaId = bean.getId();
            this.areaName = bean.getName();
            this.mBinding.tvArea.setText(this.areaName);
        }
    }

    private void refresh(List<AddressBean> list, String parentId) {
        List<AddressBean> addressList = new ArrayList<>();
        for (AddressBean bean : list) {
            // Every pid must be non-null, or equals throws. A null parentId matches nothing and
            // gives an empty list.
            if (bean.getPid().equals(parentId)) {
                addressList.add(bean);
            }
        }
        this.data.clear();
        this.data.addAll(addressList);
        // Needs mAdapter to exist. Every caller is reached only after a row tap, and rows exist
        // only once the adapter does.
        this.mAdapter.notifyDataSetChanged();
    }

    private void reset(List<AddressBean> list) {
        for (AddressBean bean : list) {
            bean.setSelect(false);
        }
    }

    @Subscribe
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so the bus no longer holds this fragment.
        EventBus.getDefault().unregister(this);
    }
}
