/*
 * Carries a PageData of CollegeRecommendModel in data, where SearchByMajorResp holds the same
 * model as a plain List.
 */
package com.talrinex.data.http.response;

import com.talrinex.data.http.data.PageData;
import com.talrinex.data.model.CollegeRecommendModel;

import java.io.Serializable;

public class CollegeRecommendResp extends BaseResp implements Serializable {
    private PageData<CollegeRecommendModel> data;

    public PageData<CollegeRecommendModel> getData() {
        return data;
    }

    public void setData(PageData<CollegeRecommendModel> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Appends data in single quotes to BaseResp's toString output.
        return super.toString() +
                "{data='" + data + '\'' +
                '}';
    }
}
