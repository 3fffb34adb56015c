/*
 * Carries CollegeRecommendModel items in data as a plain List, where CollegeRecommendResp wraps
 * the same model in a PageData.
 */
package com.talrinex.data.http.response;

import com.talrinex.data.model.CollegeRecommendModel;

import java.io.Serializable;
import java.util.List;

public class SearchByMajorResp extends BaseResp implements Serializable {
    private List<CollegeRecommendModel> data;

    public List<CollegeRecommendModel> getData() {
        return data;
    }

    public void setData(List<CollegeRecommendModel> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Appends data in single quotes after BaseResp's text, so a null list reads data='null'.
        return super.toString() +
                "{data='" + data + '\'' +
                '}';
    }
}
