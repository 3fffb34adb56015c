/*
 * Holds one hobbyAnswer string, set only through the constructor, with no getter.
 */
package com.talrinex.data.model;

public class CommitInterestBody {
    private String hobbyAnswer;

    public CommitInterestBody(String hobbyAnswer) {
        this.hobbyAnswer = hobbyAnswer;
    }
}
