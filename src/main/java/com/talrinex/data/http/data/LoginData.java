/*
 * Holds the student record that Gson fills from the server's JSON. There are no setters, so only
 * that parsing sets its fields. Fields missing from the JSON stay null, or false for the booleans.
 * school and user are nested objects with their own small classes, and each subject score is kept
 * as the grade string the server sends.
 */
package com.talrinex.data.http.data;

/**
 * The logged-in student as the server returns it (login, student detail, saving the student).
 * The app stores it as JSON under PREFERENCE_LOGIN_DATA. The scores are grades A to D.
 */
public class LoginData {
    private String token;
    private String name;
    private String gender;
    private String avatar;
    private String degree;
    private String performance;
    /**
     * Null when the JSON has no school object, so check it before getSchool().getName().
     */
    private SchoolBean school;
    /**
     * Same for user: check for null before isVip().
     */
    private UserBean user;
    /**
     * Read through getTested; false when the field is absent, which reads the same as a test not
     * done.
     */
    private boolean tested;
    private boolean testedHobby;
    /**
     * Each score field holds a grade letter as a string, or null if the server left it out; the
     * getters return it unchanged.
     */
    private String chineseScore;
    private String mathScore;
    private String englishScore;
    private String physicsScore;
    private String chemistryScore;
    private String mobile;
    private String qq;
    private String height;
    private String range;
    private String service;
    private String biologyScore;
    private String politicsScore;
    private String geographyScore;
    private String historyScore;
    private String informationTechnologyScore;
    private String commonTechnologyScore;

    public String getToken() {
        return token;
    }

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDegree() {
        return degree;
    }

    public String getPerformance() {
        return performance;
    }

    public SchoolBean getSchool() {
        return school;
    }

    public UserBean getUser() {
        return user;
    }

    /**
     * Whether the character test is done.
     */
    public boolean getTested() {
        return tested;
    }

    /**
     * Whether the interest test is done.
     */
    public boolean getTestedHobby() {
        return testedHobby;
    }

    public String getChineseScore() {
        return chineseScore;
    }

    public String getMathScore() {
        return mathScore;
    }

    public String getEnglishScore() {
        return englishScore;
    }

    public String getPhysicsScore() {
        return physicsScore;
    }

    public String getChemistryScore() {
        return chemistryScore;
    }

    public String getBiologyScore() {
        return biologyScore;
    }

    public String getPoliticsScore() {
        return politicsScore;
    }

    public String getGeographyScore() {
        return geographyScore;
    }

    public String getHistoryScore() {
        return historyScore;
    }

    public String getInformationTechnologyScore() {
        return informationTechnologyScore;
    }

    public String getCommonTechnologyScore() {
        return commonTechnologyScore;
    }

    /**
     * The student's school.
     */
    public static class SchoolBean {
        private String name;

        public String getName() {
            return name;
        }
    }

    /**
     * The account behind the student, with its VIP state.
     */
    public static class UserBean {
        /**
         * False when absent, the same as a non-VIP account.
         */
        private boolean vip;
        /**
         * Kept as the server's string; not parsed into a date here.
         */
        private String vipExpireTime;

        public boolean isVip() {
            return vip;
        }

        public String getVipExpireTime() {
            return vipExpireTime;
        }
    }

    public String getMobile() {
        return mobile;
    }

    public String getQq() {
        return qq;
    }

    public String getHeight() {
        return height;
    }

    public String getRange() {
        return range;
    }

    public String getService() {
        return service;
    }
}
