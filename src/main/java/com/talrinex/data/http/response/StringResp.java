package com.talrinex.data.http.response;

/**
 * A reply whose data is a string.
 */
public class StringResp extends BaseResp {
    private String data;

    public String getData() {
        return data;
    }

    @Override
    public String toString() {
        return super.toString() + "{data=" + data + '}';
    }
}
