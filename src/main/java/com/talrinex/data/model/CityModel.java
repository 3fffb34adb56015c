package com.talrinex.data.model;

/**
 * A city that has colleges; its name is also the filter of the school list.
 */
public class CityModel {
    private String name;

    public String getName() {
        return name;
    }
}
