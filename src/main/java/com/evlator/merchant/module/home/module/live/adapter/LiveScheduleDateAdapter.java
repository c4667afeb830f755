/*
 * Renders a day header with a nested two-column grid of that day's sessions. Each bind builds a
 * fresh LiveScheduleAdapter for the day's list and wires its click handler. A session with status
 * "2" is posted on EventBus with tag "live_schedule_open" and its live id, while any other status
 * opens LiveScheduleActivity for that id.
 */
package com.evlator.merchant.module.home.module.live.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlator.baselibrary.model.eventmodels.EventBean;
import com.evlator.merchant.R;
import com.evlator.merchant.module.home.module.live.LiveScheduleActivity;
import com.evlator.merchant.module.home.module.live.bean.LiveScheduleBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LiveScheduleDateAdapter extends BaseQuickAdapter<LiveScheduleBean, BaseViewHolder> {
    public LiveScheduleDateAdapter(@Nullable List<LiveScheduleBean> data) {
        super(R.layout.item_schedule_date, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveScheduleBean item) {
        helper.setText(R.id.tv_date, item.getDay());
        RecyclerView recyclerView = helper.getView(R.id.rv);

        // A new child adapter and layout manager are created on every bind, so the inner grid
        // never shows a previous day's sessions after the row is recycled.
        LiveScheduleAdapter liveAdapter = new LiveScheduleAdapter(item.getLiveList());
        liveAdapter.setOnItemClickListener((adapter, view, position) -> {
            // getItem returns null for an out-of-range position, and the check below skips that
            // case.
            LiveScheduleBean.LiveListBean childItem = liveAdapter.getItem(position);
            if (childItem != null) {
                // The child's status must be non-null here, since equals is called on it.
                if (childItem.getStatus().equals("2")) {
                    EventBus.getDefault().post(new EventBean().setTag("live_schedule_open").setValue1(childItem.getLiveId()));
                } else {
                    LiveScheduleActivity.open(mContext, childItem.getLiveId());
                }
            }
        });
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        recyclerView.setAdapter(liveAdapter);
    }
}
