/*
 * Static helpers append an interned string and then a suffix or number to a StringBuilder the
 * caller supplies, and one more helper checks five parameters for null. The builder is changed in
 * place and keeps its contents. Repeated calls on the same builder therefore accumulate text, and
 * each returned string includes everything appended before.
 */
package com.telrofen.welcome_sdk

import kotlin.jvm.internal.Intrinsics

object InternStringUtils {

    @JvmStatic
    fun appendAndBuild(text: String, builder: StringBuilder, suffix: String): String {
        builder.append(text.intern())
        builder.append(suffix)
        return builder.toString()
    }

    /**
     * Checks five (value, parameter name) pairs for null.
     */
    @JvmStatic
    fun checkParametersNotNull(
        value1: String?, name1: String,
        value2: String?, name2: String,
        value3: String?, name3: String,
        value4: String?, name4: String,
        value5: String?, name5: String
    ) {
        Intrinsics.checkNotNullParameter(value1, name1)
        Intrinsics.checkNotNullParameter(value2, name2)
        Intrinsics.checkNotNullParameter(value3, name3)
        Intrinsics.checkNotNullParameter(value4, name4)
        Intrinsics.checkNotNullParameter(value5, name5)
    }

    /**
     * Returns nothing, so the caller reads the result from the builder.
     */
    @JvmStatic
    fun appendInterned(text: String, builder: StringBuilder, number: Int) {
        builder.append(text.intern())
        builder.append(number)
    }

    /** Same as appendAndBuild, under the other names the callers use. */
    @JvmStatic
    fun concat(text: String, builder: StringBuilder, suffix: String?): String =
        appendAndBuild(text, builder, suffix.toString())

    /**
     * Through toString, a null suffix becomes the four characters "null", not an empty string, and
     * the same holds for concat.
     */
    @JvmStatic
    fun internAndConcat(text: String, builder: StringBuilder, suffix: String?): String =
        appendAndBuild(text, builder, suffix.toString())
}
