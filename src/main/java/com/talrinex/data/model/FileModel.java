package com.talrinex.data.model;

/**
 * One uploaded file: the path the server stored it under.
 */
public class FileModel {
    private String url;

    public String getUrl() {
        return url;
    }
}
