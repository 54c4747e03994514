/*
 * Wraps a StreamSource as an upstream-backed observable without changing its element type.
 */
package com.umeng.umzid.pro;

public final class PassThroughWrapper<T> extends ObservableWithUpstream<T, T> {

    public PassThroughWrapper(StreamSource<T> source) {
        super(source);
    }

}
