package com.umeng.umzid.pro;

/**
 * One yes or no for a whole request; there is no per-permission detail.
 */
public class PermissionResult {
    /**
     * True when every requested permission was granted.
     */
    public final boolean granted;

    PermissionResult(boolean granted) {
        this.granted = granted;
    }
}
