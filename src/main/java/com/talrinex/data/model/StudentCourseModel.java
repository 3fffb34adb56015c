/*
 * Carries the student's A-to-D grade for each of eleven subjects as one request body. The
 * constructor takes all eleven in a fixed order and there are no getters, so the values leave the
 * object only by serialising its fields.
 */
package com.talrinex.data.model;

/**
 * The student's grade (A to D) in each subject, sent to the server (api/student) as JSON. The
 * field names are those of LoginData's scores.
 */
public class StudentCourseModel {
    private String chineseScore;
    private String mathScore;
    private String englishScore;
    private String physicsScore;
    private String chemistryScore;
    private String biologyScore;
    private String politicsScore;
    private String geographyScore;
    private String historyScore;
    private String informationTechnologyScore;
    private String commonTechnologyScore;

    /**
     * The parameters are positional and all String, so swapping two arguments still compiles and
     * sends one subject's grade under another subject's name; keep call sites in this order.
     */
    public StudentCourseModel(String chineseScore, String mathScore, String englishScore, String physicsScore,
                              String chemistryScore, String biologyScore, String politicsScore,
                              String geographyScore, String historyScore, String informationTechnologyScore,
                              String commonTechnologyScore) {
        this.chineseScore = chineseScore;
        this.mathScore = mathScore;
        this.englishScore = englishScore;
        this.physicsScore = physicsScore;
        this.chemistryScore = chemistryScore;
        this.biologyScore = biologyScore;
        this.politicsScore = politicsScore;
        this.geographyScore = geographyScore;
        this.historyScore = historyScore;
        this.informationTechnologyScore = informationTechnologyScore;
        this.commonTechnologyScore = commonTechnologyScore;
    }
}
