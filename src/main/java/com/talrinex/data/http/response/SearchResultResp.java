/*
 * Wraps one PageData page of SearchResultBean items in the BaseResp envelope; toString prints the
 * envelope, then the page.
 */
package com.talrinex.data.http.response;

import com.talrinex.data.http.data.PageData;
import com.talrinex.data.model.SearchResultBean;

/**
 * One page of majors found by a search.
 */
public class SearchResultResp extends BaseResp {
    private PageData<SearchResultBean> data;

    public PageData<SearchResultBean> getData() {
        return data;
    }

    @Override
    public String toString() {
        return super.toString() + "{data=" + data + '}';
    }
}
