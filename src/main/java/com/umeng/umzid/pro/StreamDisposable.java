/*
 * Handle an observer receives for cancelling its subscription.
 */
package com.umeng.umzid.pro;

public interface StreamDisposable {
    void dispose();
}
