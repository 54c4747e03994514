/*
 * Prints a message to standard output, appending the error when one is given.
 */
package com.umeng.umzid.pro;

final class DebugLog {

    static void print(String message, Throwable error) {
        System.out.println(error == null ? message : message + ": " + error);
    }
}
