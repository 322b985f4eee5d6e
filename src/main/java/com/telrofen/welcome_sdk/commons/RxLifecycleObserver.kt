package com.telrofen.welcome_sdk.commons

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable
import java.util.concurrent.atomic.AtomicInteger

class RxLifecycleObserver(
    private val lifecycle: Lifecycle
) : DefaultLifecycleObserver {

    private var subscribed = false
    private var subject = io.reactivex.subjects.BehaviorSubject.create<Lifecycle.Event>()
    private val subscriberCount = AtomicInteger(0)

    fun observe(): Observable<Lifecycle.Event> {
        if (!subscribed) {
            lifecycle.addObserver(this)
            subscribed = true
        }
        return subject.hide()
            .doOnSubscribe {
                subscriberCount.incrementAndGet()
            }
            .doOnDispose {
                if (subscriberCount.decrementAndGet() == 0) {
                    release()
                }
            }
    }

    override fun onCreate(owner: LifecycleOwner) {
        subject.onNext(Lifecycle.Event.ON_CREATE)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        subject.onNext(Lifecycle.Event.ON_DESTROY)
    }

    override fun onPause(owner: LifecycleOwner) {
        subject.onNext(Lifecycle.Event.ON_PAUSE)
    }

    override fun onResume(owner: LifecycleOwner) {
        subject.onNext(Lifecycle.Event.ON_RESUME)
    }

    override fun onStart(owner: LifecycleOwner) {
        subject.onNext(Lifecycle.Event.ON_START)
    }

    override fun onStop(owner: LifecycleOwner) {
        subject.onNext(Lifecycle.Event.ON_STOP)
    }

    // Detaches from the lifecycle and starts a fresh subject for later observers
    fun release() {
        lifecycle.removeObserver(this)
        subscribed = false
        subject.onComplete()
        subject = io.reactivex.subjects.BehaviorSubject.create()
        subscriberCount.set(0)
    }

    /** The lifecycle events, as observe() gives them. */
    val lifecycleEvents: Observable<Lifecycle.Event>
        get() = observe()

    companion object {
        // Bridges the Rx dispatchers call: each hands the value to the function.
        @JvmStatic
        fun invokeCallback(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        /** The Action form of release, for the holders that call it with the observer. */
        @JvmStatic
        fun release(observer: RxLifecycleObserver) {
            observer.release()
        }
    }
}
