/*
 * Models the OCR fields of an identity document and carries them between Android components as a
 * Parcelable, with fromOcrData mapping an IncodeWelcome.OCRData into the model. Two of the fields
 * come from the OCR's extended JSON map, under keys that decode rebuilds at run time. decode
 * transforms its input through a character table and a seed, both produced by methods that
 * invokeCached resolves by reflection and stores in LayoutInfo.methodCache under integer keys.
 * methodName supplies the names of those methods. The nested Creator rebuilds the model from a
 * Parcel in the same field order that writeToParcel uses.
 */
package com.telrofen.welcome_sdk.ui.id_info

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method

/**
 * Represents the OCR data model for an identification document
 */
data class IdInfoModel(
    val fullName: String,
    val dateOfBirth: String,
    val sex: String,
    val address: String,
    val documentNumber: String,
    val expiryDate: String,
) : Parcelable {

    /**
     * Writes the six fields in declaration order, and Creator.createFromParcel reads them back in
     * that order, so adding, removing or reordering a field means changing both methods together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fullName)
        parcel.writeString(dateOfBirth)
        parcel.writeString(sex)
        parcel.writeString(address)
        parcel.writeString(documentNumber)
        parcel.writeString(expiryDate)
    }

    /**
     * Zero signals that the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IdInfoModel> = Creator()

        // Source bytes for the reflective method names
        private val nameBytes: ByteArray? = byteArrayOf()

        // Seed and table used to decode the encoded lookup keys
        private const val CIPHER_SEED = -2034609830
        private val useCharInput = true
        private val useByteInput = true
        private val cipherTable: CharArray? = charArrayOf()

        /**
         * Missing OCR data or a missing field becomes an empty string, so the result never holds
         * nulls. documentNumber prefers the extended-JSON entry and falls back to cic, then "".
         * expiryDate has no fallback besides "". A non-String value stored in the map makes the
         * cast throw ClassCastException.
         */
        @JvmStatic
        fun fromOcrData(ocrData: IncodeWelcome.OCRData?): IdInfoModel = IdInfoModel(
            fullName = ocrData?.fullName.orEmpty(),
            dateOfBirth = ocrData?.birthDate.orEmpty(),
            sex = ocrData?.gender.orEmpty(),
            address = ocrData?.address.orEmpty(),

            documentNumber = (ocrData?.extendedOcrJsonData?.get(
                decode(null, "", null, 127 - Color.argb(0, 0, 0, 0)).intern()
            ) ?: ocrData?.cic ?: "") as String,

            expiryDate = (ocrData?.extendedOcrJsonData?.get(
                decode(null, "", null, (ViewConfiguration.getKeyRepeatDelay() shr 16) + 127).intern()
            ) ?: "") as String,
        )

        // Looks up a method once through the shared cache and invokes it statically,
        // rethrowing the underlying cause of any failure
        private fun invokeCached(key: Int, vararg args: Any?, lookup: () -> Method): Any? {
            // The method is looked up at most once per key; later calls with the same key reuse
            // the cached Method.
            try {
                val cache = LayoutInfo.methodCache
                var method = cache[key]
                if (method == null) {
                    method = lookup()
                    cache.put(key, method)
                }
                // A null receiver means each cached method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Any failure, including one from the lookup or from the cast, is rethrown as its
                // cause when there is one, so reflective wrapper exceptions do not reach callers.
                throw e.cause ?: e
            }
        }

        // Decodes an encoded string through the cipher table, reading from whichever input is enabled
        private fun decode(chars: String?, bytes: String?, codes: IntArray?, offset: Int): String {
            val byteInput = bytes?.toByteArray(Charsets.ISO_8859_1)
            val charInput = chars?.toCharArray()
            val cursor = DecodeCursor()
            // Each table entry is passed through a cached int-to-char method, and the converted
            // copy replaces the table for this call only. cipherTable itself is left untouched.
            var table = cipherTable
            if (table != null) {
                val mapped = CharArray(table.size)
                for (index in table.indices) {
                    mapped[index] = invokeCached(202437794, table[index].code) {
                        val loaded = LayoutInfo.resolveClass(
                            (54877 - Drawable.resolveOpacity(0, 0)).toChar(),
                            Process.getElapsedCpuTime().compareTo(0L) + 2549,
                            40 - TextUtils.lastIndexOf("", '0', 0),
                        ) as Class<*>
                        loaded.getMethod(methodName(0, 1, 0), Int::class.javaPrimitiveType)
                    } as Char
                }
                table = mapped
            }
            // The seed is not CIPHER_SEED itself but the result of passing it through another
            // cached static method that takes an int.
            val seed = invokeCached(-1714181063, CIPHER_SEED) {
                val loaded = LayoutInfo.resolveClass(
                    (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                    3105 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                    42 - (ViewConfiguration.getScrollBarSize() shr 8),
                ) as Class<*>
                loaded.getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType)
            } as Int

            // The byte input is checked first, so the char and int branches are reached only when
            // the flags before them are false.
            if (useByteInput) {
                cursor.length = byteInput!!.size
                val out = CharArray(cursor.length)
                cursor.position = 0
                // This loop never advances cursor.position itself. It ends only if the method
                // invoked below with the cursor moves it forward.
                while (cursor.position < cursor.length) {
                    val position = cursor.position
                    // The input is read back to front: with a length of 3, out[0] comes from the
                    // last input element and out[2] from the first. Bytes are signed, so a value
                    // from -128 to 127 is added to the offset to form the table index.
                    out[position] = (table!![byteInput[cursor.length - 1 - position] + offset].code - seed).toChar()
                    invokeCached(-363288981, cursor, cursor) {
                        val loaded = LayoutInfo.resolveClass(
                            (AndroidCharacter.getMirror('0').code - 48).toChar(),
                            543 - KeyEvent.normalizeMetaState(0),
                            30 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                        ) as Class<*>
                        loaded.getMethod(methodName(0, 2, 0), Any::class.java, Any::class.java)
                    }
                }
                return String(out)
            }

            if (useCharInput) {
                cursor.length = charInput!!.size
                val out = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    val position = cursor.position
                    // Unlike the byte branch, this branch subtracts the offset from the character
                    // code before indexing the table.
                    out[position] = (table!![charInput[cursor.length - 1 - position].code - offset].code - seed).toChar()
                    invokeCached(-363288981, cursor, cursor) {
                        val loaded = LayoutInfo.resolveClass(
                            (-1 - TextUtils.indexOf("", '0')).toChar(),
                            543 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            30 - (Process.myPid() shr 22),
                        ) as Class<*>
                        loaded.getMethod(methodName(0, 2, 0), Any::class.java, Any::class.java)
                    }
                }
                return String(out)
            }

            // This is the fallback branch. It requires codes to be non-null and steps the cursor
            // directly instead of through a reflective call.
            cursor.length = codes!!.size
            val out = CharArray(cursor.length)
            cursor.position = 0
            while (cursor.position < cursor.length) {
                val position = cursor.position
                out[position] = (table!![codes[cursor.length - 1 - position] - offset].code - seed).toChar()
                cursor.position = position + 1
            }
            return String(out)
        }

        // Builds a reflective method name from the name bytes
        private fun methodName(first: Byte, second: Short, third: Short): String {
            // With first = 0 the output length is 1 - 0 * 3 = 1. The loop then stores out[0] = 114
            // - second and returns before source is ever read. For example, second = 2 gives the
            // single byte 112.
            var value = 114 - second
            var position = 4 - third * 2
            val length = 1 - first * 3
            val source = nameBytes
            val out = ByteArray(length)
            var index: Int
            if (source == null) {
                val start = position
                position++
                index = 0
                value = length + start
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                out[index] = value.toByte()
                if (next == length) {
                    return String(out, Charsets.ISO_8859_1)
                }
                // Each later output byte is the previous value plus the next signed step from
                // source, so source holds differences rather than the bytes themselves.
                val step = source!![position]
                position++
                index = next
                value += step
            }
        }
    }

    class Creator : Parcelable.Creator<IdInfoModel> {
        /**
         * A null string in the parcel makes the !! assertions throw NullPointerException instead
         * of producing a partly filled model.
         */
        override fun createFromParcel(parcel: Parcel): IdInfoModel = IdInfoModel(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
        )

        /**
         * The array starts with every slot null; the framework fills it.
         */
        override fun newArray(size: Int): Array<IdInfoModel?> = arrayOfNulls(size)
    }

}
