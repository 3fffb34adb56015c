package com.talrinex.data.model;

/**
 * One admission brochure article of a school: its id (for the article page) and title.
 */
public class AdmissionJianModel {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
