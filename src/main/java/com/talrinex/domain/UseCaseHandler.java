package com.talrinex.domain;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Runs use cases off the main thread and hands every callback to the main thread.
 */
public class UseCaseHandler {

    private static UseCaseHandler INSTANCE;

    private final Executor mExecutor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "UseCase");
        // Daemon threads do not keep the process alive on their own.
        thread.setDaemon(true);
        return thread;
    });

    private UseCaseHandler() {
    }

    public static synchronized UseCaseHandler getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new UseCaseHandler();
        }
        return INSTANCE;
    }

    public <T extends UseCase.RequestValues, R extends UseCase.ResponseValue> void execute(
            final UseCase<T, R> useCase, T values, UseCase.UseCaseCallback<R> callback) {
        useCase.setRequestValues(values);
        useCase.setUseCaseCallback(new MainThreadCallback<>(callback));
        mExecutor.execute(useCase::run);
    }

    /**
     * Posts each result to the main thread's looper, in the order they arrive.
     */
    private static class MainThreadCallback<R> implements UseCase.UseCaseCallback<R> {
        private final UseCase.UseCaseCallback<R> mCallback;

        MainThreadCallback(UseCase.UseCaseCallback<R> callback) {
            mCallback = callback;
        }

        @Override
        public void onSuccess(R response) {
            new Handler(Looper.getMainLooper()).post(() -> mCallback.onSuccess(response));
        }

        @Override
        public void onError(int code, String msg) {
            new Handler(Looper.getMainLooper()).post(() -> mCallback.onError(code, msg));
        }
    }
}
