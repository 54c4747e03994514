package com.umeng.umzid.pro;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Lets onNext come from one side and the end of the stream from either, so that the downstream
 * sees items in order and exactly one end, and nothing after it. wip is 0 while idle, and stays
 * above 0 once the stream has ended.
 */
final class SerializedEmitter {

    static <T> void emitNext(StreamObserver<? super T> observer, T value, AtomicInteger wip, ErrorHolder errors) {
        // The plain get skips the CAS when busy; an item that arrives while wip is held is
        // dropped, not queued.
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            observer.onNext(value);
            if (wip.decrementAndGet() != 0) {
                // The other side ended the stream while this item was delivered.
                end(observer, errors);
            }
        }
    }

    static void emitError(StreamObserver<?> observer, Throwable e, AtomicInteger wip, ErrorHolder errors) {
        // Only the first error is kept; it is delivered now if idle, or else by whoever holds wip.
        if (errors.compareAndSet(null, e) && wip.getAndIncrement() == 0) {
            observer.onError(e);
        }
    }

    static void emitComplete(StreamObserver<?> observer, AtomicInteger wip, ErrorHolder errors) {
        // Raising wip blocks later items; only the caller that moved it from 0 ends the stream.
        if (wip.getAndIncrement() == 0) {
            end(observer, errors);
        }
    }

    private static void end(StreamObserver<?> observer, ErrorHolder errors) {
        Throwable e = errors.get();
        if (e != null) {
            observer.onError(e);
        } else {
            observer.onComplete();
        }
    }
}
