/*
 * Adds a data field holding a PageData of AnnouncementListModel to what BaseResp holds, read and
 * replaced through its getter and setter.
 */
package com.talrinex.data.http.response;

import com.talrinex.data.http.data.PageData;
import com.talrinex.data.model.AnnouncementListModel;

import java.io.Serializable;

public class AnnounceResp extends BaseResp implements Serializable {
    private PageData<AnnouncementListModel> data;

    public PageData<AnnouncementListModel> getData() {
        return data;
    }

    public void setData(PageData<AnnouncementListModel> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Appends data in single quotes to BaseResp's own toString output.
        return super.toString() +
                "{data='" + data + '\'' +
                '}';
    }
}
