/*
 * Runs a task's work on a shared pool and hands its result back to the main looper; cancel only
 * suppresses that hand-back.
 */
package com.welrilio.sap.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * doInBackground runs on a worker thread, then onPostExecute on the main thread unless the task
 * was cancelled in between.
 */
public abstract class MyAsyncTask<Params, Progress, Result> {

    private static final Executor WORKERS = Executors.newCachedThreadPool();

    /**
     * volatile, so a cancel from any thread is seen when the main thread checks it.
     */
    private volatile boolean mCancelled = false;

    protected abstract Result doInBackground(Params... params);

    protected void onPostExecute(Result result) {
    }

    @SafeVarargs
    public final void execute(final Params... params) {
        final Handler main = new Handler(Looper.getMainLooper());
        WORKERS.execute(new Runnable() {
            @Override
            public void run() {
                final Result result = doInBackground(params);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        // Checked at delivery, so a cancel after doInBackground ends but before
                        // this runs still drops the result.
                        if (!mCancelled) onPostExecute(result);
                    }
                });
            }
        });
    }

    public final void cancel(boolean mayInterruptIfRunning) {
        mCancelled = true;
    }
}
