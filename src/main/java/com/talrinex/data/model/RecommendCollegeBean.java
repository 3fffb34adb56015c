package com.talrinex.data.model;

/**
 * A college recommended by the test report, with its match score.
 */
public class RecommendCollegeBean {
    private String name;
    private int matchIndex;

    public String getName() {
        return name;
    }

    public int getMatchIndex() {
        return matchIndex;
    }
}
