package com.umeng.umzid.pro;

import android.content.Context;

final class UploadUrls {

    /**
     * The upload URLs listed in serverConfig.
     */
    static String[] resolve(Context context, String serverConfig) {
        // Splits on commas and drops the spaces around them: " a , b " gives ["a", "b"].
        return serverConfig.trim().split("\\s*,\\s*");
    }
}
