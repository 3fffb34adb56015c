/*
 * Holds what Gson reads for one article's page: title, content, poster and updateTime, all as the
 * server's strings and null when absent.
 */
package com.talrinex.data.model;

/**
 * Full text of one article.
 */
public class ArticleDetailModel {
    private String title;
    private String content;
    private String poster;
    private String updateTime;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getPoster() {
        return poster;
    }

    public String getUpdateTime() {
        return updateTime;
    }
}
