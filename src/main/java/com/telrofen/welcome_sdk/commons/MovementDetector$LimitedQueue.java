/*
 * Turns lifecycle callbacks from a LifecycleRegistry into a stream of Lifecycle.Event values. Each
 * callback pushes its matching event into the EventSubject held in events. observe() registers
 * this observer with the lifecycle on its first call after construction or reset(), then wraps the
 * current subject in two HookedObservable layers bound to this instance. reset() unregisters,
 * completes the subject and installs a fresh one, so streams taken before a reset end and later
 * observe() calls register again.
 */
package com.telrofen.welcome_sdk.commons;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import functions.Callbacks;

import java.util.concurrent.atomic.AtomicInteger;

import lambdas.ActionLambda;
import lambdas.ConsumerLambda;

import observables.HookedObservable;
import observables.WrappedObservable;

import subjects.EventSubject;

public final class MovementDetector$LimitedQueue implements DefaultLifecycleObserver {
    /**
     * Not final because reset() replaces it. An observable from observe() wraps the subject that
     * was current at that call, so it receives nothing emitted after a later reset().
     */
    public EventSubject<Lifecycle.Event> events;
    public final Lifecycle lifecycle;
    /**
     * In this class only reset() writes it, setting it back to zero.
     */
    public final AtomicInteger pendingCount;

    public MovementDetector$LimitedQueue(LifecycleRegistry owner) {
        this.lifecycle = owner;
        this.events = new EventSubject<>();
        this.pendingCount = new AtomicInteger(0);
    }

    /**
     * Keeps observe() from adding this observer to the lifecycle a second time; observe() sets it
     * and reset() clears it.
     */
    public boolean observing;

    /**
     * Builds a new wrapper chain on every call, even when already registered.
     */
    public final HookedObservable observe() {
        if (!this.observing) {
            int step = toggleSeed + 43;
            toggleIndex = step % 128;
            int parity = step % 2;
            // LifecycleRegistry brings a newly added observer up to the current state at once, so
            // ON_CREATE and later events can be emitted here, before the caller subscribes to the
            // observable built below.
            this.lifecycle.addObserver(this);
            this.observing = true;
        }

        // return events observable
        WrappedObservable source = new WrappedObservable<>(events);
        ConsumerLambda mapper = new ConsumerLambda(20, this);
        Callbacks.EmptyAction emptyAction = Callbacks.EMPTY_ACTION;
        // The inner layer puts a ConsumerLambda carrying 20 and this instance in the first hook
        // slot and the shared empty action in the second.
        HookedObservable filtered = new HookedObservable<>(source, mapper, emptyAction);

        ActionLambda mapper2 = new ActionLambda(17, this);
        Callbacks.EmptyConsumer emptyConsumer = Callbacks.EMPTY_CONSUMER;
        // The outer layer swaps the slots, with the empty consumer first and an ActionLambda
        // carrying 17 and this instance second. Data therefore flows from source through filtered
        // to result.
        HookedObservable result = new HookedObservable<>(filtered, emptyConsumer, mapper2);
        int step2 = toggleSeed + 109;
        toggleIndex = step2 % 128;
        if ((step2 % 2 != 0 ? (char) 29 : 'B') != 29) {
            return result;
        }
        Object obj = null;
        obj.hashCode();
        return result;
    }

    /**
     * The order matters: the observer is removed before the subject completes, so no callback
     * emits into a finished subject. Completion comes before replacement, so current subscribers
     * get a terminal signal.
     */
    public final void reset() {
        int step = toggleIndex + 99;
        toggleSeed = step % 128;
        int parity = step % 2;
        lifecycle.removeObserver(this);
        observing = false;
        events.complete();
        // A fresh subject lets the next observe() call hand out a live stream.
        events = new EventSubject<>();
        pendingCount.set(0);
        int step2 = toggleSeed + 113;
        toggleIndex = step2 % 128;
        if ((step2 % 2 != 0 ? (char) 24 : 'K') != 'K') {
            Object obj = null;
            obj.hashCode();
        }
    }


    public static int toggleIndex;
    public static int toggleSeed = 1;


    @Override
    public final void onCreate(LifecycleOwner owner) {
        int step = toggleIndex + 47;
        toggleSeed = step % 128;
        int parity = step % 2;
        // Each lifecycle callback emits its event to the subject current at the moment of the
        // call.
        events.emit(Lifecycle.Event.ON_CREATE);
        int step2 = toggleIndex + 3;
        toggleSeed = step2 % 128;
        if ((step2 % 2 == 0 ? 25 : 'W') != 'W') {
            Object obj = null;
            obj.hashCode();
        }

    }


    @Override
    public final void onDestroy(LifecycleOwner owner) {
        int step = toggleIndex + 17;
        toggleSeed = step % 128;
        if (step % 2 == 0) {
            events.emit(Lifecycle.Event.ON_DESTROY);
            Object obj = null;
            obj.hashCode();
        } else {
            events.emit(Lifecycle.Event.ON_DESTROY);
            int step2 = toggleSeed + 63;
            toggleIndex = step2 % 128;
            if ((step2 % 2 != 0 ? (char) 0 : 'Q') == 0) {
                Object obj = null;
                obj.hashCode();
            }
        }
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        int step = toggleIndex + 19;
        toggleSeed = step % 128;
        int parity = step % 2;
        events.emit(Lifecycle.Event.ON_PAUSE);
        int step2 = toggleIndex + 35;
        toggleSeed = step2 % 128;
        if ((step2 % 2 != 0 ? (char) 24 : 'A') != 24) {
            Object obj = null;
            obj.hashCode();
        }
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        int step = toggleSeed + 85;
        toggleIndex = step % 128;
        int parity = step % 2;
        events.emit(Lifecycle.Event.ON_RESUME);
        int step2 = toggleSeed + 33;
        toggleIndex = step2 % 128;
        int parity2 = step2 % 2;
    }


    @Override
    public final void onStart(LifecycleOwner owner) {
        int step = toggleIndex + 111;
        toggleSeed = step % 128;
        int parity = step % 2;
        events.emit(Lifecycle.Event.ON_START);
        int step2 = toggleSeed + 85;
        toggleIndex = step2 % 128;
        if ((step2 % 2 != 0 ? '\f' : 'O') != 'O') {
            int quotient = 66 / 0;
        }
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        int step2;
        int step = toggleIndex + 85;
        toggleSeed = step % 128;
        if ((step % 2 == 0 ? '\f' : (char) 23) == 23) {
            events.emit(Lifecycle.Event.ON_STOP);
            step2 = toggleSeed + 115;
            toggleIndex = step2 % 128;
            int parity = step2 % 2;
            return;
        }
        events.emit(Lifecycle.Event.ON_STOP);
        Object obj = null;
        obj.hashCode();
    }
}
