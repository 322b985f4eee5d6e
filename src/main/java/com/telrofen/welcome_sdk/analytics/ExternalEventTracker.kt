package com.telrofen.welcome_sdk.analytics

/**
 * Holds the Rx callbacks of the SDK's external-event tracking under the names the analytics
 * dispatchers (TaggedConsumer, AnalyticsEventRouter, AnalyticsEventDispatcher and the Function
 * routers) call. Each hands the value to the function it came with.
 */
object ExternalEventTracker {

    @JvmStatic
    fun invokeCallback(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

    @JvmStatic
    fun forwardToCallback(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

    @JvmStatic
    fun dispatchToCallback(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

    @JvmStatic
    fun applyCallback(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

    @JvmStatic
    fun applyFunction(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

    @JvmStatic
    fun mapWithCallback(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)
}
