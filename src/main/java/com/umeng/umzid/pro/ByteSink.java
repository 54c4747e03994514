/*
 * Destination for raw bytes taken from a DataBuffer, with flush, close and a timeout.
 */
package com.umeng.umzid.pro;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

/**
 * 写入原始字节流。
 */
public interface ByteSink extends Closeable, Flushable {
    void write(DataBuffer source, long byteCount);

    @Override
    void flush() throws IOException;

    IoTimeout timeout();

    @Override
    void close();
}
