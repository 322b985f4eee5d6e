package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps

/**
 * The step of the video selfie that shows a passport to the camera. Its companion holds the
 * adapters that let the merged Rx wrappers call a Kotlin function as a mapper, consumer or test.
 */
class Passport : VideoSelfieStep() {

    companion object {
        @JvmStatic
        fun applyMapper(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun applyStepMapper(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun applyWith(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun mapWith(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun invokeFunction(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun invokeMapper(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun invokeAction(function: Function1<Any?, Any?>, value: Any?) {
            function.invoke(value)
        }

        @JvmStatic
        fun invokeConsumer(function: Function1<Any?, Any?>, value: Any?) {
            function.invoke(value)
        }

        /** The function's answer as a test; anything but true fails it. */
        @JvmStatic
        fun matches(function: Function1<Any?, Any?>, value: Any?): Boolean = function.invoke(value) == true

        @JvmStatic
        fun testPredicate(function: Function1<Any?, Any?>, value: Any?): Boolean = function.invoke(value) == true
    }
}
