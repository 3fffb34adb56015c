/*
 * Pairs a level string with a suject string, both set by the constructor and changeable through
 * setters.
 */
package com.talrinex.data.model;

public class ComprehensiveModel {
    private String level;
    private String suject;

    /**
     * Stores both arguments as given; neither is checked for null.
     */
    public ComprehensiveModel(String level, String suject) {
        this.level = level;
        this.suject = suject;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getSuject() {
        return suject;
    }

    public void setSuject(String suject) {
        this.suject = suject;
    }
}
