package com.talrinex.data.http.response;

/**
 * A reply whose data is a number.
 */
public class IntResp extends BaseResp {
    private Integer data;

    public Integer getData() {
        return data;
    }

    @Override
    public String toString() {
        return super.toString() + "{data=" + data + '}';
    }
}
