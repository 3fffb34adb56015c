package com.talrinex.data.model;

/**
 * One row of a college's admission plan, as in the school detail, with the college's name.
 */
public class AdmissionModel extends SchoolDetailModel.PlanListBean {
    private String collegeName;

    public String getCollegeName() {
        return collegeName;
    }
}
