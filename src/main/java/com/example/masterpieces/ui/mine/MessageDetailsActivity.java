/*
 * Shows the title, publish time and content of one message. startAction passes the message in as
 * an intent extra, and initData reads it back with getSerializableExtra.
 */
package com.example.masterpieces.ui.mine;

import android.content.Context;
import android.content.Intent;

import androidx.viewbinding.ViewBinding;

import com.example.masterpieces.bean.mine.MessageBean;
import com.example.masterpieces.databinding.ActivityMessageDetailsBinding;
import com.example.masterpieces.ui.base.BaseActivity;

public class MessageDetailsActivity extends BaseActivity<ActivityMessageDetailsBinding> {


    /**
     * The key that startAction and initData share for the message extra.
     */
    private static final String KEY_MESSAGE = "key_message";

    /**
     * The message is written into the intent and read back as a Serializable, so it must be
     * serializable.
     */
    public static void startAction(Context context, MessageBean.Message message) {
        Intent intent = new Intent(context, MessageDetailsActivity.class);
        intent.putExtra(KEY_MESSAGE, message);
        context.startActivity(intent);
    }

    @Override
    protected ViewBinding activityBinding() {
        return ActivityMessageDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onClick() {

    }

    @Override
    protected void initData() {
        MessageBean.Message  data = (MessageBean.Message) getIntent().getSerializableExtra(KEY_MESSAGE);
        // Without the extra the views keep whatever the layout gives them.
        if(data!=null){
            binding.messageTitleTv.setText(data.getTitle());
            binding.timeTv.setText(data.getPublishtime());
            binding.contentTv.setText(data.getContent());
        }
    }
}
