/*
 * Carries a single ArticleDetailModel in data, not a page of them, on top of BaseResp's fields.
 */
package com.talrinex.data.http.response;

import com.talrinex.data.model.ArticleDetailModel;

import java.io.Serializable;

public class ArticleDetailResp extends BaseResp implements Serializable {
    private ArticleDetailModel data;

    public ArticleDetailModel getData() {
        return data;
    }

    public void setData(ArticleDetailModel data) {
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
