/*
 * Receives the SDK's payment result: onCreate passes the launching intent to the shared api, which
 * calls back into onResp. Only a pay response with errCode 0 posts the success event, and every
 * response finishes the screen.
 */
package com.example.masterpieces.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.example.masterpieces.BaseApplication;
import com.example.masterpieces.utils.eventbus.BaseEvent;
import com.example.masterpieces.utils.eventbus.EventConstant;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付回调; a successful payment posts WECHAT_PAY_SUCCESS (7).
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this hand-off neither callback runs, and the activity stays open, since only
        // onResp finishes it.
        BaseApplication.wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && baseResp.errCode == 0) {
            EventBus.getDefault().post(new BaseEvent<String>(EventConstant.WECHAT_PAY_SUCCESS, ""));
        }
        finish();
    }
}
