/*
 * Lists the products in the merchant's anchor product library page by page and lets each one be
 * removed. The refresh helper from AbsRefreshListActivity calls getListRequest with a page index
 * and size, and the results go back into the helper. getListAdapter builds the row adapter. Its
 * remove button sends the product id to the server and, on success, reloads the list.
 */
package com.evlator.merchant.module.merchant.anchor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.evlator.baselibrary.api.BaseResponseModel;
import com.evlator.baselibrary.api.ResponseInListModel;
import com.evlator.baselibrary.base.AbsRefreshListActivity;
import com.evlator.baselibrary.nets.BaseResponseModelCallBack;
import com.evlator.baselibrary.nets.RetrofitUtils;
import com.evlator.baselibrary.utils.StringUtils;
import com.evlator.baselibrary.utils.ToastUtil;
import com.evlator.merchant.R;
import com.evlator.merchant.api.MyApiServer;
import com.evlator.merchant.model.SuccBean;
import com.evlator.merchant.module.merchant.adapter.MerchantAnchorLibAdapter;
import com.evlator.merchant.module.merchant.bean.MerAnchorProductBean;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

/*主播商品库*/
public class MerchantAnchorProductLibraryActivity extends AbsRefreshListActivity {
    public static void open(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, MerchantAnchorProductLibraryActivity.class);
            context.startActivity(intent);
        }
    }
    @Override
    public void afterCreate(Bundle savedInstanceState) {
        setActTitle("主播商品库");
        init();
        iinitListener();
        // Each request sends a page size of 20 as pageSize; the helper must exist before the
        // refresh on the next line uses it.
        initRefreshHelper(20);
        mRefreshHelper.onDefaultMRefresh(true);
    }

    private void init() {
    }

    private void iinitListener() {

    }
    @Override
    public void getListRequest(int pageIndex, int limit, boolean isShowDialog) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", pageIndex);
        map.put("pageSize", limit);
        Call<BaseResponseModel<ResponseInListModel<MerAnchorProductBean>>> call = RetrofitUtils.createApi(MyApiServer.class)
                .sellerAnchorList(StringUtils.getJsonToString(map));
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<ResponseInListModel<MerAnchorProductBean>>(this) {

            @Override
            protected void onSuccess(ResponseInListModel<MerAnchorProductBean> data, String SucMessage) {
                if (data != null) {
                    // Hands the page to the helper together with the empty-state text and image; a
                    // null payload adds nothing.
                    mRefreshHelper.setData(data.getList(),
                            getString(R.string.std_none), R.mipmap.none_wears);
                }
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    @Override
    public RecyclerView.Adapter getListAdapter(List listData) {
        MerchantAnchorLibAdapter adapter = new MerchantAnchorLibAdapter(listData);
        // Child clicks are routed by view id and only tv_remove acts; the position indexes
        // listData, the same list the adapter shows.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            MerAnchorProductBean bean = (MerAnchorProductBean) listData.get(position);
            switch (view.getId()) {
                case R.id.tv_remove:
                    removeProduct(bean.getProductId());
                    break;
            }
        });
        return adapter;
    }

    private void removeProduct(String pId) {
        Call<BaseResponseModel<SuccBean>> call = RetrofitUtils.createApi(MyApiServer.class)
                .removeSellerProduct(pId);
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<SuccBean>(this) {

            @Override
            protected void onSuccess(SuccBean data, String SucMessage) {
               ToastUtil.show(MerchantAnchorProductLibraryActivity.this,"移除成功");
                // Reloads through the helper, so the list is fetched again after a removal.
                mRefreshHelper.onDefaultMRefresh(true);
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }
}
