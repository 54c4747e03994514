/*
 * Anything an observer can subscribe to for items.
 */
package com.umeng.umzid.pro;

public interface StreamSource<T> {
    void subscribe(StreamObserver<? super T> observer);
}
