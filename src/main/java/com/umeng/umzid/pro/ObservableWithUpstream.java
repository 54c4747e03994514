package com.umeng.umzid.pro;

/**
 * A stream built on an upstream source. Unless a subclass overrides subscribeActual, subscribing
 * hands the observer to source, so its items pass unchanged.
 */
public abstract class ObservableWithUpstream<T, U> extends RxObservable<U> {
    protected final StreamSource<T> source;

    ObservableWithUpstream(StreamSource<T> source) {
        this.source = source;
    }

    /**
     * The raw cast lets a source of T take an observer of U; items pass unchanged, so T and U must
     * match unless a subclass overrides this.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    protected void subscribeActual(StreamObserver<? super U> observer) {
        ((StreamSource) source).subscribe(observer);
    }
}
