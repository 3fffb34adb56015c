package com.talrinex.data.model;

/**
 * One admission announcement in the paged list.
 */
public class AnnouncementListModel {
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
