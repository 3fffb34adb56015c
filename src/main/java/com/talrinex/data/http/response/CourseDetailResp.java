package com.talrinex.data.http.response;

import com.google.gson.JsonElement;

/**
 * Course detail; the app does not read its fields, so data stays raw JSON.
 */
public class CourseDetailResp extends BaseResp {
    private JsonElement data;

    public JsonElement getData() {
        return data;
    }

    @Override
    public String toString() {
        return super.toString() + "{data=" + data + '}';
    }
}
