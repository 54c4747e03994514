/*
 * Callbacks a source drives: cancel handle, items, then error or completion.
 */
package com.umeng.umzid.pro;

public interface StreamObserver<T> {
    void onSubscribe(StreamDisposable d);

    void onNext(T t);

    void onError(Throwable e);

    void onComplete();
}
