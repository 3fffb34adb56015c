package com.talrinex.data.model;

/**
 * A school (high school or vocational school) found by the school search.
 */
public class SearchSchoolModel {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
