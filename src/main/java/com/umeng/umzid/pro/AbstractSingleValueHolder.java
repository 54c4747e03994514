package com.umeng.umzid.pro;

public abstract class AbstractSingleValueHolder<T> extends BaseStream<T> implements StreamConsumer<T> {}
