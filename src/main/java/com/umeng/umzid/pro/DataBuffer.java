/*
 * Declares no members, so instances carry no state or behaviour.
 */
package com.umeng.umzid.pro;

public final class DataBuffer {
}
