/*
 * Login screen contract: a presenter for verify-code, code login, third-party login and user info,
 * and a view that supplies input and receives results.
 */
package com.zenrolin.bluelagoon.login;

import com.zenrolin.bluelagoon.base.CommonContract;
import com.zenrolin.bluelagoon.base.IMvpView;
import com.zenrolin.bluelagoon.base.IPresenter;

import java.util.Map;

public interface LoginContract {

    /**
     * Also inherits `checkActionAvailable` for the login button state.
     */
    interface Presenter extends IPresenter<View>, CommonContract.ActionButtonPresenter {

        /**
         * 获取验证码
         */
        void requestVerifyCode();

        /**
         * 验证码登录
         */
        void loginByCode();

        /**
         * 三方登录
         */
        void login3rd();

        /**
         * 保存用户信息
         */
        void saveInfo();

        /**
         * 查询用户信息
         */
        void selectInfo();


    }

    /**
     * Also inherits `onActionAvailable`, which the activity uses to enable or disable the login
     * button.
     */
    interface View extends IMvpView, CommonContract.ActionButtonView {

        /**
         * 三方登录账号数据
         */
        Map<String, Object> getSocialData();


        /**
         * 第三方登录失败回调
         */
        void onSocialLoginCallBack();


        /**
         * 获取手机号
         */
        String getPhone();

        /**
         * 获取验证码
         */
        String getVerifyCode();

        /**
         * 获取验证码成功
         *
         * @param phone
         */
        void onVerifyCodeSent(String phone);

        /**
         * 获取验证码倒计时
         *
         * @param second 倒计时(秒)
         */
        void onVerifyCodeCountdown(int second);

        /**
         * 处理登录成功
         */
        void onLoginSuccess();


        /**
         * 保存用户信息
         */
        void saveInfoStatus();

    }

}
