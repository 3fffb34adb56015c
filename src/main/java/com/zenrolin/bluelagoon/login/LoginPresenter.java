/*
 * Runs the login screen's logic. It checks the phone and verify-code input, requests an SMS code
 * and starts a countdown, and logs in either by SMS code or with social credentials. After a login
 * it saves the returned token under "TOKEN" and then calls saveInfo to upload pending student
 * info, while selectInfo fetches the user detail and caches it as JSON. All work runs through the
 * UseCaseHandler singleton, and each callback checks isAttached2View because the view may be gone
 * by the time a result arrives.
 */
package com.zenrolin.bluelagoon.login;

import android.text.TextUtils;
import android.util.Log;

import com.talrinex.common.util.GsonUtils;
import com.talrinex.common.util.TextValidator;
import com.talrinex.data.common.preference.PreferencesRepository;
import com.talrinex.data.http.data.LoginData;
import com.talrinex.domain.UseCase;
import com.talrinex.domain.UseCaseHandler;
import com.talrinex.domain.common.SaveStudentInfoTask;
import com.talrinex.domain.common.SmsTask;
import com.talrinex.domain.common.TimeCountTask;
import com.talrinex.domain.login.LoginSmsTask;
import com.talrinex.domain.login.LoginSocialTask;
import com.talrinex.domain.user.UserDetailTask;
import com.zenrolin.bluelagoon.MyApplication;
import com.zenrolin.bluelagoon.R;
import com.zenrolin.bluelagoon.base.BasePresenter;

