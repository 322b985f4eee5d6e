/*
 * Provides two String helpers. ifNotBlank runs a block only for text that is non-null and not
 * blank. hexToBytes splits text into two-char pieces and parses each piece as a byte. Both helpers
 * step this file's private counters.
 */
@file:JvmName("StringExtensionsKt")

package com.telrofen.welcome_sdk.commons.extensions

private var counterA = 1
private var counterB = 0

/**
 * Returns Unit when block ran and null otherwise, so callers can use ?: to handle the null or
 * blank case.
 */
fun String?.ifNotBlank(block: (String) -> Unit): Unit? {
    var value = this
    if (value != null) {
        if (!value.isBlank()) {
            val i1 = counterB + 107
            var i2 = i1 % 128
            counterA = i2
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
            i2 += 65
            counterB = i2 % 128
            val parity = i2 % 2
        } else {
            value = null
        }
        if (value != null) {
            block.invoke(value)
            return Unit
        }
    }
    val i1 = counterA + 85
    counterB = i1 % 128
    val parity = i1 % 2
    return null
}

/**
 * With odd-length input, the last piece has one char. toInt throws NumberFormatException on chars
 * the radix rejects, and toByte keeps the low 8 bits, so a parsed 255 becomes -1.
 */
fun String.hexToBytes(): ByteArray {
    val chunks = chunked(2)
    val bytes = ArrayList<Byte>(chunks.size)
    for (chunk in chunks) {
        val i3 = counterB + 21
        counterA = i3 % 128
        val radix: Int = if (i3 % 2 != 0) 16 else 5
        bytes.add(chunk.toInt(radix).toByte())
        val i5 = counterA + 89
        counterB = i5 % 128
        val parity = i5 % 2
    }
    return bytes.toByteArray()
}
