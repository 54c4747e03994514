/*
 * Base for operators; its constructor only checks that the source is non-null.
 */
package com.umeng.umzid.pro;

abstract class BaseOperator<T> extends RxObservable<T> {
    BaseOperator(RxObservable<T> source) {
        ObjectChecks.requireNonNull(source, "source is null");
    }
}
