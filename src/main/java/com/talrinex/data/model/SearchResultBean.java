package com.talrinex.data.model;

/**
 * A major found by the major search.
 */
public class SearchResultBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
