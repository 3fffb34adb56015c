/*
 * Request body for a training-course payment; Gson writes trainingId and orderNo.
 */
package com.zenrolin.bluelagoon.pay;

public class TrainPayJson {

    private String trainingId;//课程id

    private String orderNo;//订单号

    public TrainPayJson(String orderNo, String trainingId) {
        this.orderNo = orderNo;
        this.trainingId = trainingId;
    }
}
