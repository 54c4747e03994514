/*
 * Adapts RxJava's four Observer callbacks to two. Each emitted item goes to onSuccess, and an
 * error goes to onFailure with the throwable's message, which may be null.
 */
package com.umeng.umzid.pro;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Gets a server answer, or the failure with its message.
 */
public abstract class ApiObserver<T> implements Observer<T> {

    public abstract void onSuccess(T result);

    public abstract void onFailure(Throwable throwable, String message);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e, e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
