/*
 * Uses a task that records its own thread and calls both callbacks in a row, then checks that the
 * handler leaves them queued until the main looper is idled and delivers them there in call order.
 * A latch lets the test wait for the worker without running the looper.
 */
package com.talrinex.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A task runs on a worker thread; its onSuccess and onError reach the caller on the main thread,
 * in order, once the main looper runs.
 */
@RunWith(RobolectricTestRunner.class)
public class UseCaseHandlerTest {

    /**
     * Empty request and response types, enough to fill UseCase's type parameters.
     */
    static class Values implements UseCase.RequestValues {
    }

    static class Result implements UseCase.ResponseValue {
    }

    @Test
    public void runsOffTheMainThreadAndCallsBackOnIt() throws InterruptedException {
        Thread mainThread = Looper.getMainLooper().getThread();
        CountDownLatch done = new CountDownLatch(1);
        // A one-element array, because the anonymous task cannot assign a local variable but can
        // write into an array element.
        Thread[] worker = new Thread[1];
        Result result = new Result();
        UseCase<Values, Result> task = new UseCase<Values, Result>() {
            @Override
            protected void executeUseCase(Values values) {
                worker[0] = Thread.currentThread();
                // Both callbacks fire from the worker, success first, so the order recorded later
                // shows whether the handler keeps it.
                getUseCaseCallback().onSuccess(result);
                getUseCaseCallback().onError(7, "failed");
                done.countDown();
            }
        };
        List<String> calls = new ArrayList<>();
        List<Thread> callThreads = new ArrayList<>();
        UseCaseHandler.getInstance().execute(task, new Values(), new UseCase.UseCaseCallback<Result>() {
            @Override
            public void onSuccess(Result response) {
                assertSame(result, response);
                calls.add("ok");
                callThreads.add(Thread.currentThread());
            }

            @Override
            public void onError(int code, String msg) {
                calls.add(code + " " + msg);
                callThreads.add(Thread.currentThread());
            }
        });

        // Waits up to five seconds for executeUseCase to finish; false means the task never ran.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertNotSame(mainThread, worker[0]);
        // Nothing is delivered until the main looper runs.
        assertEquals(0, calls.size());

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("ok", "7 failed"), calls);
        // Each delivered call ran on the main looper's thread, not on the worker recorded above.
        assertEquals(List.of(mainThread, mainThread), callThreads);
    }
}
