/*
 * Carries one ProfessionalDetailModel in data, while ProfessionalListResp carries a page of
 * ProfessionalClassificationModel.
 */
package com.talrinex.data.http.response;

import com.talrinex.data.model.ProfessionalDetailModel;

import java.io.Serializable;

public class ProfessionalDetailResp extends BaseResp implements Serializable {
    private ProfessionalDetailModel data;

    public ProfessionalDetailModel getData() {
        return data;
    }

    public void setData(ProfessionalDetailModel data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Prints data unquoted after BaseResp's text.
        return super.toString() +
                "{data=" + data +
                '}';
    }
}
