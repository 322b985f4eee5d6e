/*
 * Supplies local storage and a barcode detector: a WelcomeDatabase built by Room with a
 * destructive-migration fallback, a DelayedOnboardingDatabase with
 * DelayedOnboardingDatabaseCallback attached, a private SharedPreferences file, and a vision
 * BarcodeDetector. No storage name is a literal. Each provider calls decode, which runs 16 rounds
 * on every pair of chars and writes the string into a one-element out array. decode finds its
 * round and advance methods by reflection through LayoutInfo.CipherOutputStream, names the round
 * method with buildName from nameTable, and caches both methods in
 * LayoutInfo.isDuplicateParentStateEnabled.
 */
package com.telrofen.welcome_sdk.commons.modules

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabaseCallback
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase
import com.telrofen.welcome_sdk.isLayoutRequested
import java.lang.reflect.Method
import androidx.room.Room

/**
 * Every provider is open, so a subclass can replace any one of them. Each takes the Application
 * and returns what it built.
 */
open class LocalModule {
    open fun providesWelcomeDatabase(application: Application): WelcomeDatabase {
        val step = skipCurrentValidationPhase + 9
        cancel = step % 128
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        // elapsedRealtimeNanos counts from boot and is positive on a running device, so the sign
        // term is 1 and nameLength is 10.
        val nameLength = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 9
        // decode returns nothing; it stores its string in element 0 of this array, which the next
        // line casts to String.
        val nameOut = arrayOfNulls<Any>(1)
        decode("", nameLength, nameOut)
        val builder = Room.databaseBuilder(application, WelcomeDatabase::class.java, (nameOut[0] as String).intern())
        // The statements of the manual 1->2 and 3->4 steps are not part of this tree. The database
        // only caches what the server can send again (face templates, feature flags), so an older
        // database is rebuilt instead of migrated.
        builder.fallbackToDestructiveMigration()
        val database = builder.build() as WelcomeDatabase
        val exitStep = cancel + 125
        skipCurrentValidationPhase = exitStep % 128
        if (exitStep % 2 == 0) {
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val unused = 25 / 0
        }
        return database
    }

    open fun providesUserSharedPreferences(application: Application): SharedPreferences {
        val step = skipCurrentValidationPhase + 107
        cancel = step % 128
        val name: Any?
        if (step % 2 == 0) {
            // Both branches yield 38, because TextUtils.getOffsetBefore returns 0 for offsets 0
            // and 1. So 38 - 0 and 38 ushr 0 are equal, and the parity of step never changes the
            // name.
            val nameLength = 38 - TextUtils.getOffsetBefore("", 0)
            val nameOut = arrayOfNulls<Any>(1)
            decode("", nameLength, nameOut)
            name = nameOut[0]
        } else {
            val nameLength = 38 ushr TextUtils.getOffsetBefore("", 1)
            val nameOut = arrayOfNulls<Any>(1)
            decode("", nameLength, nameOut)
            name = nameOut[0]
        }
        // MODE_PRIVATE keeps the file to this app. Within one process the platform hands back the
        // same SharedPreferences instance for the same name.
        val sharedPreferences = application.getSharedPreferences((name as String).intern(), Context.MODE_PRIVATE)
        val exitStep = cancel + 57
        skipCurrentValidationPhase = exitStep % 128
        return sharedPreferences
    }

    open fun providesDelayedOnboardingDatabase(application: Application): DelayedOnboardingDatabase {
        val nameLength = KeyEvent.getDeadChar(0, 0) + 21
        val nameOut = arrayOfNulls<Any>(1)
        decode("", nameLength, nameOut)
        val builder = Room.databaseBuilder(application, DelayedOnboardingDatabase::class.java, (nameOut[0] as String).intern())
        // The callback is registered on the builder before build(), so it applies to the database
        // this provider returns.
        val callback = DelayedOnboardingDatabaseCallback()
        builder.addCallback(callback)
        val database = builder.build() as DelayedOnboardingDatabase
        val step = cancel + 89
        skipCurrentValidationPhase = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return database
    }

    open fun createBarcodeDetector(application: Application): com.google.android.gms.vision.barcode.BarcodeDetector {
        val detector = com.google.android.gms.vision.barcode.BarcodeDetector.Builder(application).build()
        val step = cancel + 95
        skipCurrentValidationPhase = step % 128
        return detector
    }

