/*
 * Base RecyclerView holder that keeps the item view as rootView for subclasses.
 */
package com.evlator.merchant.module.message.chat.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class MessageBaseHolder extends RecyclerView.ViewHolder {
    protected View rootView;

    public MessageBaseHolder(View itemView) {
        super(itemView);
        rootView = itemView;
    }
}
