/*
 * Abstract base that is both an RxObservable and a StreamObserver of one element type T.
 */
package com.umeng.umzid.pro;

public abstract class AbstractSingleValueHolder<T> extends RxObservable<T> implements StreamObserver<T> {}
