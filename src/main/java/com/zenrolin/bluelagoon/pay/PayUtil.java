/*
 * Starts a WeChat app payment: a Builder holding the Activity turns an order or an amount into
 * JSON, posts it through HttpMgr's API and, when the reply has code 0, turns its WxPayModel into a
 * PayReq for the WeChat SDK. Progress and outcome go to one IAlipayListener kept in a static
 * field, so every Builder shares it and the last setListener call wins. A static Handler
 * separately handles SDK_PAY_FLAG messages whose obj is a result map, showing a toast and calling
 * paySuccess. setListener must run before wxPay for startRequest and endRequest to be seen.
 */
package com.zenrolin.bluelagoon.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.talrinex.common.Config;
import com.talrinex.common.util.GsonUtils;
import com.talrinex.common.util.Ll;
import com.talrinex.common.util.Tt;
import com.talrinex.data.http.CommonCallback;
import com.talrinex.data.http.HttpMgr;
import com.talrinex.data.http.response.WxPayResp;
import com.talrinex.data.model.WxPayModel;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class PayUtil {

    private Activity mActivity;

    /**
     * Keeps only the Builder's Activity; the payment calls themselves live on Builder.
     */
    public PayUtil(Builder builder) {
        this.mActivity = builder.activity;
    }

    public static class Builder {

        private Activity activity;
        static IAlipayListener mListener;
        private static final int SDK_PAY_FLAG = 101;
        private static final int WXPAY = 1;
        private static final int ALIPAY = 2;

        /**
         * Static, so it is not tied to any one Activity; a message must carry what == SDK_PAY_FLAG
         * and a Map<String, String> in obj, or the cast throws.
         */
        private static Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case SDK_PAY_FLAG: {
                        @SuppressWarnings("unchecked")
                        Map<String, String> result = (Map<String, String>) msg.obj;
                        // 同步返回需要验证的信息
                        String resultStatus = result.get("resultStatus");
                        // Only a resultStatus of "9000" triggers the toast and paySuccess; any
                        // other status, or a missing key, falls through with no callback.
                        if (TextUtils.equals(resultStatus, "9000")){
                            Ll.i("PAY",  result.toString());
                            Tt.show(Config.getApplicationContext(),"支付成功");
                            if (mListener != null){
                                mListener.paySuccess();
                            }

                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        };


        public Builder(Activity activity) {
            this.activity = activity;
        }

        /**
         * Writes the static field, replacing the listener for all Builders, not just this one.
         */
        public void setListener(IAlipayListener listener){
            mListener = listener;
        }

        /**
         * Posts {"amount": ...} to wxPayVIP and starts WeChat pay on code 0; unlike wxPay it sends
         * no listener callbacks, and a failure is left to CommonCallback.
         */
        public void VIPPay(String amount){
            String json = GsonUtils.fromObject(new VIPPayJson(amount));
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            HttpMgr.getApi().wxPayVIP(requestBody).enqueue(new CommonCallback<WxPayResp>() {
                @Override
                public void onResponse(Call<WxPayResp> call, Response<WxPayResp> response) {
                    super.onResponse(call, response);
                    WxPayResp wxPayResp = response.body();
                    if (wxPayResp != null && wxPayResp.getCode() == 0){
                        startWxPay(wxPayResp.getData());
                    }
                }

                @Override
                public void onFailure(Call<WxPayResp> call, Throwable t) {
                    super.onFailure(call, t);
                }
            });
        }

        /**
         * Posts the order number and training id to pay, bracketing the request with startRequest
         * and endRequest; a null body or a non-zero code ends quietly after endRequest.
         */
        public void wxPay(String orderNo,String trainId) {
            String json = GsonUtils.fromObject(new TrainPayJson(orderNo, trainId));
            Log.i("dddd",json);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            if (mListener != null) mListener.startRequest();
            HttpMgr.getApi().pay(requestBody).enqueue(new CommonCallback<WxPayResp>() {
                @Override
                public void onResponse(Call<WxPayResp> call, Response<WxPayResp> response) {
                    super.onResponse(call, response);
                    if (mListener != null) mListener.endRequest();
                    WxPayResp wxPayResp = response.body();
                    if (wxPayResp != null && wxPayResp.getCode() == 0){
                        startWxPay(wxPayResp.getData());
                    }

                }

                @Override
                public void onFailure(Call<WxPayResp> call, Throwable t) {
                    super.onFailure(call, t);
                    // On failure only requestError fires, never endRequest, so a listener should
                    // treat either one as the end of the request.
                    if (mListener != null) mListener.requestError();
                }
            });
        }

        /**
         * Builds the SDK request from the server's prepay data; the server's signature covers
         * these fields, so they are copied unchanged. The WeChat app reports the outcome later,
         * not through this method.
         */
        private void startWxPay(WxPayModel payModel){
            IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID");
            api.registerApp("YOUR_WX_APP_ID");

            PayReq request = new PayReq();
            request.appId = payModel.getAppid();
            //商户号
            request.partnerId = payModel.getPartnerid();

            //预支付号
            request.prepayId= payModel.getPrepayid();
            //随机字符串
            request.nonceStr= payModel.getNoncestr();
            //固定字符串
            request.packageValue = "Sign=WXPay";
            //时间戳
            request.timeStamp= payModel.getTimestamp();
            //签名
            request.sign= payModel.getSign();


            // Logs the whole request as JSON before handing it to the SDK.
            Ll.i("微信支付", "提交到sdk的json====" + GsonUtils.fromObject(request));
            api.sendReq(request);
        }

        /**
         * Callbacks for the network flow and the Handler: startRequest and endRequest bracket a
         * successful wxPay call, requestError reports its failure, and paySuccess follows a "9000"
         * result.
         */
        public interface IAlipayListener{
            void startRequest();
            void endRequest();
            void paySuccess();
            void requestError();
        }
    }


}
