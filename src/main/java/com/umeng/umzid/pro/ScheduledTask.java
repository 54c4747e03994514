package com.umeng.umzid.pro;

import android.content.Context;

/**
 * A job the analytics scheduler runs again and again.
 */
abstract class ScheduledTask {
    final Context context;

    /**
     * This base holds only the context; readiness, timing, intervals and the key all come from
     * subclasses.
     */
    ScheduledTask(Context context) {
        this.context = context;
    }

    abstract boolean isReady();

    /**
     * Time in milliseconds when the task is due next.
     */
    abstract long nextRunTime();

    abstract long[] getIntervals();

    /**
     * Runs the task once; true when it fully succeeded.
     */
    public abstract boolean runUpload();

    abstract String getTaskKey();
}
