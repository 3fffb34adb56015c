package com.talrinex.data.model;

/**
 * A college as shown in the recommended, by-city and by-major lists.
 */
public class CollegeRecommendModel {
    private String id;
    private String name;
    private String logo;
    private String description;
    private String address;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getDescription() {
        return description;
    }

    public String getAddress() {
        return address;
    }
}
