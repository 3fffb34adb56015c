/*
 * Thin repository that forwards every user operation unchanged to one injected UserDataSource.
 * Callers depend only on the UserDataSource contract, while the backing source is chosen once, at
 * the first getInstance call.
 */
package com.talrinex.data.user;

import com.talrinex.data.DataSourceCallbacks;

import java.util.Objects;

public class UserRepository implements UserDataSource {
    private static UserRepository INSTANCE;
    /**
     * This field is never null because the constructor rejects a null source with a
     * NullPointerException. Being final, the delegate also cannot change later.
     */
    private final UserDataSource mDataSource;

    private UserRepository(UserDataSource dataSource) {
        mDataSource = Objects.requireNonNull(dataSource);
    }

    /**
     * dataSource only counts on the first call. Later calls return the first instance and ignore the
     * argument.
     */
    public static UserRepository getInstance(UserDataSource dataSource) {
        if (INSTANCE == null) {
            INSTANCE = new UserRepository(dataSource);
        }
        return INSTANCE;
    }

    @Override
    public void edit(String nickName, String birthday, Integer sex, String province, DataSourceCallbacks.Callback callback) {
        // The callback is passed through untouched, so results and errors reach the caller exactly
        // as the delegate reports them.
        mDataSource.edit(nickName,birthday,sex,province,callback);
    }

    @Override
    public void changeMobile(String mobile, String verificationCode, String password, DataSourceCallbacks.Callback callback) {
        mDataSource.changeMobile(mobile,verificationCode,password,callback);
    }

    @Override
    public void changePassword(String mobile, String verificationCode, String password, DataSourceCallbacks.Callback callback) {
        mDataSource.changePassword(mobile,verificationCode,password,callback);
    }

    @Override
    public void selectUserInfo(DataSourceCallbacks.LoginDataCallback callback) {
        mDataSource.selectUserInfo(callback);
    }
}
