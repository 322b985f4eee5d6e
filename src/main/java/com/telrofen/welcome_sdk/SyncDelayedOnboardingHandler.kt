package com.telrofen.welcome_sdk

/**
 * Sends the delayed onboardings stored on the device once the network is back. The Function1
 * holders of its Rx chain (CallbackDispatcher, ConsumerDispatcher, TaggedCallbackAdapter and the
 * others) reach the chain's lambda bodies through the members below: each runs the stored function
 * on the value, and the predicates read its answer as a Boolean.
 */
class SyncDelayedOnboardingHandler {

    companion object {
        @JvmStatic
        fun checkPredicate(function: Function1<Any?, Any?>, value: Any?): Boolean = function.invoke(value) as Boolean

        @JvmStatic
        fun testWithCallback(function: Function1<Any?, Any?>, value: Any?): Boolean = function.invoke(value) as Boolean

        @JvmStatic
        fun invokeSingle(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun invokeDelayed(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun invokePair(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun transformWithCallback(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun invokeCompletable(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun invokeAndWrap(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun invokeSession(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun convertWithCallback(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun mapWithCallback(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        /** The stored onboardings, handed on as they are. */
        @JvmStatic
        fun passThroughList(list: List<*>): List<*> = list
    }
}
