package com.talrinex.data.http.data;

import java.util.List;

/**
 * One page of a paged list. noMore is true on the last page.
 */
public class PageData<T> {
    private List<T> dataList;
    private boolean noMore;

    public List<T> getDataList() {
        return dataList;
    }

    public boolean noMore() {
        return noMore;
    }

    @Override
    public String toString() {
        return "PageData{dataList=" + dataList + ", noMore=" + noMore + '}';
    }
}