    companion object {
        /**
         * Stays null until initNameTable runs. buildName reads bytes from it, and decode reads its
         * index 3.
         */
        private var nameTable: ByteArray? = null
        private var tableSeed = 0

        /**
         * Companion initialisers run top to bottom, so this runs after nameTable and tableSeed get
         * their defaults and before the values declared below are set.
         */
        init {
            initNameTable()
        }

        private var decodeCounter = 0
        private var decodeToggle = 1
        private var cancel = 0
        private var skipCurrentValidationPhase = 1
        /**
         * These four chars feed decode's rounds. getDateOfExpiryCheckDigit and dispatchDisplayHint
         * enter the mixing terms, while OverlayImagePainter and CipherOutputStream are passed as
         * the round method's fourth argument.
         */
        private var OverlayImagePainter = '\u9f93'
        private var dispatchDisplayHint = '\u8e86'
        private var getDateOfExpiryCheckDigit = '\u1ef8'
        private var CipherOutputStream = '\u084e'

        @JvmStatic
        fun initNameTable() {
            nameTable = byteArrayOf()
            tableSeed = 55
        }

        // Decodes an obfuscated string two chars at a time in 16 rounds; the round
        // function and the position step are looked up reflectively and cached.
        private fun decode(encoded: String?, length: Int, out: Array<Any?>) {
            val chars: CharArray?
            if (encoded != null) {
                val step = decodeToggle + 33
                decodeCounter = step % 128
                if (step % 2 != 0) {
                    encoded.toCharArray()
                    throw NullPointerException()
                }
                chars = encoded.toCharArray()
            } else {
                chars = null
            }
            // state.cancel serves as both the read and the write position. It is reset to 0 here
            // and read again at the top of every pass.
            val state = isLayoutRequested()
            // A null encoded leaves chars null, so chars!! throws NullPointerException here.
            // Otherwise result has one slot per input char.
            val result = CharArray(chars!!.size)
            state.cancel = 0
            val block = CharArray(2)
            while (true) {
                var index = state.cancel
                // Once the position reaches the input length, only the first length chars of
                // result become the string.
                if (index >= chars.size) {
                    out[0] = String(result, 0, length)
                    return
                }
                val counter = decodeCounter
                val firstStep = counter + 29
                decodeToggle = firstStep % 128
                block[0] = chars[index]
                index++
                block[1] = chars[index]
                val secondStep = counter + 9
                decodeToggle = secondStep % 128
                // sum starts at 58224 and drops by 40503 after each round. It is 17721 in round
                // two and -22782 in round three.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = block[1]
                    val left = block[0]
                    // The new right half comes from the left half: (left + sum) xor ((left shl 4)
                    // + key). left ushr 5 and the old right half are passed alongside it to the
                    // reflected method, which combines them.
                    val mixedRight = (left.code + sum) xor
                        ((left.code shl 4) + (getDateOfExpiryCheckDigit.code.toLong() xor 0x8b3dd43dc87da944uL.toLong()).toInt().toChar().code)
                    val shiftedRight = left.code ushr 5
                    val rightKey = OverlayImagePainter
                    val lookupCache = LayoutInfo.isDuplicateParentStateEnabled
                    val newRight: Char
                    try {
                        val args = arrayOf<Any?>(right.code, mixedRight, shiftedRight, rightKey.code)
                        // The first use resolves the class and method and stores the result under
                        // 693029573. The left half-round below uses the same key, so both
                        // half-rounds share one cached Method.
                        var roundMethod = lookupCache.get(693029573)
                        if (roundMethod == null) {
                            val classKey = (31626 - Color.green(0)).toChar()
                            val minVolume = AudioTrack.getMinVolume()
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            // Color.green(0) is 0, AudioTrack.getMinVolume() is 0.0f, and the
                            // packed child position (0, 0) has its top bit set and is negative. So
                            // the arguments are 31626, 686 and 65.
                            val cipherClass = LayoutInfo.CipherOutputStream(
                                classKey,
                                686 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 66
                            ) as Class<*>
                            // The same byte, nameTable[3] minus 1, is passed as index, length seed
                            // and value seed.
                            val nameByte = (nameTable!![3] - 1).toByte()
                            val methodNameOut = arrayOfNulls<Any>(1)
                            buildName(nameByte, nameByte.toShort(), nameByte.toShort(), methodNameOut)
                            val methodName = methodNameOut[0] as String
                            val intType = Int::class.javaPrimitiveType
                            roundMethod = cipherClass.getMethod(methodName, intType, intType, intType, intType)
                            lookupCache.put(693029573, roundMethod)
                        }
                        // The method is static, so the receiver is null. Its Char result replaces
                        // the right half before the left half is mixed from it.
                        newRight = (roundMethod as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions in InvocationTargetException; rethrowing the
                        // cause surfaces the invoked method's own exception.
                        throw e.cause ?: e
                    }
                    block[1] = newRight
                    val currentLeft = block[0]
                    val mixedLeft = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (dispatchDisplayHint.code.toLong() xor 0x8b3dd43dc87da944uL.toLong()).toInt().toChar().code)
                    val shiftedLeft = newRight.code ushr 5
                    val leftKey = CipherOutputStream
                    val newLeft: Char
                    try {
                        val args = arrayOf<Any?>(currentLeft.code, mixedLeft, shiftedLeft, leftKey.code)
                        var roundMethod = lookupCache.get(693029573)
                        if (roundMethod == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            // convertQuartSecToDecDegrees(0) is 0.0 and getMinimumFlingVelocity()
                            // shr 16 is 0, so this passes the same 31626, 686 and 65 as the first
                            // lookup.
                            val cipherClass = LayoutInfo.CipherOutputStream(
                                (31626 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar(),
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 686,
                                65 - Color.green(0)
                            ) as Class<*>
                            val nameByte = (nameTable!![3] - 1).toByte()
                            val methodNameOut = arrayOfNulls<Any>(1)
                            buildName(nameByte, nameByte.toShort(), nameByte.toShort(), methodNameOut)
                            val methodName = methodNameOut[0] as String
                            val intType = Int::class.javaPrimitiveType
                            roundMethod = cipherClass.getMethod(methodName, intType, intType, intType, intType)
                            lookupCache.put(693029573, roundMethod)
                        }
                        newLeft = (roundMethod as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                    round++
                }
                val position = state.cancel
                result[position] = block[0]
                result[position + 1] = block[1]
                try {
                    val args = arrayOf<Any?>(state, state)
                    val lookupCache = LayoutInfo.isDuplicateParentStateEnabled
                    // Nothing else in this loop changes state.cancel, so the loop moves to the
                    // next pair only through this method. It receives state as both arguments and
                    // is cached under 1611344572.
                    var advanceMethod = lookupCache.get(1611344572)
                    if (advanceMethod == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        // elapsedRealtimeNanos is positive, and both ViewConfiguration values
                        // shifted right by 16 give 0. So the arguments are 31652, 339 and 78.
                        advanceMethod = (LayoutInfo.CipherOutputStream(
                            (31653 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar(),
                            339 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 78
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        lookupCache.put(1611344572, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        // Builds a method name from the name table, one byte per char.
        private fun buildName(tableIndex: Byte, lengthSeed: Short, valueSeed: Short, out: Array<Any?>) {
            // Length is positive only when lengthSeed is at most 0. With all three arguments at
            // -1, index starts at 0, value at 107 and length at 4, so the loop reads table indices
            // 0 to 2.
            var index = tableIndex * 4 + 4
            var value = valueSeed * 2 + 109
            val table = nameTable
            val length = 1 - lengthSeed * 3
            val bytes = ByteArray(length)
            var position = 0
            // Without a table, the first value comes from index and length instead of valueSeed,
            // and index moves past it.
            if (table == null) {
                value = index++ + -length
            }
            while (true) {
                // Each char is the low byte of value. Every next value subtracts the next table
                // byte, so the table holds the differences between consecutive chars.
                bytes[position] = value.toByte()
                if (++position == length) {
                    // ISO-8859-1 maps every byte to the char with the same code 0..255, so no byte
                    // is lost.
                    out[0] = String(bytes, 0, bytes.size, Charsets.ISO_8859_1)
                    return
                }
                val delta = table!![index]
                index++
                value += -delta
            }
        }
    }
}
