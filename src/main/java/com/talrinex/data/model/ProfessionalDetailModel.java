package com.talrinex.data.model;

/**
 * Detail of one major. The two ratios are "left,right" counts, e.g. "30,70" (arts,sciences and
 * female,male).
 */
public class ProfessionalDetailModel {
    private String name;
    private String description;
    private String profession;
    private String artsSciencesRatio;
    private String sexRatio;
    private SecondClassificationBean secondClassification;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getProfession() {
        return profession;
    }

    public String getArtsSciencesRatio() {
        return artsSciencesRatio;
    }

    public String getSexRatio() {
        return sexRatio;
    }

    public SecondClassificationBean getSecondClassification() {
        return secondClassification;
    }

    /**
     * The classification the major belongs to, shown as a label.
     */
    public static class SecondClassificationBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
