/*
 * Carries a PageData of TrainModel in data, where TrainDetailResp holds a single TrainModel.
 */
package com.talrinex.data.http.response;

import com.talrinex.data.http.data.PageData;
import com.talrinex.data.model.TrainModel;

import java.io.Serializable;

public class TrainResp extends BaseResp implements Serializable {
    private PageData<TrainModel> data;

    public PageData<TrainModel> getData() {
        return data;
    }

    public void setData(PageData<TrainModel> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Appends data in single quotes after BaseResp's text.
        return super.toString() +
                "{data='" + data + '\'' +
                '}';
    }
}
