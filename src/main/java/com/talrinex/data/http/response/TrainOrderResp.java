/*
 * Carries a PageData of MyOrderModel in data besides the fields BaseResp defines.
 */
package com.talrinex.data.http.response;

import com.talrinex.data.http.data.PageData;
import com.talrinex.data.model.MyOrderModel;

import java.io.Serializable;

public class TrainOrderResp extends BaseResp implements Serializable {
    private PageData<MyOrderModel> data;

    public PageData<MyOrderModel> getData() {
        return data;
    }

    public void setData(PageData<MyOrderModel> data) {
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
