/*
 * Turns a runtime permission request into an RxJava Observable. Each subscription registers a
 * launcher under a fresh key and launches it. When the answer arrives, it unregisters, emits one
 * PermissionResult and completes.
 */
package com.umeng.umzid.pro;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;

/**
 * Asks the user for runtime permissions; the stream gives one answer for all of them.
 */
public class PermissionRequester {
    /**
     * Static, so keys differ across all requesters: permissions#1, permissions#2.
     */
    private static final AtomicInteger requests = new AtomicInteger();
    private final ComponentActivity activity;

    public PermissionRequester(ComponentActivity activity) {
        this.activity = activity;
    }

    public Observable<PermissionResult> requestAll(String... permissions) {
        return Observable.create(emitter -> {
            // A one-element array lets the callback reach the launcher, which is only assigned
            // after register returns.
            ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
            launcher[0] = activity.getActivityResultRegistry().register("permissions#" + requests.incrementAndGet(),
                    new ActivityResultContracts.RequestMultiplePermissions(), grants -> {
                        launcher[0].unregister();
                        // Any denied entry, or an empty grant map, makes the result false.
                        emitter.onNext(new PermissionResult(!grants.isEmpty() && !grants.containsValue(false)));
                        emitter.onComplete();
                    });
            launcher[0].launch(permissions);
        });
    }
}
