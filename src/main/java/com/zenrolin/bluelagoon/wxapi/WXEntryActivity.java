package com.zenrolin.bluelagoon.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenrolin.bluelagoon.login.LoginActivity;

/**
 * The activity WeChat starts with its response. A login response is passed on to LoginActivity as
 * a broadcast: the code under LoginActivity.WX_LOGIN_CODE, or the action WX_LOGIN_FAILED when the
 * user refused or cancelled.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public static final String WX_LOGIN_FAILED = "WX_LOGIN_FAILED";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        // An intent the SDK does not recognise as WeChat's gets no callback, so nothing is left to
        // wait for.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                Intent intent = new Intent(LoginActivity.WX_LOGIN_ACTION);
                intent.putExtra(LoginActivity.WX_LOGIN_CODE, ((SendAuth.Resp) resp).code);
                sendBroadcast(intent);
            } else {
                sendBroadcast(new Intent(WX_LOGIN_FAILED));
            }
        }
        finish();
    }
}
