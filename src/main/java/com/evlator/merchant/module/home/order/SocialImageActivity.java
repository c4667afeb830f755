/*
 * Shows the device's images in a four-column grid, lets the user tick up to a limit, then posts
 * the chosen paths. getImages queries MediaStore on a worker thread, newest first, and hands the
 * rows to mHandler, which appends them to the adapter's list on the main thread. Ticks are tracked
 * in picList and in the counter label. Confirm posts an EventBean tagged "image_select_" plus the
 * caller's tag, with picList as its value.
 */
package com.evlator.merchant.module.home.order;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.evlator.baselibrary.base.AbsBaseLoadActivity;
import com.evlator.baselibrary.model.eventmodels.EventBean;
import com.evlator.baselibrary.utils.ToastUtil;
import com.evlator.merchant.R;
import com.evlator.merchant.databinding.ActSocialImageBinding;
import com.evlator.merchant.module.home.order.adapter.SocialImageAdapter;
import com.evlator.merchant.module.home.order.bean.OrderImageBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SocialImageActivity extends AbsBaseLoadActivity {
    private ActSocialImageBinding mBinding;

    private List<OrderImageBean> fileNames;
    private SocialImageAdapter mAdapter;

    /**
     * Maximum number of ticks; defaults to 9 when the intent has no dataSign extra.
     */
    private int maxLimit;
    private String tag;
    /**
     * Selected paths in tap order; the posted list keeps that order.
     */
    private List<String> picList;

    public static void open(Activity activity,String tag,int maxlimit){
        if (activity!=null){
            Intent intent=new Intent(activity, SocialImageActivity.class);
            intent.putExtra("dataSign",maxlimit);
            intent.putExtra("dataSign2",tag);
            activity.startActivity(intent);
        }
    }

    @Override
    protected boolean canLoadTopTitleView() {
        // Hides the base title bar; the llBack and llConfirm rows of this layout take its place.
        return false;
    }

    @Override
    public View addMainView() {

        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_social_image, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {

        init();
        initAdapter();
        initListener();
        getImages();
    }

    private void init(){
        maxLimit=getIntent().getIntExtra("dataSign",9);
        tag=getIntent().getStringExtra("dataSign2");
        mBinding.tvNum.setText("0/"+maxLimit+" ");
        fileNames = new ArrayList<>();
        picList=new ArrayList<>();
    }

    private void initListener() {
        mBinding.llBack.setOnClickListener((v) -> {
            finish();
        });

        mBinding.llConfirm.setOnClickListener((v) -> {
            if(picList.size()==0){
                ToastUtil.show(this,"请选择照片");
            }else{
                // The caller's tag is appended, so each subscriber can tell its own result from
                // other image_select events.
                EventBus.getDefault().post(new EventBean().setTag("image_select_"+tag).setValue(picList));
                finish();
            }
        });

    }

    private void initAdapter() {
        mAdapter = new SocialImageAdapter(fileNames);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            OrderImageBean item=mAdapter.getItem(position);
            // Unticking removes the path by value. A tap past maxLimit is silently ignored: with
            // maxLimit 3 and three ticked, a fourth tap changes nothing.
            if(item.isCheck()){
                item.setCheck(false);
                picList.remove(item.getUrl());
                mBinding.tvNum.setText(picList.size()+"/"+maxLimit+" ");
                mAdapter.notifyDataSetChanged();
            }else{
                if(picList.size()<maxLimit){
                    item.setCheck(true);
                    picList.add(item.getUrl());
                    mBinding.tvNum.setText(picList.size()+"/"+maxLimit+" ");
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        mBinding.rv.setAdapter(mAdapter);
        mBinding.rv.setLayoutManager(new GridLayoutManager(this,4));
    }

    /**
     * 获取图片
     */
    private void getImages() {
        new Thread(() -> {
            // A null projection returns all columns; sorting by _ID descending puts the most
            // recently added images first.
            Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.Images.Media._ID + " DESC");
            if (cursor!=null){
                List<OrderImageBean> list = new ArrayList<>();
                while (cursor.moveToNext()) {
                    //获取文件路径
                    byte[] data = cursor.getBlob(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    // Drops the last byte of the blob. Rows with no path are skipped.
                    if (data == null || data.length == 0) {
                        continue;
                    }
                    String path = new String(data, 0, data.length-1);
                    list.add(new OrderImageBean(path));
                }
                // The whole list goes in one message, so the adapter's data is changed only on the
                // handler's thread, never from this worker.
                mHandler.sendMessage(mHandler.obtainMessage(0, list));
                cursor.close();
            }
        }).start();
    }

    /**
     * 刷新列表
     */
    Handler mHandler = new Handler() {
        // The no-argument Handler binds to the looper of the thread that constructs the activity,
        // so this runs on the main thread. It appends rather than replaces, and a null obj still
        // refreshes the grid.
        @Override
        @SuppressWarnings("unchecked")
        public void handleMessage(Message msg) {
            if (msg.obj != null) {
                fileNames.addAll((List<OrderImageBean>) msg.obj);
            }
            mAdapter.notifyDataSetChanged();
        }
    };
}
