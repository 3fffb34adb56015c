/*
 * Gathers the data for the college pages in one object: profile text and images, the plan and
 * admitted counts with per-major plan rows and brochure articles, and graduate outcomes (salary,
 * industry, city, hot majors, area shares). The nested PlanListBean and MapBean hold the
 * row-shaped parts. Every field is only read through getters and none is set here, so each stays
 * null, or 0 for the ints, unless filled from outside.
 */
package com.talrinex.data.model;

import java.util.List;

/**
 * Everything the college detail pages show: profile, admission plans and brochures, and where
 * graduates go.
 */
public class SchoolDetailModel {
    private String name;
    private String logo;
    private String description;
    private String website;
    private String contactPhone;
    private List<String> images;
    /**
     * planCount and admitCount are kept as String, so a caller that needs arithmetic must parse
     * them and handle text that is not a number.
     */
    private String planCount;
    private String admitCount;
    private List<PlanListBean> planList;
    private List<AdmissionJianModel> articleList;
    private String salaryRanking;
    private String salary;
    private String industry;
    private String workingCity;
    /**
     * hotMajor and areaStatistics share MapBean, whose value is a percentage text such as "35.5%",
     * so a chart must drop the "%" before parsing 35.5.
     */
    private List<MapBean> hotMajor;
    private List<MapBean> areaStatistics;

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getDescription() {
        return description;
    }

    public String getWebsite() {
        return website;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public List<String> getImages() {
        return images;
    }

    public String getPlanCount() {
        return planCount;
    }

    public String getAdmitCount() {
        return admitCount;
    }

    public List<PlanListBean> getPlanList() {
        return planList;
    }

    public List<AdmissionJianModel> getArticleList() {
        return articleList;
    }

    public String getSalaryRanking() {
        return salaryRanking;
    }

    public String getSalary() {
        return salary;
    }

    public String getIndustry() {
        return industry;
    }

    public String getWorkingCity() {
        return workingCity;
    }

    public List<MapBean> getHotMajor() {
        return hotMajor;
    }

    public List<MapBean> getAreaStatistics() {
        return areaStatistics;
    }

    /**
     * One admission plan row: major, planned enrolment, years of study and yearly fee.
     */
    public static class PlanListBean {
        private String majorName;
        /**
         * enrollment, years and fee are ints that default to 0 when absent, so a fee of 0 cannot
         * be told apart from a missing fee.
         */
        private int enrollment;
        private int years;
        private int fee;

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

    /**
     * One statistic: a label and its share as a percentage text, e.g. "35.5%".
     */
    public static class MapBean {
        private String item;
        private String value;

        public String getItem() {
            return item;
        }

        public String getValue() {
            return value;
        }
    }
}
