package com.umeng.umzid.pro;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The first error that ends a stream.
 */
final class ErrorHolder extends AtomicReference<Throwable> {
}
