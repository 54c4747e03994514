/*
 * Wraps a StreamSource of T, passing only the source to its superclass.
 */
package com.umeng.umzid.pro;

public final class PassThroughOperator<T> extends ObservableWithUpstream<T, T> {
	public PassThroughOperator(StreamSource<T> source, int skips, boolean fastStart, boolean asClient, TaskScheduler scheduler) {
		super(source);
	}
}
