/*
 * Gates an RxJava 2 stream, usable directly or through compose. Subscribing creates a
 * ValveObserver and hands it downstream first, then subscribes the gate source before the main
 * source, so a gate value sent at once is applied before the first item. Items, gate changes,
 * errors, completion and disposal all meet in drain, whose AtomicInteger work counter lets only
 * one thread emit at a time while signals arriving meanwhile are rechecked by that thread.
 */
package com.telrofen.welcome_sdk.commons.operators;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

/**
 * A valve on a stream: items pass while the last value of the gate source is true and are kept,
 * in order, while it is false, to flow out once it opens again. Errors of either source end the
 * stream at once; completion of the main source waits until the kept items are out.
 */
public final class ObservableValve<T> extends Observable<T> implements ObservableTransformer<T, T> {
    final ObservableSource<T> source;
    final ObservableSource<Boolean> other;
    final boolean defaultOpen;
    final int bufferSize;

    public ObservableValve(ObservableSource<T> source, ObservableSource<Boolean> other, boolean defaultOpen,
            int bufferSize) {
        this.source = source;
        this.other = other;
        this.defaultOpen = defaultOpen;
        this.bufferSize = bufferSize;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        // Each subscription to the returned observable subscribes to the same gate source again
        // with the same defaultOpen.
        return new ObservableValve<>(upstream, other, defaultOpen, bufferSize);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        ValveObserver<T> parent = new ValveObserver<>(observer, defaultOpen);
        // If downstream disposes inside this call, the still-empty upstream references are marked
        // disposed, and the later setOnce calls dispose both sources as they subscribe.
        observer.onSubscribe(parent);
        other.subscribe(parent.gateObserver);
        source.subscribe(parent);
    }

    static final class ValveObserver<T> extends AtomicInteger implements Observer<T>, Disposable {
        final Observer<? super T> downstream;
        final ConcurrentLinkedQueue<T> queue = new ConcurrentLinkedQueue<>();
        final AtomicReference<Disposable> upstream = new AtomicReference<>();
        final GateObserver gateObserver = new GateObserver();
        final AtomicReference<Throwable> error = new AtomicReference<>();
        volatile boolean open;
        volatile boolean done;
        volatile boolean disposed;

        ValveObserver(Observer<? super T> downstream, boolean open) {
            this.downstream = downstream;
            this.open = open;
        }

        @Override
        public void onSubscribe(Disposable d) {
            DisposableHelper.setOnce(upstream, d);
        }

        @Override
        public void onNext(T t) {
            // Items always enter the queue first, even with the gate open, so order holds while
            // another thread is draining.
            queue.offer(t);
            drain();
        }

        @Override
        public void onError(Throwable e) {
            // Only the first error from either source is kept; any later one is dropped.
            if (error.compareAndSet(null, e)) {
                drain();
            }
        }

        @Override
        public void onComplete() {
            done = true;
            drain();
        }

        /**
         * A true releases kept items at once through drain; a false stops emission after the item
         * being emitted.
         */
        void setGate(boolean state) {
            open = state;
            drain();
        }

        void drain() {
            // Only the caller that moves the counter from 0 drains. Example: if onNext and
            // setGate(true) race, one drains and the other's increment leaves missed nonzero, so
            // the loop runs again and emits the item.
            if (getAndIncrement() != 0) {
                return;
            }
            int missed = 1;
            while (true) {
                if (disposed) {
                    queue.clear();
                } else if (error.get() != null) {
                    queue.clear();
                    disposed = true;
                    DisposableHelper.dispose(upstream);
                    DisposableHelper.dispose(gateObserver);
                    downstream.onError(error.get());
                } else {
                    while (open && !disposed) {
                        T item = queue.poll();
                        if (item == null) {
                            break;
                        }
                        downstream.onNext(item);
                    }
                    // Completion waits for an empty queue, so a completed source with the gate
                    // closed holds its items until a true arrives.
                    if (done && queue.isEmpty() && !disposed) {
                        disposed = true;
                        DisposableHelper.dispose(gateObserver);
                        downstream.onComplete();
                    }
                }
                // Subtracts the work seen in this pass; a nonzero result means signals arrived
                // meanwhile.
                missed = addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
            }
        }

        @Override
        public void dispose() {
            disposed = true;
            DisposableHelper.dispose(upstream);
            DisposableHelper.dispose(gateObserver);
            // The queue is cleared only when no drain runs; otherwise the running loop sees
            // disposed and clears it.
            if (getAndIncrement() == 0) {
                queue.clear();
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        final class GateObserver extends AtomicReference<Disposable> implements Observer<Boolean> {
            @Override
            public void onSubscribe(Disposable d) {
                DisposableHelper.setOnce(this, d);
            }

            @Override
            public void onNext(Boolean value) {
                setGate(value);
            }

            @Override
            public void onError(Throwable e) {
                ValveObserver.this.onError(e);
            }

            @Override
            public void onComplete() {
                // The gate keeps its last state.
            }
        }
    }
}
