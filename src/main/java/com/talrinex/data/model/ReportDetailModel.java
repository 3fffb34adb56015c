/*
 * Holds one test report as the server returns it: the student it belongs to, two index scores, the
 * character and interest results each as a short label with a longer text, and the recommended
 * majors and colleges each with a match score. Every field is read through a getter, and nothing
 * in these types sets one, so each value stays at its Java default until filled from outside.
 */
package com.talrinex.data.model;

import com.talrinex.data.http.data.LoginData;

import java.util.List;

/**
 * The report of the character and interest tests, with the majors and colleges it recommends.
 */
public class ReportDetailModel {
    private LoginData student;
    private int wealthIndex;
    private int bossIndex;
    private String disposition;
    private String dispositionText;
    private String hobby;
    private String hobbyText;
    /**
     * Either list is null, not empty, when it was never filled, so callers should check before
     * iterating.
     */
    private List<RecommendMajorBean> recommendMajor;
    private List<RecommendCollegeBean> recommendCollege;

    public LoginData getStudent() {
        return student;
    }

    public int getWealthIndex() {
        return wealthIndex;
    }

    public int getBossIndex() {
        return bossIndex;
    }

    public String getDisposition() {
        return disposition;
    }

    public String getDispositionText() {
        return dispositionText;
    }

    public String getHobby() {
        return hobby;
    }

    public String getHobbyText() {
        return hobbyText;
    }

    public List<RecommendMajorBean> getRecommendMajor() {
        return recommendMajor;
    }

    public List<RecommendCollegeBean> getRecommendCollege() {
        return recommendCollege;
    }

    /**
     * A recommended major with its match score.
     */
    public static class RecommendMajorBean {
        private String name;
        private int matchIndex;

        public String getName() {
            return name;
        }

        public int getMatchIndex() {
            return matchIndex;
        }
    }
}
