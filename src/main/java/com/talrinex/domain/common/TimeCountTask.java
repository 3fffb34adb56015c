package com.talrinex.domain.common;

import android.os.Handler;
import android.os.Looper;

import com.talrinex.domain.UseCase;

/**
 * A timer on the main looper. It reports the start value at once, then one value per interval,
 * moving by the interval towards the end value (down when countDown, else up), and stops after
 * reporting the end value. E.g. (60_000, 0, 1000, true) reports 60000, 59000, ... 1000, 0.
 */
public class TimeCountTask extends UseCase<TimeCountTask.RequestValues, TimeCountTask.ResponseValue> {

    @Override
    protected void executeUseCase(final RequestValues values) {
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            private long now = values.start;

            @Override
            public void run() {
                getUseCaseCallback().onSuccess(new ResponseValue(now));
                if (now == values.end) {
                    return;
                }
                now = values.countDown ? Math.max(now - values.interval, values.end)
                        : Math.min(now + values.interval, values.end);
                handler.postDelayed(this, values.interval);
            }
        });
    }

    public static class RequestValues implements UseCase.RequestValues {
        private final long start;
        private final long end;
        private final long interval;
        private final boolean countDown;

        /**
         * Times are in milliseconds.
         */
        public RequestValues(long start, long end, long interval, boolean countDown) {
            this.start = start;
            this.end = end;
            this.interval = interval;
            this.countDown = countDown;
        }
    }

    public static class ResponseValue implements UseCase.ResponseValue {
        private final long now;

        public ResponseValue(long now) {
            this.now = now;
        }

        /**
         * The current value in milliseconds.
         */
        public long getNow() {
            return now;
        }
    }
}
