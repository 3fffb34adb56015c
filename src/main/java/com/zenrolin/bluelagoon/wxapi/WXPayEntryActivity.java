package com.zenrolin.bluelagoon.wxapi;

import android.content.Intent;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.zenrolin.bluelagoon.vip.VIPActivity;

/**
 * The activity WeChat starts with a payment's result; it hands the intent to the SDK as
 * WXEntryActivity does. A successful payment is passed on as the VIPActivity.WXPAY_BROAD broadcast
 * to the screens that wait for it; any other result sends nothing.
 */
public class WXPayEntryActivity extends WXEntryActivity {

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            sendBroadcast(new Intent(VIPActivity.WXPAY_BROAD));
        }
        finish();
    }
}
