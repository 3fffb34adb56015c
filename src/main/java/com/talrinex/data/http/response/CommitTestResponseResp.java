/*
 * Carries one CommitTestResponseModel in data, whose fields hold the answer, hobby, disposition,
 * index and student values.
 */
package com.talrinex.data.http.response;

import com.talrinex.data.model.CommitTestResponseModel;

import java.io.Serializable;

public class CommitTestResponseResp extends BaseResp implements Serializable {

    private CommitTestResponseModel data;

    public CommitTestResponseModel getData() {
        return data;
    }

    public void setData(CommitTestResponseModel data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Prints data without quotes after BaseResp's text, so a null data shows as data=null.
        return super.toString() +
                "{data=" + data +
                '}';
    }
}
