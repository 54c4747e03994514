/*
 * Declares no members and, not being final, may be subclassed.
 */
package com.umeng.umzid.pro;

public class IoTimeout {
}
