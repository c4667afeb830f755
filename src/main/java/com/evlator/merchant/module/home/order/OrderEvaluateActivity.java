/*
 * Collects a text review, grade and pictures for each goods line of an order passed in as an
 * OrderBean, then submits all reviews in one request. Pressing the right title button runs
 * upLoadPic, which turns every line's picked pictures into upload items tagged with that line's
 * orderGoodsId and sends them through OssHelper. When the uploads finish, userComment regroups the
 * uploaded images by line, builds the payload and closes the screen on success. Pictures reach
 * each line through the event subscriber, which matches the event tag against "image_select_" plus
 * the line's orderGoodsId. The lines in mBean are the shared state: userComment reads content,
 * grade and pictures from them at the moment of publishing.
 */
package com.evlator.merchant.module.home.order;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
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
import com.evlator.merchant.databinding.ActOrderEvaluateBinding;
import com.evlator.merchant.model.SuccBean;
import com.evlator.merchant.module.home.order.adapter.OrderEvaluateAdapter;
import com.evlator.merchant.module.home.order.bean.OrderBean;
import com.evlator.merchant.module.home.order.bean.OrderEvaluateBean;
import com.evlator.merchant.module.home.order.bean.OrderEvaluatePicBean;
import com.evlator.merchant.module.home.order.bean.OrderWearsBean;
import com.evlator.merchant.util.CollectionUtil;
import com.evlator.merchant.util.oss.OssConfig;
import com.evlator.merchant.util.oss.OssHelper;
import com.evlator.merchant.util.oss.callback.OrderEvlautePicListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;

public class OrderEvaluateActivity extends AbsBaseLoadActivity {

    private ActOrderEvaluateBinding mBinding ;

    private OrderBean mBean;

    /**
     * The order travels as a Serializable extra under "dataSign", which init reads back; a null
     * context starts nothing.
     */
    public static void open(Context context,OrderBean bean) {
        if (context != null) {
            Intent intent = new Intent(context,OrderEvaluateActivity.class);
            intent.putExtra("dataSign",bean);
            context.startActivity(intent);
        }
    }

    /**
     * The right title button publishes: pictures are uploaded first, and the review request
     * follows from the upload callback.
     */
    @Override
    public void topTitleViewRightClick() {
        upLoadPic();
    }

    @Override
    public View addMainView() {
        mBinding= DataBindingUtil.inflate(getLayoutInflater(),R.layout.act_order_evaluate,null,false);
        return mBinding.getRoot();
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        setActTitle("发表评价");
        setActRightTitle("发布");
        setActRightTitleColor(R.color.text_e84031);

        // init must run before initAdapter, because the adapter is built from mBean's goods list.
        init();
        initAdapter();
        initListener();
    }

    private void init() {
        mBean = (OrderBean) getIntent().getSerializableExtra("dataSign");
    }

    private OrderEvaluateAdapter mAdapter ;
    private void initAdapter() {
        mAdapter = new OrderEvaluateAdapter(mBean.getOrderGoodsResList(),this);
        mBinding.rv.setAdapter(mAdapter);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL,false));
        // Each goods line keeps its own row: its picture picker lives in the row's view, so no row
        // may be recycled for another line.
        mBinding.rv.setItemViewCacheSize(mBean.getOrderGoodsResList().size());
    }

    private void initListener() {

    }

    /**
     * Flattens pictures across lines, e.g. line A with two pictures and line B with one give three
     * upload items, each keeping its line's orderGoodsId so results can be regrouped.
     */
    private void upLoadPic() {
        List<OrderEvaluatePicBean> list = new ArrayList<>();
        for (OrderWearsBean bean : mBean.getOrderGoodsResList()) {
            for (String s : bean.getIsl().getPicList()) {
                OrderEvaluatePicBean picBean  = new OrderEvaluatePicBean();
                picBean.setImages(s);
                picBean.setOrderGoodsId(bean.getOrderGoodsId());
                list.add(picBean);
            }
        }

        // With nothing to upload, the review is submitted at once with no images for any line.
        if (CollectionUtil.isEmpty(list)) {
            userComment(new ArrayList<>());
            return;
        }

        showLoadingDialog();

        // Filled by onChange as each upload reports back; order is not relied on, since
        // userComment matches by orderGoodsId.
        List<OrderEvaluatePicBean> resultPicList = new ArrayList<>();
        new OssHelper(this).upLoadListPic(list, new OrderEvlautePicListener() {
            @Override
            public void onChange(int index, OrderEvaluatePicBean bean) {
                resultPicList.add(bean);
            }

            @Override
            public void onSuccess() {
                // userComment shows its own loading dialog for the submit request.
                userComment(resultPicList);
                disMissLoading();
            }

            @Override
            public void onFal(String info) {
                // On failure or error nothing is submitted, so pressing publish again restarts the
                // uploads.
                disMissLoading();
            }

            @Override
            public void onError(String info) {
                disMissLoading();
            }
        });
    }

    /**
     * Builds one OrderEvaluateBean per goods line; the first line with empty content stops the
     * whole submit with a toast, so no partial review is sent.
     */
    private void userComment(List<OrderEvaluatePicBean> resultPicList) {
        List<OrderEvaluateBean> list = new ArrayList<>();
        for (OrderWearsBean bean : mBean.getOrderGoodsResList()) {
            if (TextUtils.isEmpty( bean.getContent())) {
                ToastUtil.show(this,"请填写评价");
                return;
            }

            List<String> picList = new ArrayList<>();
            for (OrderEvaluatePicBean picBean : resultPicList) {
                if (picBean.getOrderGoodsId().equals(bean.getOrderGoodsId())) {
                    // Stored names become full addresses, e.g. an uploaded "a.jpg" becomes
                    // OssConfig.IMG_URL + "/a.jpg".
                    picList.add(OssConfig.IMG_URL +"/"+ picBean.getImages());
                }
            }

            OrderEvaluateBean evaluateBean = new OrderEvaluateBean();
            evaluateBean.setOrderGoodsId(bean.getOrderGoodsId());
            evaluateBean.setGrade(bean.getGrade());
            // A line's several images are joined into one comma-separated string.
            evaluateBean.setImages(StringUtils.listToString(picList,","));
            evaluateBean.setContent( bean.getContent());
            list.add(evaluateBean);
            LogUtil.E(bean.getGrade()+"********************");
        }

        HashMap<String,Object> map = new HashMap<>();
        // All lines go in a single request, under the key userCommentReqList, serialized to a JSON
        // string.
        map.put("userCommentReqList",list);
        Log.e("map",map.toString());
        Call<BaseResponseModel<SuccBean>> call = RetrofitUtils.createApi(MyApiServer.class).
                userComment(StringUtils.getJsonToString(map));

        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<SuccBean>(this) {
            @Override
            protected void onSuccess(SuccBean data, String SucMessage) {
                // Closing only on success keeps the entered reviews on screen if the request
                // fails.
                finish();
            }

            @Override
            protected void onFinish() {
                disMissLoading();
            }
        });
    }

    /**
     * The contains check filters out unrelated events; the exact match then adds the picked paths
     * only to the line whose orderGoodsId ends the tag, and the value is cast unchecked to a list
     * of strings.
     */
    @Subscribe
    public void event(EventBean bean) {
        if (bean.getTag().contains("image_select_")) {
            for (OrderWearsBean wearsBean : mBean.getOrderGoodsResList()) {
                if (bean.getTag().equals("image_select_"+wearsBean.getOrderGoodsId())) {
                    wearsBean.getIsl().addPic((List<String>) bean.getValue());
                }
            }
        }
    }
}
