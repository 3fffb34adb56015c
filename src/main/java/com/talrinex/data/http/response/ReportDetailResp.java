/*
 * Carries one ReportDetailModel in data besides the fields BaseResp defines.
 */
package com.talrinex.data.http.response;

import com.talrinex.data.model.ReportDetailModel;

import java.io.Serializable;

public class ReportDetailResp extends BaseResp implements Serializable {
    private ReportDetailModel data;

    public ReportDetailModel getData() {
        return data;
    }

    public void setData(ReportDetailModel data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Prints data unquoted after BaseResp's text, so null shows as data=null.
        return super.toString() +
                "{data=" + data +
                '}';
    }
}
