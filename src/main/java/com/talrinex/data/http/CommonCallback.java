/*
 * Handles every Retrofit reply in one shared way before subclass code sees it. onResponse logs the
 * request and stores the parsed body. If the body is null, as Retrofit leaves it for non-2xx
 * replies, it parses the error body into a BaseResp instead. It then turns status 401 into a local
 * broadcast that login has expired. getBaseResp exposes the stored result, so it is meaningful
 * only after onResponse has run on this instance.
 */
package com.talrinex.data.http;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talrinex.common.Config;
import com.talrinex.common.util.GsonUtils;
import com.talrinex.common.util.Ll;
import com.talrinex.data.http.response.BaseResp;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 所有网络请求的基类，在onFailure和onResponse中对相关数据做了输出
 * <p>
 * 子类继承该类后无需关注或者做一些额外的定制操作
 */
public
abstract class CommonCallback<T extends BaseResp> implements Callback<T> {

    public static final String TAG = "HttpCommonCallback";

    /**
     * Holds the last reply handled by this instance, so sharing one callback object between calls
     * lets a later reply overwrite an earlier one; it stays null after onFailure.
     */
    private BaseResp mBaseResp;

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        Ll.i(TAG, "网络请求成功 " + call.request().toString());
        mBaseResp = response.body();
        Ll.i(TAG, "服务器返回json=" + GsonUtils.fromObject(response.body()));
        if (mBaseResp == null) {
            Ll.w(TAG, "response.body() == null，尝试从response.errorBody()中获取");
            try {
                ResponseBody errorBody = response.errorBody();
                String errorBodyStr = "";
                if (errorBody != null) {
                    errorBodyStr = errorBody.string();
                }
                Ll.w(TAG, "response.errorBody().string() == " + errorBodyStr);
                // The error body is parsed as plain BaseResp rather than T, so after an HTTP error
                // only the base status fields are filled.
                mBaseResp = GsonUtils.toObject(errorBodyStr, BaseResp.class);
            } catch (IOException e) {
                Ll.e(TAG, "response.errorBody().string() 转换成 BaseResp时出错: " + e.getMessage());
                e.printStackTrace();
            }
        }
        if (null == mBaseResp) {
            Ll.e(TAG, "!!!!!!!!!!!!!!!!!!!!!!! Resp == null !!!!!!!!!!!!!!!!!!!!!!!");
            return;
        }
        Ll.i(TAG, mBaseResp.toString());
        if (!mBaseResp.isSuccess()) {
            switch (mBaseResp.getStatus()) {
                // Only a failed reply with status 401 broadcasts BROADCAST_LOGIN_EXPIRED; any
                // other failure status is only logged.
                case StatusCode.AUTHORIZATION_EXPIRED:
                    Ll.w(TAG, "token过期");
                    LocalBroadcastManager.getInstance(Config.getApplicationContext()).sendBroadcast(new Intent("BROADCAST_LOGIN_EXPIRED"));
                    break;
            }
        }
    }

    /**
     * Covers transport failures such as timeouts or no connection; it only logs and leaves
     * mBaseResp unchanged.
     */
    @Override
    public void onFailure(Call<T> call, Throwable t) {
        Ll.w(TAG, "网络请求失败 " + call.request().toString() + " " + t);
    }

    protected BaseResp getBaseResp() {
        return mBaseResp;
    }
}
