/*
 * Drives the login tasks with a different mobile number in each test, so each test works on its
 * own account on the test API server.
 */
package com.talrinex.domain.login;

import com.talrinex.data.http.data.LoginData;
import com.talrinex.domain.common.SmsTask;
import com.zenrolin.bluelagoon.ApiTest;
import com.zenrolin.bluelagoon.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * A login through the app's own tasks against the API stand-in: code, SMS login, student detail;
 * and a wrong code refused.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTasksTest extends ApiTest {

    @Test
    public void codeThenSmsLoginThenStudentDetail() {
        LoginData data = login("13800000001");
        assertNotNull(data);
        assertFalse(data.getTested());
        assertTrue(MyApplication.getInstance().isLogin());
    }

    @Test
    public void wrongCodeIsRefusedWithTheServersMessage() {
        String code = run(new SmsTask(), SmsTask.RequestValues.smsLogin("13800000002")).getCode();
        // Picks a code that surely differs from the real one: 000000, unless that is the real
        // code, then 111111.
        String wrong = code.equals("000000") ? "111111" : "000000";
        try {
            run(new LoginSmsTask(), new LoginSmsTask.RequestValues("13800000002", wrong));
            fail("a wrong code logged in");
        } catch (AssertionError e) {
            // run turns onError into an AssertionError whose message is the code, a space and the
            // text, so the pattern demands a numeric code with some text, and a code of 0 is
            // refused.
            assertTrue(e.getMessage(), e.getMessage().matches("\\d+ .+") && !e.getMessage().startsWith("0 "));
        }
    }
}
