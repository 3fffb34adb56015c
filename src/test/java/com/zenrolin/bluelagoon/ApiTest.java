package com.zenrolin.bluelagoon;

import android.os.Looper;

import com.talrinex.common.util.GsonUtils;
import com.talrinex.data.common.preference.PreferencesRepository;
import com.talrinex.data.http.data.LoginData;
import com.talrinex.domain.UseCase;
import com.talrinex.domain.UseCaseHandler;
import com.talrinex.domain.common.SmsTask;
import com.talrinex.domain.login.LoginSmsTask;
import com.talrinex.domain.user.UserDetailTask;

import org.junit.Before;
import org.junit.BeforeClass;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import apistub.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests that reach the API: starts the stand-in once for the test JVM and points the
 * app's setting at it, and runs the main looper while the app's work goes on in the background.
 */
public abstract class ApiTest {

    @BeforeClass
    public static void startApi() throws IOException {
        if (System.getProperty("apistub.url") == null) {
            ApiServer api = ApiServer.start(0);
            // Kept JVM-wide as a Runnable, so a test in any sandbox can stop it (see stopApi).
            System.getProperties().put("apistub.stop", (Runnable) api::stop);
            System.setProperty("apistub.url", api.url());
        }
    }

    /**
     * ButterKnife drops clicks until a task it posts to the main looper enables them again; a test
     * that ends before that task runs would leave all clicks dropped for the next test.
     */
    @Before
    public void enableClicks() throws ReflectiveOperationException {
        Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Stops the stand-in, whichever test class started it. */
    public static void stopApi() {
        ((Runnable) System.getProperties().get("apistub.stop")).run();
    }

    /** Starts the stand-in again, afresh from its data file, on the port apistub.url names. */
    public static void restartApi() throws IOException {
        ApiServer api = ApiServer.start(java.net.URI.create(System.getProperty("apistub.url")).getPort());
        System.getProperties().put("apistub.stop", (Runnable) api::stop);
    }

    /** Idles the main looper until done holds, failing after ten seconds. */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs one task through UseCaseHandler as the presenters do and returns its response. */
    public static <Q extends UseCase.RequestValues, P extends UseCase.ResponseValue> P run(UseCase<Q, P> task, Q values) {
        AtomicReference<Object> result = new AtomicReference<>();
        UseCaseHandler.getInstance().execute(task, values, new UseCase.UseCaseCallback<P>() {
            @Override
            public void onSuccess(P response) {
                result.set(response);
            }

            @Override
            public void onError(int code, String msg) {
                result.set(new AssertionError(code + " " + msg));
            }
        });
        waitFor(() -> result.get() != null);
        if (result.get() instanceof AssertionError) {
            throw (AssertionError) result.get();
        }
        @SuppressWarnings("unchecked") P response = (P) result.get();
        return response;
    }

    /** Logs in with an SMS code and stores the token and user detail, as LoginPresenter does. */
    public static LoginData login(String mobile) {
        String code = run(new SmsTask(), SmsTask.RequestValues.smsLogin(mobile)).getCode();
        PreferencesRepository.getDefaultInstance().setString("TOKEN",
                run(new LoginSmsTask(), new LoginSmsTask.RequestValues(mobile, code)).getData().getToken());
        LoginData data = run(new UserDetailTask(), new UserDetailTask.RequestValues()).getData();
        PreferencesRepository.getDefaultInstance().setString("PREFERENCE_LOGIN_DATA", GsonUtils.fromObject(data));
        return data;
    }
}
