/*
 * Base for sources whose final subscribe hands every observer straight to subscribeActual.
 */
package com.umeng.umzid.pro;

public abstract class RxObservable<T> implements StreamSource<T> {

    @Override
    public final void subscribe(StreamObserver<? super T> observer) {
        subscribeActual(observer);
    }

    protected abstract void subscribeActual(StreamObserver<? super T> observer);
}
