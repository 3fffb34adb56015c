/*
 * Describes one training course for display: name, image, class time, place, contact, detail text,
 * price and status. All are Strings read through getters with no setters, so any absent value
 * stays null.
 */
package com.talrinex.data.model;

/**
 * A training course.
 */
public class TrainModel {
    private String id;
    private String name;
    private String image;
    private String classTime;
    private String address;
    private String contact;
    private String detail;
    private String originFee;
    private String status;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getClassTime() {
        return classTime;
    }

    public String getAddress() {
        return address;
    }

    public String getContact() {
        return contact;
    }

    public String getDetail() {
        return detail;
    }

    /**
     * originFee is a String, so any price arithmetic needs parsing first.
     */
    public String getOriginFee() {
        return originFee;
    }

    public String getStatus() {
        return status;
    }
}
