/*
 * Holds one headline list item as Gson reads it; AnnouncementListModel extends it without adding
 * fields, so both lists share these four strings.
 */
package com.talrinex.data.model;

/**
 * One recommended headline article on the home page.
 */
public class HeadLineNewsModel {
    private String id;
    private String title;
    private String poster;
    private String updateTime;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPoster() {
        return poster;
    }

    public String getUpdateTime() {
        return updateTime;
    }
}
