/*
 * Binds each message's title and publish time into the shared record row layout. The adapter sets
 * no click handling itself.
 */
package com.example.masterpieces.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.masterpieces.R;
import com.example.masterpieces.bean.mine.MessageBean;

/**
 * 消息列表：标题和发布时间，点击进入详情
 */
public class MessageAdapter extends BaseQuickAdapter<MessageBean.Message, BaseViewHolder> {

    public MessageAdapter() {
        super(R.layout.item_record);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, MessageBean.Message message) {
        TextView contentTv = viewHolder.getView(R.id.content_tv);
        TextView timeTv = viewHolder.getView(R.id.time_tv);
        contentTv.setText(message.getTitle());
        // Publish time is shown as the server text, without formatting.
        timeTv.setText(message.getPublishtime());
    }
}
