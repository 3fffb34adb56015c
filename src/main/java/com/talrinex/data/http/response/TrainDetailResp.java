/*
 * Carries one TrainModel in data, the same model that TrainResp holds a page of.
 */
package com.talrinex.data.http.response;

import com.talrinex.data.model.TrainModel;

import java.io.Serializable;

public class TrainDetailResp extends BaseResp implements Serializable {
    private TrainModel data;

    public TrainModel getData() {
        return data;
    }

    public void setData(TrainModel data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Wraps data in single quotes after BaseResp's text.
        return super.toString() +
                "{data='" + data + '\'' +
                '}';
    }
}
