/*
 * A callback that receives two values of independent types in one call.
 */
package com.umeng.umzid.pro;

public interface PairCallback<T1, T2> {
    void accept(T1 first, T2 second);
}
