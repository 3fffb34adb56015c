/*
 * Holds the payload that CommitTestResponseResp carries in its data field: answer and hobby
 * strings, disposition and hobby texts, two int indexes and a nested LoginData for the student.
 * Each field has one getter and one setter that only read or write it, so values are exactly what
 * whoever fills the object puts in.
 */
package com.talrinex.data.model;

import com.talrinex.data.http.data.LoginData;

public class CommitTestResponseModel {
    /**
     * Same field name as the only field of CommitCharacterBody.
     */
    private String answer;
    /**
     * Primitive int, so a value never set reads 0, never null.
     */
    private int bossIndex;
    private String disposition;
    private String dispositionText;
    private String hobby;
    /**
     * Same field name as the only field of CommitInterestBody.
     */
    private String hobbyAnswer;
    private String hobbyText;
    /**
     * Null until set, so callers must check it before reading its members.
     */
    private LoginData student;
    /**
     * Like bossIndex, an int that reads 0 when never set.
     */
    private int wealthIndex;

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public int getBossIndex() {
        return bossIndex;
    }

    public void setBossIndex(int bossIndex) {
        this.bossIndex = bossIndex;
    }

    public String getDisposition() {
        return disposition;
    }

    public void setDisposition(String disposition) {
        this.disposition = disposition;
    }

    public String getDispositionText() {
        return dispositionText;
    }

    public void setDispositionText(String dispositionText) {
        this.dispositionText = dispositionText;
    }

    public String getHobby() {
        return hobby;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public String getHobbyAnswer() {
        return hobbyAnswer;
    }

    public void setHobbyAnswer(String hobbyAnswer) {
        this.hobbyAnswer = hobbyAnswer;
    }

    public String getHobbyText() {
        return hobbyText;
    }

    public void setHobbyText(String hobbyText) {
        this.hobbyText = hobbyText;
    }

    public LoginData getStudent() {
        return student;
    }

    public void setStudent(LoginData student) {
        this.student = student;
    }

    public int getWealthIndex() {
        return wealthIndex;
    }

    public void setWealthIndex(int wealthIndex) {
        this.wealthIndex = wealthIndex;
    }
}
