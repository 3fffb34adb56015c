package com.talrinex.data.model;

/**
 * Request body of a course comment, serialized by Gson.
 */
public class CommentToJson {
    private int courseId;
    private String comment;
    private int level;
    private int type;

    public CommentToJson(int courseId, String comment, int level, int type) {
        this.courseId = courseId;
        this.comment = comment;
        this.level = level;
        this.type = type;
    }
}
