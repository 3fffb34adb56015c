package com.talrinex.data.model;

/**
 * The student's own details as the app sends them to the server (api/student) as JSON. The
 * onboarding screen fills schoolId, name and degree and leaves the rest empty.
 */
public class StudentBaseInfo {
    private String schoolId;
    private String name;
    private String gender;
    private String avatar;
    private String mobile;
    private String qq;
    private String degree;
    private String height;
    private String range;
    private String service;

    public StudentBaseInfo(String schoolId, String name, String gender, String avatar, String mobile,
                           String qq, String degree, String height, String range, String service) {
        this.schoolId = schoolId;
        this.name = name;
        this.gender = gender;
        this.avatar = avatar;
        this.mobile = mobile;
        this.qq = qq;
        this.degree = degree;
        this.height = height;
        this.range = range;
        this.service = service;
    }

    public String getDegree() {
        return degree;
    }
}
