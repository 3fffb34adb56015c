package com.talrinex.data.model;

/**
 * One row of a college's admission plan: major, planned enrolment, years of study and yearly fee.
 */
public class AdmissionModel {
    private String collegeName;
    private String majorName;
    private int enrollment;
    private int years;
    private int fee;

    public String getCollegeName() {
        return collegeName;
    }

    public String getMajorName() {
        return majorName;
    }

    public int getEnrollment() {
        return enrollment;
    }

    public int getYears() {
        return years;
    }

    public int getFee() {
        return fee;
    }
}
