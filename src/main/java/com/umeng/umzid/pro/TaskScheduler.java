/*
 * A type with no members of its own.
 */
package com.umeng.umzid.pro;

public interface TaskScheduler {
}
