package com.talrinex.data.http.response;

import java.io.Serializable;

/**
 * Envelope of every API reply: code (0 on success, as PayUtil reads it), message, and status (401 when the token
 * has expired). Subclasses add their own data field.
 */
public class BaseResp implements Serializable {
    private int code;
    private String message;
    private int status;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public boolean isSuccess() {
        return code == 0;
    }

    @Override
    public String toString() {
        return "BaseResp{code=" + code + ", message='" + message + '\'' + ", status=" + status + '}';
    }
}
