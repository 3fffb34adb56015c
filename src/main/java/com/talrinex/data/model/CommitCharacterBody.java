/*
 * Holds one answer string, set only through the constructor, with no getter.
 */
package com.talrinex.data.model;

public class CommitCharacterBody {
    private String answer;

    public CommitCharacterBody(String answer) {
        this.answer = answer;
    }
}
