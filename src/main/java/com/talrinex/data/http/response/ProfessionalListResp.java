/*
 * Carries a PageData of ProfessionalClassificationModel in data on top of BaseResp's fields, with
 * a getter, a setter and a toString.
 */
package com.talrinex.data.http.response;

import com.talrinex.data.http.data.PageData;
import com.talrinex.data.model.ProfessionalClassificationModel;

import java.io.Serializable;

public class ProfessionalListResp extends BaseResp implements Serializable {
    private PageData<ProfessionalClassificationModel> data;

    public PageData<ProfessionalClassificationModel> getData() {
        return data;
    }

    public void setData(PageData<ProfessionalClassificationModel> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Appends data in single quotes after BaseResp's text, so a null page reads data='null'.
        return super.toString() +
                "{data='" + data + '\'' +
                '}';
    }
}
