/*
 * Robolectric tests cover LoginActivity, freshly opened before each test: the SMS code flow with
 * its countdown, the input checks reported by toast, the agreement links and WeChat login through
 * WXEntryActivity. codeSentTo asks the test API for a new code, and success is read from
 * MyApplication's login state and login data. Pending student info is seeded in the shared default
 * preferences before login; a successful login clears it, and a refused one reports the server's
 * message.
 */
package com.zenrolin.bluelagoon.login;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.talrinex.common.util.GsonUtils;
import com.talrinex.data.common.preference.PreferencesRepository;
import com.talrinex.data.http.data.LoginData;
import com.talrinex.data.model.StudentBaseInfo;
import com.talrinex.domain.common.SmsTask;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zenrolin.bluelagoon.ApiTest;
import com.zenrolin.bluelagoon.MyApplication;
import com.zenrolin.bluelagoon.R;
import com.zenrolin.bluelagoon.web.WebActivity;
import com.zenrolin.bluelagoon.wxapi.WXEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Login: SMS code login, its input rules, the agreement pages and the WeChat login. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends ApiTest {

    /**
     * The same default preferences instance the app reads, used to seed and check the pending
     * student info.
     */
    private final PreferencesRepository prefs = PreferencesRepository.getDefaultInstance();
    private LoginActivity activity;

    @Before
    public void open() {
        activity = Robolectric.setupActivity(LoginActivity.class);
    }

    @Test
    public void smsLoginCountsDownSavesThePendingStudentInfoAndStoresTheUser() {
        // Pending onboarding info with school s2 is stored before login; the login must send it
        // and then clear the key to "".
        prefs.setString("PREFERENCE_STUDENT_INFO", GsonUtils.fromObject(
                new StudentBaseInfo("s2", "林一", "", "", "", "", "高中", "", "", "")));
        TextView getCode = activity.findViewById(R.id.input_tv_get_verify_code);
        type(R.id.input_et_phone, "13900000001");
        tap(R.id.input_tv_get_verify_code);
        // Requesting a code starts a 60 second countdown shown in the button text, during which
        // the button is not clickable.
        waitFor(() -> "60秒后重新获取".equals(getCode.getText().toString()));
        assertFalse(getCode.isClickable());
        // idleFor advances the main looper clock, so 30 seconds leave 30 on the counter, and
        // another 30 end it, restoring the retry text and clickability.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("30秒后重新获取", getCode.getText().toString());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("重新获取验证码", getCode.getText().toString());
        assertTrue(getCode.isClickable());

        // The code typed is the latest one sent to this number.
        type(R.id.input_et_code, codeSentTo("13900000001"));
        ((CheckBox) activity.findViewById(R.id.checkAgree)).setChecked(true);
        tap(R.id.btnLogin);
        waitFor(activity::isFinishing);
        assertTrue(MyApplication.getInstance().isLogin());
        assertEquals("", prefs.getString("PREFERENCE_STUDENT_INFO", null));
        LoginData data = MyApplication.getInstance().getLoginData();
        assertEquals("林一", data.getName());
        assertEquals("高中", data.getDegree());
        // The school name in the login data is the one the server resolves for the pending
        // schoolId.
        assertEquals("闽侯第二中学", data.getSchool().getName());
    }

    @Test
    public void badPhoneSendsNoRequestAndLoginNeedsACodeAndTheAgreement() {
        TextView getCode = activity.findViewById(R.id.input_tv_get_verify_code);
        // An empty phone and a too-short one each give a toast and send no request, so the button
        // keeps its original text and stays clickable.
        tap(R.id.input_tv_get_verify_code);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(R.id.input_et_phone, "1390000");
        tap(R.id.input_tv_get_verify_code);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertEquals("获取验证码", getCode.getText().toString());
        assertTrue(getCode.isClickable());

        // No code requested on this screen yet.
        type(R.id.input_et_phone, "13900000002");
        // A code typed before any was requested on this screen is rejected with the code toast.
        type(R.id.input_et_code, "123456");
        tap(R.id.btnLogin);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        tap(R.id.input_tv_get_verify_code);
        // The button turning unclickable shows that the request for this number went out.
        waitFor(() -> !getCode.isClickable());
        // The code was asked for another number than the one now typed.
        type(R.id.input_et_phone, "13900000003");
        tap(R.id.btnLogin);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type(R.id.input_et_phone, "13900000002");
        tap(R.id.btnLogin);
        // With the right number and a code, the missing agreement tick is the next check.
        assertEquals("请先阅读并同意服务协议和隐私政策", ShadowToast.getTextOfLatestToast());

        ((CheckBox) activity.findViewById(R.id.checkAgree)).setChecked(true);
        // Picks a six-digit code that surely differs from the real one: if the sent code is 000000
        // it types 000001, otherwise 000000.
        type(R.id.input_et_code, codeSentTo("13900000002").equals("000000") ? "000001" : "000000");
        tap(R.id.btnLogin);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code keeps the screen open and does not log in.
        assertFalse(activity.isFinishing());
        assertFalse(MyApplication.getInstance().isLogin());
    }

    @Test
    public void pendingStudentInfoTheServerRefusesIsReported() {
        // The pending info names school s999, which the server refuses, so login reports the
        // server's message and the screen stays open.
        prefs.setString("PREFERENCE_STUDENT_INFO", GsonUtils.fromObject(
                new StudentBaseInfo("s999", "林六", "", "", "", "", "高中", "", "", "")));
        type(R.id.input_et_phone, "13900000004");
        tap(R.id.input_tv_get_verify_code);
        waitFor(() -> !activity.findViewById(R.id.input_tv_get_verify_code).isClickable());
        type(R.id.input_et_code, codeSentTo("13900000004"));
        ((CheckBox) activity.findViewById(R.id.checkAgree)).setChecked(true);
        tap(R.id.btnLogin);
        waitFor(() -> "学校不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void agreementAndPrivacyOpenTheWebPage() {
        tap(R.id.xieyi);
        // The agreement link opens a page titled with the agreement's name.
        assertEquals("服务协议", shadowOf(activity).getNextStartedActivity().getStringExtra("title"));
        tap(R.id.yinsi);
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("隐私政策", privacy.getStringExtra("title"));
    }

    @Test
    public void weChatAuthResponseLogsInThroughTheOpenLoginScreen() {
        tap(R.id.ivLoginByWx);
        // The test device has no WeChat client, so tapping the WeChat button only shows a toast.
        assertEquals("您的设备未安装微信客户端", ShadowToast.getTextOfLatestToast());

        // A denied auth response passed to WXEntryActivity leaves the login screen open.
        Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(BaseResp.ErrCode.ERR_AUTH_DENIED, null)).setup();
        shadowOf(getMainLooper()).idle();
        assertFalse(activity.isFinishing());

        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class,
                fromWeChat(BaseResp.ErrCode.ERR_OK, "wx-code-1")).setup().get();
        // With ERR_OK and a code, the entry activity finishes itself and the login screen opened
        // in open finishes once the login completes.
        assertTrue(entry.isFinishing());
        waitFor(activity::isFinishing);
        assertTrue(MyApplication.getInstance().isLogin());
        assertEquals("微信用户", MyApplication.getInstance().getLoginData().getName());
    }

    /** The intent WeChat sends back for a SendAuth request, as the SDK's handleIntent reads it. */
    private Intent fromWeChat(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = "wechat_sdk_demo_app";
        return fromWeChat(WXEntryActivity.class, resp);
    }

    /** The intent that starts the entry activity with WeChat's response, as the SDK's handleIntent reads it. */
    public static Intent fromWeChat(Class<?> entry, BaseResp resp) {
        Bundle bundle = new Bundle();
        // toBundle writes the response fields into the bundle that becomes the intent's extras.
        resp.toBundle(bundle);
        // The same version value goes into the extra and into the checksum call, so the two agree.
        int sdkVersion = 0x27000D00;
        return new Intent(RuntimeEnvironment.getApplication(), entry).putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum",
                        com.tencent.mm.opensdk.channel.a.a.a(null, sdkVersion, "com.tencent.mm"));
    }

    /** The code that the latest SMS to the phone brings: the stand-in sends a new one and hands it back. */
    private static String codeSentTo(String phone) {
        // Each call makes the test API send a new code for the phone and returns it, so call it
        // once per login attempt.
        return run(new SmsTask(), SmsTask.RequestValues.smsLogin(phone)).getCode();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        // Idling after the click runs the work the click posted, such as toasts and started
        // activities, before the test asserts.
        shadowOf(getMainLooper()).idle();
    }
}