public class LoginPresenter extends BasePresenter<LoginContract.View>
        implements LoginContract.Presenter {

    @Override
    public void start() {
    }

    @Override
    public void checkActionAvailable() {
        // Enables the action only when the phone is non-empty and passes isMobilePhone and the
        // verify code is non-empty and passes isVerifyCode; failing either one reports false.
        boolean available = !TextUtils.isEmpty(getMvpView().getPhone()) && TextValidator.isMobilePhone(getMvpView().getPhone())
                && !TextUtils.isEmpty(getMvpView().getVerifyCode()) && TextValidator.isVerifyCode(getMvpView().getVerifyCode());
        getMvpView().onActionAvailable(available);
    }

    @Override
    public void requestVerifyCode() {
        String phone = getMvpView().getPhone();
        // Only one hint is shown per call, for an empty phone before a malformed one, and neither
        // case sends a request.
        if (TextUtils.isEmpty(phone)) {
            getMvpView().showToast(MyApplication.getInstance().getString(R.string.input_phone));
        }else if(!TextValidator.isMobilePhone(phone)){
            getMvpView().showToast(MyApplication.getInstance().getString(R.string.phone_pattern_hint));
        }else {
            getMvpView().showLoading(false);
            // The phone is captured as an effectively final local so the callback can pass the
            // same number to onVerifyCodeSent.
            UseCaseHandler.getInstance().execute(new SmsTask(), SmsTask.RequestValues.smsLogin(phone), new UseCase.UseCaseCallback<SmsTask.ResponseValue>() {
                @Override
                public void onSuccess(SmsTask.ResponseValue response) {
                    if (isAttached2View()) {
                        getMvpView().hideLoading();
                        getMvpView().onVerifyCodeSent(phone);
                        // The countdown starts only after the SMS request succeeds while the view
                        // is attached, so a failed send leaves the resend control idle.
                        countDown();
                    }
                }

                @Override
                public void onError(int code, String errMsg) {
                    if (isAttached2View()) {
                        getMvpView().hideLoading();
                        getMvpView().showToast(errMsg);
                    }
                }
            });

        }
    }

    public void countDown() {
        UseCaseHandler.getInstance().execute(new TimeCountTask(), new TimeCountTask.RequestValues(60_000L,0L,1000L,true), new UseCase.UseCaseCallback<TimeCountTask.ResponseValue>() {
            @Override
            public void onSuccess(TimeCountTask.ResponseValue response) {
                if (isAttached2View()){
                    // Converts the task's millisecond value to whole seconds for display, for
                    // example a getNow of 59000 gives 59.
                    getMvpView().onVerifyCodeCountdown((int) (response.getNow() / 1000L));
                }
            }

            @Override
            public void onError(int code, String errMsg) {
                if (isAttached2View()) {
                    getMvpView().showToast(errMsg);
                }
            }
        });
    }

    @Override
    public void loginByCode() {
        getMvpView().showLoading(false);
        String phone = getMvpView().getPhone();
        String verifyCode = getMvpView().getVerifyCode();
        UseCaseHandler.getInstance().execute(new LoginSmsTask(), new LoginSmsTask.RequestValues(phone,verifyCode), new UseCase.UseCaseCallback<LoginSmsTask.ResponseValue>() {
            @Override
            public void onSuccess(LoginSmsTask.ResponseValue response) {
                if (isAttached2View()){
                    getMvpView().hideLoading();
                    if (response.getData() != null) {
                        // The token is stored only when data is present, but saveInfo below runs
                        // in either case.
                        PreferencesRepository.getDefaultInstance().setString("TOKEN", response.getData().getToken());
                    }
                    saveInfo();
                }
            }

            @Override
            public void onError(int code, String errMsg) {
                if (isAttached2View()) {
                    getMvpView().hideLoading();
                    getMvpView().showToast(errMsg);
                }
            }

        });
    }

    @Override
    public void login3rd() {
        getMvpView().showLoading(false);
        // Reads "sign" as an Integer and "access_token" and "code" as Strings from the view's
        // social data map; a value of another type throws ClassCastException here, before the task
        // runs.
        UseCaseHandler.getInstance().execute(new LoginSocialTask(), new LoginSocialTask.RequestValues(
                        (Integer) getMvpView().getSocialData().get("sign"),
                        (String) getMvpView().getSocialData().get("access_token"),
                        (String) getMvpView().getSocialData().get("code")),
                new UseCase.UseCaseCallback<LoginSocialTask.ResponseValue>() {
                    @Override
                    public void onSuccess(LoginSocialTask.ResponseValue response) {
                        if (isAttached2View()) {
                            getMvpView().hideLoading();
                            PreferencesRepository.getDefaultInstance().setString("TOKEN", response.getData().getToken());
                            saveInfo();
                            // onSocialLoginCallBack is called on both success and error, so the
                            // view is notified whatever the result; the error path shows no toast.
                            getMvpView().onSocialLoginCallBack();
                        }
                    }

                    @Override
                    public void onError(int code, String errMsg) {
                        if (isAttached2View()) {
                            getMvpView().onSocialLoginCallBack();
                            getMvpView().hideLoading();
                        }

                    }
                });
    }

    @Override
    public void saveInfo() {
        // Pending student info is read from preferences and defaults to an empty string when
        // nothing is stored.
        String signinfo = PreferencesRepository.getDefaultInstance().getString("PREFERENCE_STUDENT_INFO", "");
        Log.i("fffffff",signinfo);
        UseCaseHandler.getInstance().execute(new SaveStudentInfoTask(), new SaveStudentInfoTask.RequestValues(signinfo), new UseCase.UseCaseCallback<SaveStudentInfoTask.ResponseValue>() {
            @Override
            public void onSuccess(SaveStudentInfoTask.ResponseValue response) {
                if (isAttached2View()) {
                    getMvpView().saveInfoStatus();
                }
                response.getData();
                // Clear the pending student info once it has been saved
                PreferencesRepository.getDefaultInstance().setString("PREFERENCE_STUDENT_INFO", "");
            }

            @Override
            public void onError(int code, String errMsg) {
                if (isAttached2View()) {
                    getMvpView().showToast(errMsg);
                }
            }
        });
    }

    @Override
    public void selectInfo() {
        UseCaseHandler.getInstance().execute(new UserDetailTask(), new UserDetailTask.RequestValues(), new UseCase.UseCaseCallback<UserDetailTask.ResponseValue>() {
            @Override
            public void onSuccess(UserDetailTask.ResponseValue response) {
                LoginData mInfo = response.getData();
                // A null detail returns early, so neither the cached login data nor the view is
                // updated.
                if (mInfo == null) {
                    return;
                }
                // The detail is cached as a JSON string under "PREFERENCE_LOGIN_DATA".
                PreferencesRepository.getDefaultInstance().setString("PREFERENCE_LOGIN_DATA", GsonUtils.fromObject(mInfo));
                if (isAttached2View()) {
                    getMvpView().onLoginSuccess();
                }

            }

            @Override
            public void onError(int code, String errMsg) {
                if (isAttached2View()) {
                    // A failed detail lookup still calls onLoginSuccess; only the cached login
                    // data is skipped.
                    getMvpView().onLoginSuccess();
                }

            }
        });
    }

}
