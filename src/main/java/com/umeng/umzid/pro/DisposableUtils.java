package com.umeng.umzid.pro;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Set-once disposable fields; a disposed field holds DISPOSED.
 */
final class DisposableUtils {
    /**
     * A no-op sentinel, compared by identity.
     */
    static final StreamDisposable DISPOSED = new StreamDisposable() {
        @Override
        public void dispose() {
        }
    };

    /**
     * Stores d if the field is empty; otherwise (already set or disposed) disposes d.
     */
    static void setOnce(AtomicReference<StreamDisposable> field, StreamDisposable d) {
        if (!field.compareAndSet(null, d)) {
            d.dispose();
        }
    }

    static void dispose(AtomicReference<StreamDisposable> field) {
        StreamDisposable current = field.getAndSet(DISPOSED);
        // Skips null and the sentinel, so a second dispose does nothing, and a later setOnce
        // disposes its argument.
        if (current != null && current != DISPOSED) {
            current.dispose();
        }
    }
}
