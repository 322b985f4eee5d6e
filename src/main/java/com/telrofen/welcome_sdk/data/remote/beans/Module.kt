package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PreviewView
import com.telrofen.welcome_sdk.modules.Modules
import java.lang.reflect.Method
import org.json.JSONObject

class Module(
    val name: String,
    val configuration: ModuleConfiguration
)  {
    /** The name of the module, one of the names of [Modules]. */
    val moduleName: String
        get() = name

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Module) return false

        if (name != other.name) return false
        if (configuration != other.configuration) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + configuration.hashCode()
        return result
    }

     companion object {
        private object CompanionState {
            var keyBytes: ByteArray? = byteArrayOf()
            var keyOffset = 27
            var callIndex = 0
            var nextIndex = 1
            var cancelSeed = 1270198583
        }
        private fun transformString(s: String?, i: Int, i1: Int, z: Boolean, i2: Int, os: Array<Any?>) {
            val i3 = CompanionState.callIndex + 15
            CompanionState.nextIndex = i3 % 128
            val charArray: CharArray? = s?.toCharArray()
            val approval = Approval()
            var cv = CharArray(i)
            approval.index = 0
            while (approval.index < i) {
                val position = approval.index
                approval.current = charArray!![position]
                val shifted = (i1 + approval.current.code).toChar()
                cv[position] = shifted
                cv[position] = invokeCompanionCached(-1527143316, arrayOf(shifted.code, CompanionState.cancelSeed)) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    val target = LayoutInfo.resolveClass(
                        (41960 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                        2250 - Process.getGidForName(""),
                        28 - TextUtils.indexOf("", '0', 0, 0)
                    ) as Class<*>
                    val nameHolder = arrayOfNulls<Any>(1)
                    buildLabel(0, 0, 0, nameHolder)
                    target.getMethod(
                        nameHolder[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                } as Char
                invokeCompanionCached(1424251102, arrayOf(approval, approval)) {
                    val target = LayoutInfo.resolveClass(
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                        485 - TextUtils.indexOf("", "", 0, 0),
                        29 - View.combineMeasuredStates(0, 0)
                    ) as Class<*>
                    val nameHolder = arrayOfNulls<Any>(1)
                    buildLabel(0, 1, 0, nameHolder)
                    target.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                }
            }
            if (i2 > 0) {
                val i6 = CompanionState.callIndex + 117
                CompanionState.nextIndex = i6 % 128
                approval.shift = i2
                run {
                    val temp = CharArray(i)
                    System.arraycopy(cv, 0, temp, 0, i)
                    System.arraycopy(temp, 0, cv, i - approval.shift, approval.shift)
                    System.arraycopy(temp, approval.shift, cv, 0, i - approval.shift)
                }
                val i10 = CompanionState.callIndex + 13
                CompanionState.nextIndex = i10 % 128
            }
            if (z) {
                run {
                    val temp = CharArray(i)
                    approval.index = 0
                    while (approval.index < i) {
                        temp[approval.index] = cv[i - approval.index - 1]
                        invokeCompanionCached(1424251102, arrayOf(approval, approval)) {
                            val target = LayoutInfo.resolveClass(
                                (Process.myPid() shr 22).toChar(),
                                Color.green(0) + 485,
                                29 - (Process.myTid() shr 22)
                            ) as Class<*>
                            val nameHolder = arrayOfNulls<Any>(1)
                            buildLabel(0, 1, 0, nameHolder)
                            target.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        }
                    }
                    cv = temp
                }
            }
            os[0] = String(cv)
        }

        private fun buildLabel(i: Int, s: Short, i1: Int, os: Array<Any?>) {
            val bArr2 = CompanionState.keyBytes
            var i2 = 101 - s * 3
            var i3 = 4 - i * 3
            val i4 = 1 - i1 * 4
            val bytes = ByteArray(i4)
            var i5 = -1
            val i6 = i4 - 1
            if (bArr2 == null) {
                i2 += i6
                i3++
                i5 = -1
            }
            while (true) {
                i5++
                bytes[i5] = i2.toByte()
                if (i5 == i6) {
                    // each byte maps to one char, as the hibyte-0 String constructor does
                    os[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                i2 += bArr2!![i3]
                i3++
            }
        }

        /** Looks up a reflective method through the shared cache and invokes it statically. */
        private fun invokeCompanionCached(key: Int, args: Array<Any?>, lookup: () -> Method): Any? {
            try {
                @Suppress("UNCHECKED_CAST")
                val cache = LayoutInfo.methodCache as MutableMap<Any?, Any?>
                var method = cache[key]
                if (method == null) {
                    method = lookup()
                    cache[key] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

         fun fromJson(json: JSONObject): Module? {
            val nameLength = Color.blue(0) + 3
            val nameOffset = 190 - TextUtils.getOffsetAfter("", 0)
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val degreesSign = if (degrees > 0.0) {
                1
            } else {
                if (degrees == 0.0) 0 else -1
            }
            val nameRotation = 3 - degreesSign
            val nameHolder = arrayOfNulls<Any>(1)
            transformString("", nameLength, nameOffset, false, nameRotation, nameHolder)
            val moduleName = json.optString((nameHolder[0] as String).intern())
            var type: Modules? = null
            for (item in Modules.values()) {
                if (item.name == moduleName) {
                    type = item
                    break
                }
            }
            val configLength = ExpandableListView.getPackedPositionGroup(0L) + 13
            val configOffset = 188 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
            val cpuTime = Process.getElapsedCpuTime()
            val configRotation = (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 11
            val configKeyHolder = arrayOfNulls<Any>(1)
            transformString("", configLength, configOffset, false, configRotation, configKeyHolder)
            val configJson: JSONObject = json.optJSONObject((configKeyHolder[0] as String).intern())
                ?: JSONObject()
            val moduleType = type
            return if (moduleType != null) {
                Module(
                    moduleName,
                    ModuleConfiguration.fromJson(moduleType, configJson)
                )
            } else null
        }
    }
private object State {
    var keyBytes: ByteArray? = byteArrayOf()
    var keyOffset = 204
    var chars: CharArray? = charArrayOf()
    var callIndex = 0
    var nextIndex = 1
}

    private fun decodeString(ints: IntArray, z: Boolean, s: String?, os: Array<Any?>) {
        var bytes: ByteArray? = null
        if (s != null) {
            val i1 = State.callIndex + 109
            State.nextIndex = i1 % 128
            if (i1 % 2 != 0) {
                bytes = s.toByteArray(Charsets.ISO_8859_1)
            } else {
                bytes = s.toByteArray(Charsets.ISO_8859_1)
                // not reached while the counters keep their parity
                val unreachable = 29 / 0
            }
        }
        val pre = PreviewView()
        val start = ints[0]
        val length = ints[1]
        val shift = ints[2]
        val rotation = ints[3]
        var grid: CharArray? = State.chars
        if (grid != null) {
            val frame = CharArray(grid.size)
            var i0 = 0
            while (i0 < grid.size) {
                val key = grid[i0].code
                frame[i0] = invokeCached(-1648292243, arrayOf(key)) {
                    (LayoutInfo.resolveClass(
                        (3931 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                        151 - Process.getGidForName(""),
                        (ViewConfiguration.getTouchSlop() shr 8) + 56
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                } as Char
                i0++
            }
            grid = frame
        }
        var result = CharArray(length)
        System.arraycopy(grid, start, result, 0, length)
        if (bytes != null) {
            val frame = CharArray(length)
            pre.index = 0
            var previous = '\u0000'
            while (pre.index < length) {
                val row = pre.index
                val i5 = State.nextIndex + 125
                State.callIndex = i5 % 128
                val flagged = if (i5 % 2 != 0) bytes[row] == 0.toByte() else bytes[row] == 1.toByte()
                if (flagged) {
                    frame[row] = invokeCached(802804090, arrayOf(result[row].code, previous.code)) {
                        val target = LayoutInfo.resolveClass(
                            (51218 - Color.argb(0, 0, 0, 0)).toChar(),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 2926,
                            30 - KeyEvent.getDeadChar(0, 0)
                        ) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        buildName(0, 0, 1, nameHolder)
                        target.getMethod(
                            nameHolder[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    } as Char
                } else {
                    frame[row] = invokeCached(1644169121, arrayOf(result[row].code, previous.code)) {
                        (LayoutInfo.resolveClass(
                            Gravity.getAbsoluteGravity(0, 0).toChar(),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 208,
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 38
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    } as Char
                }
                previous = frame[pre.index]
                invokeCached(1436091114, arrayOf(pre, pre)) {
                    val target = LayoutInfo.resolveClass(
                        (43922 - Drawable.resolveOpacity(0, 0)).toChar(),
                        2821 - TextUtils.lastIndexOf("", '0'),
                        KeyEvent.normalizeMetaState(0) + 30
                    ) as Class<*>
                    val nameHolder = arrayOfNulls<Any>(1)
                    buildName(0, 0, 0, nameHolder)
                    target.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                }
            }
            result = frame
        }
        if (rotation > 0) {
            val i5 = State.nextIndex + 31
            State.callIndex = i5 % 128
            val frame = CharArray(length)
            System.arraycopy(result, 0, frame, 0, length)
            System.arraycopy(frame, 0, result, rotation, length - rotation)
            System.arraycopy(frame, length - rotation, result, 0, rotation)
        }
        if (z) {
            val i5 = State.nextIndex + 71
            State.callIndex = i5 % 128
            val frame = CharArray(length)
            pre.index = 0
            while (pre.index < length) {
                frame[pre.index] = result[length - pre.index - 1]
                pre.index++
            }
            result = frame
        }
        if (shift > 0) {
            val i5 = State.callIndex + 51
            State.nextIndex = i5 % 128
            pre.index = 0
            while (pre.index < length) {
                result[pre.index] = result[pre.index] - ints[2]
                pre.index++
            }
        }
        os[0] = String(result)
    }

    private fun buildName(b: Byte, s: Short, i: Int, os: Array<Any?>) {
        val bs = State.keyBytes
        var i1 = i * 51 + 71
        val i2 = b * 4 + 1
        var i3 = s * 2 + 4
        val bs1 = ByteArray(i2)
        val i4 = i2 - 1
        val i5Start: Int
        if (bs == null) {
            i3++
            i5Start = 0
            i1 = i4 + i1
        } else {
            i5Start = 0
        }
        var i5 = i5Start
        while (true) {
            bs1[i5] = i1.toByte()
            if (i5 == i4) {
                // each byte maps to one char, as the hibyte-0 String constructor does
                os[0] = String(bs1, Charsets.ISO_8859_1)
                return
            }
            i5++
            val b1 = bs!![i3]
            i3++
            i1 = b1 + i1
        }
    }

    /** Looks up a reflective method through the shared cache and invokes it statically. */
    private fun invokeCached(
        key: Int,
        args: Array<Any?>,
        lookup: () -> Method
    ): Any? {
        try {
            @Suppress("UNCHECKED_CAST")
            val cache = LayoutInfo.methodCache as MutableMap<Any?, Any?>
            var m = cache[key]
            if (m == null) {
                m = lookup()
                cache[key] = m
            }
            return (m as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    override fun toString(): String {
        val b = StringBuilder(60)
        val scrambled = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), true, "", scrambled)
        b.append(scrambled[0] as String).append(name)
        val scrambled2 = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), false, "", scrambled2)
        b.append((scrambled2[0] as String).intern()).append(configuration)
        val scrambled3 = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), false, "", scrambled3)
        return b.append(scrambled3[0] as String).toString()
    }
}
