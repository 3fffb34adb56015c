/*
 * Runs the countdown task through UseCaseHandler, collects each value delivered to onSuccess, and
 * moves Robolectric's main looper clock by hand so each one-second tick can be checked exactly;
 * onError fails the test.
 */
package com.talrinex.domain;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.talrinex.domain.common.TimeCountTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The login countdown: LoginPresenter's (60_000, 0, 1000, true) gives one value per second from
 * 60000 down to 0, then stops.
 */
@RunWith(RobolectricTestRunner.class)
public class TimeCountTaskTest {

    @Test
    public void countsDownOneStepPerSecondAndEndsAtZero() throws InterruptedException {
        List<Long> values = new ArrayList<>();
        UseCaseHandler.getInstance().execute(new TimeCountTask(), new TimeCountTask.RequestValues(60_000L, 0L, 1000L, true),
                new UseCase.UseCaseCallback<TimeCountTask.ResponseValue>() {
                    @Override
                    public void onSuccess(TimeCountTask.ResponseValue response) {
                        values.add(response.getNow());
                    }

                    @Override
                    public void onError(int code, String msg) {
                        throw new AssertionError(msg);
                    }
                });
        // The task starts on a worker thread, which posts the first value to the main looper.
        long deadline = System.currentTimeMillis() + 5000;
        // Polls with real sleeps because the first value comes from a worker thread; idle() then
        // runs whatever it posted, and the five-second deadline keeps a task that never posts from
        // hanging the test.
        while (values.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(List.of(60_000L), values);

        // 999 ms is one short of the 1000 ms step, so no second value may appear yet; the extra 1
        // ms then releases 59000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertEquals(1, values.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(List.of(60_000L, 59_000L), values);

        // Idling 120 s, twice the remaining countdown, still yields only 61 values (60000 / 1000 =
        // 60 steps plus the starting 60000), which shows the task stops at 0 instead of going
        // below it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120));
        assertEquals(61, values.size());
        for (int i = 0; i < values.size(); i++) {
            assertEquals(60_000L - 1000L * i, (long) values.get(i));
        }
        assertEquals(0L, (long) values.get(60));
    }
}
