package com.talrinex.data.http;

/**
 * 服务器出错反馈码
 */
public interface StatusCode {
    /*用户不存在*/
    int USER_NOT_EXIST = -10001;
    /*token过期*/
    int AUTHORIZATION_EXPIRED = 401;
    /*没有数据*/
    int NO_DATA = 10003;
}
