/*
 * Adds a data field holding a PageData of AdmissionModel to what BaseResp holds, with get and set
 * access.
 */
package com.talrinex.data.http.response;

import com.talrinex.data.http.data.PageData;
import com.talrinex.data.model.AdmissionModel;

import java.io.Serializable;

public class AdmissionResp extends BaseResp implements Serializable {
    private PageData<AdmissionModel> data;

    public PageData<AdmissionModel> getData() {
        return data;
    }

    public void setData(PageData<AdmissionModel> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Wraps data in single quotes after BaseResp's text, so a null data prints as data='null'.
        return super.toString() +
                "{data='" + data + '\'' +
                '}';
    }
}
