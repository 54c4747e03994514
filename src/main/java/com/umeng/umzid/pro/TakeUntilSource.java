/*
 * Relays items from the main source until a second source emits an item or completes, then
 * completes downstream; an error from either source ends the stream with that error.
 * subscribeActual builds one TakeUntilMainObserver, gives it to downstream as its disposable, and
 * subscribes it to the other source before the main one. The main observer and its OtherObserver
 * each hold their own subscription, and whichever side terminates disposes the other. Every
 * downstream call goes through SerializedEmitter with the shared AtomicInteger and ErrorHolder.
 */
package com.umeng.umzid.pro;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class TakeUntilSource<T, U> extends ObservableWithUpstream<T, T> {
    final StreamSource<? extends U> other;

    public TakeUntilSource(StreamSource<T> source, StreamSource<? extends U> other) {
        super(source);
        this.other = other;
    }

    @Override
    public void subscribeActual(final StreamObserver<? super T> child) {
        TakeUntilMainObserver<T, U> parent = new TakeUntilMainObserver<T, U>(child);
        child.onSubscribe(parent);

        // Subscribing to the other source first lets an immediate signal from it end the stream
        // before the main source emits anything.
        other.subscribe(parent.otherObserver);

        source.subscribe(parent);
    }

    static final class TakeUntilMainObserver<T, U>
            extends AtomicInteger
            implements StreamObserver<T>, StreamDisposable {

        final StreamObserver<? super T> downstream;

        final AtomicReference<StreamDisposable> upstream;

        /**
         * Tracks the other source's subscription in its own AtomicReference, separate from
         * upstream.
         */
        final TakeUntilMainObserver<T, U>.OtherObserver otherObserver;

        final ErrorHolder errors;

        TakeUntilMainObserver(StreamObserver<? super T> downstream) {
            this.downstream = downstream;
            this.upstream = new AtomicReference<>();
            this.otherObserver = new OtherObserver();
            this.errors = new ErrorHolder();
        }

        @Override
        public void onSubscribe(StreamDisposable d) {
            DisposableUtils.setOnce(upstream, d);
        }

        @Override
        public void onNext(T t) {
            SerializedEmitter.emitNext(downstream, t, this, errors);
        }

        @Override
        public void onError(Throwable t) {
            DisposableUtils.dispose(otherObserver);
            SerializedEmitter.emitError(downstream, t, this, errors);
        }

        /**
         * Called by OtherObserver when it fails: disposes only the main upstream, because the
         * other side has already terminated.
         */
        void error(Throwable e) {
            DisposableUtils.dispose(upstream);
            SerializedEmitter.emitError(downstream, e, this, errors);
        }

        @Override
        public void onComplete() {
            DisposableUtils.dispose(otherObserver);
            SerializedEmitter.emitComplete(downstream, this, errors);
        }

        /**
         * Called by OtherObserver to stop the stream: disposes the main upstream, then completes
         * downstream.
         */
        void complete() {
            DisposableUtils.dispose(upstream);
            SerializedEmitter.emitComplete(downstream, this, errors);
        }

        @Override
        public void dispose() {
            DisposableUtils.dispose(upstream);
            DisposableUtils.dispose(otherObserver);
        }

        final class OtherObserver
                extends AtomicReference<StreamDisposable>
                implements StreamObserver<U> {

            @Override
            public void onSubscribe(StreamDisposable d) {
                DisposableUtils.setOnce(this, d);
            }

            @Override
            public void onNext(U t) {
                // The first item from the other source disposes that source's subscription before
                // completing downstream.
                DisposableUtils.dispose(this);
                complete();
            }

            @Override
            public void onError(Throwable t) {
                error(t);
            }

            @Override
            public void onComplete() {
                complete();
            }
        }
    }
}
