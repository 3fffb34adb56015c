package com.talrinex.data.http.response;

import com.talrinex.data.model.WxPayModel;

/**
 * The WeChat Pay order prepared by the server.
 */
public class WxPayResp extends BaseResp {
    private WxPayModel data;

    public WxPayModel getData() {
        return data;
    }

    @Override
    public String toString() {
        return super.toString() + "{data=" + data + '}';
    }
}
