/*
 * Carries a PageData of HeadLineNewsModel in data besides the fields BaseResp defines.
 */
package com.talrinex.data.http.response;

import com.talrinex.data.http.data.PageData;
import com.talrinex.data.model.HeadLineNewsModel;

import java.io.Serializable;

public class HeadLineResp extends BaseResp implements Serializable {

    private PageData<HeadLineNewsModel> data;

    public PageData<HeadLineNewsModel> getData() {
        return data;
    }

    public void setData(PageData<HeadLineNewsModel> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Appends data in single quotes to BaseResp's toString output, so a null page reads
        // data='null'.
        return super.toString() +
                "{data='" + data + '\'' +
                '}';
    }
}
