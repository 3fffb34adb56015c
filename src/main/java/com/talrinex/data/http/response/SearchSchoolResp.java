/*
 * Carries a PageData of SearchSchoolModel in data besides BaseResp's fields, with a getter, a
 * setter and a toString.
 */
package com.talrinex.data.http.response;

import com.talrinex.data.http.data.PageData;
import com.talrinex.data.model.SearchSchoolModel;

import java.io.Serializable;

public class SearchSchoolResp extends BaseResp implements Serializable {
    private PageData<SearchSchoolModel> data;

    public PageData<SearchSchoolModel> getData() {
        return data;
    }

    public void setData(PageData<SearchSchoolModel> data) {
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
