/*
 * Drives TakeUntilSource and the pass-through operators by hand. Hand-made sources note when they
 * are disposed, and a recorder logs every signal. Each test calls the captured observers directly,
 * then compares the log and the disposal flags. The cases cover ending on the other source's item,
 * completion or error, ending with the main source, and disposal reaching both sides.
 */
package com.umeng.umzid.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class StreamsTest {
    /**
     * JUnit makes a fresh instance per test, so these start empty each time.
     */
    private final Recorder down = new Recorder();
    private final Source main = new Source();
    private final Source other = new Source();
    private final Exception boom = new Exception("boom");

    /** A source the test drives by hand; it notes being disposed. */
    static final class Source implements StreamSource<Object> {
        StreamObserver<? super Object> observer;
        boolean disposed;

        @Override
        public void subscribe(StreamObserver<? super Object> o) {
            observer = o;
            // The disposable only sets the flag, letting tests see whether an operator cancelled
            // this source.
            o.onSubscribe(() -> disposed = true);
        }
    }

    /** Records items, errors and "done". */
    static final class Recorder implements StreamObserver<Object> {
        final List<Object> events = new ArrayList<>();
        StreamDisposable disposable;

        @Override
        public void onSubscribe(StreamDisposable d) {
            disposable = d;
        }

        @Override
        public void onNext(Object t) {
            events.add(t);
        }

        @Override
        public void onError(Throwable e) {
            events.add(e);
        }

        @Override
        public void onComplete() {
            // Completion is logged as the string done so it fits in the same list as items and
            // errors.
            events.add("done");
        }
    }

    private void takeUntil() {
        new TakeUntilSource<Object, Object>(main, other).subscribe(down);
    }

    @Test
    public void takeUntilPassesItemsUntilOtherSignals() {
        takeUntil();
        main.observer.onNext(1);
        main.observer.onNext(2);
        // The other source's first item ends the stream: done follows at once, and main's 3 and
        // completion are dropped.
        other.observer.onNext("stop");
        main.observer.onNext(3);
        main.observer.onComplete();
        other.observer.onNext("again");
        assertEquals(Arrays.asList(1, 2, "done"), down.events);
        assertTrue(main.disposed);
        assertTrue(other.disposed);

        // other completing without an item ends it too
        Recorder second = new Recorder();
        Source main2 = new Source();
        Source other2 = new Source();
        new TakeUntilSource<Object, Object>(main2, other2).subscribe(second);
        // Completion of other also ends downstream, and main's later item is not delivered.
        other2.observer.onComplete();
        main2.observer.onNext(1);
        assertEquals(Arrays.asList("done"), second.events);
        assertTrue(main2.disposed);
    }

    @Test
    public void takeUntilEndsWithOthersError() {
        takeUntil();
        main.observer.onNext(1);
        // The error goes downstream in place of done; main's later item, error and completion are
        // all dropped.
        other.observer.onError(boom);
        main.observer.onNext(2);
        main.observer.onError(new Exception("late"));
        main.observer.onComplete();
        assertEquals(Arrays.asList(1, boom), down.events);
        assertTrue(main.disposed);
    }

    @Test
    public void takeUntilEndsWithMainStream() {
        takeUntil();
        main.observer.onNext(1);
        // main ending first completes downstream and cancels other, whose later item and error are
        // ignored.
        main.observer.onComplete();
        other.observer.onNext("stop");
        other.observer.onError(boom);
        assertEquals(Arrays.asList(1, "done"), down.events);
        assertTrue(other.disposed);

        Recorder second = new Recorder();
        Source main2 = new Source();
        Source other2 = new Source();
        new TakeUntilSource<Object, Object>(main2, other2).subscribe(second);
        // main's error passes through once; other's completion afterwards adds nothing.
        main2.observer.onError(boom);
        other2.observer.onComplete();
        assertEquals(Arrays.asList(boom), second.events);
        assertTrue(other2.disposed);
    }

    @Test
    public void takeUntilDisposeCancelsBoth() {
        takeUntil();
        assertFalse(main.disposed || other.disposed);
        // The handle given downstream cancels main and other together.
        down.disposable.dispose();
        assertTrue(main.disposed && other.disposed);
    }

    @Test
    public void passThroughStreamsHandOnEverything() {
        new PassThroughOperator<Object>(main, 2, true, false, null).subscribe(down);
        main.observer.onNext(1);
        main.observer.onNext("two");
        main.observer.onComplete();
        assertEquals(Arrays.asList(1, "two", "done"), down.events);

        Recorder second = new Recorder();
        new PassThroughWrapper<Object>(other).subscribe(second);
        other.observer.onNext(3);
        other.observer.onError(boom);
        assertEquals(Arrays.asList(3, boom), second.events);
        // Disposal of the wrapper reaches the wrapped source.
        second.disposable.dispose();
        assertTrue(other.disposed);
    }
}
