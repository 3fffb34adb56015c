package com.talrinex.data.http.response;

import com.google.gson.JsonElement;

/**
 * Course lists; the app does not read their fields, so data stays raw JSON.
 */
public class HomeClassRoomResp extends BaseResp {
    private JsonElement data;

    public JsonElement getData() {
        return data;
    }

    @Override
    public String toString() {
        return super.toString() + "{data=" + data + '}';
    }
}
