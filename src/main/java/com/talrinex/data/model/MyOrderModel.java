package com.talrinex.data.model;

/**
 * One of the user's training orders: its number, the course and the order status.
 */
public class MyOrderModel {
    private String orderNo;
    private TrainModel training;
    private String status;

    public String getOrderNo() {
        return orderNo;
    }

    public TrainModel getTraining() {
        return training;
    }

    public String getStatus() {
        return status;
    }
}
