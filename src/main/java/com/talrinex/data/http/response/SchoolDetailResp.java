/*
 * Carries one SchoolDetailModel in data besides BaseResp's fields.
 */
package com.talrinex.data.http.response;

import com.talrinex.data.model.SchoolDetailModel;

import java.io.Serializable;

public class SchoolDetailResp extends BaseResp implements Serializable {

    private SchoolDetailModel data;

    public SchoolDetailModel getData() {
        return data;
    }

    public void setData(SchoolDetailModel data) {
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
