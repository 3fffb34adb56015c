/*
 * Contract for user-account operations: editing the profile, changing the mobile number or
 * password, and fetching user info. Every method reports its outcome asynchronously through a
 * DataSourceCallbacks callback instead of returning a value.
 */
package com.talrinex.data.user;

import com.talrinex.data.DataSourceCallbacks;

public interface UserDataSource {

    void edit(String nickName, String birthday, Integer sex, String province, DataSourceCallbacks.Callback callback);
    void changeMobile(String mobile, String verificationCode, String password, DataSourceCallbacks.Callback callback);
    void changePassword(String mobile, String verificationCode, String password, DataSourceCallbacks.Callback callback);
    void selectUserInfo(DataSourceCallbacks.LoginDataCallback callback);

}
