/*
 * Holds stateless helpers for the verification code: copying collections into arrays, argument
 * checks, a one-byte encoding for nullable Booleans, serializer builders, Koin and Play services
 * glue, Bundle paging comparison and theme color lookups. A color group turns a lightness tone
 * into ARGB through CIE XYZ scaled by whitePoint, linearizes sRGB channels and blends alpha. The
 * object keeps no changing state of its own, and its methods can be called in any order.
 */
package verification

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View

import com.google.android.gms.common.api.Status
import com.telrofen.welcome_sdk.IdCategory

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.core.graphics.ColorUtils
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions

import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.common.internal.ApiExceptionUtil
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.resources.MaterialAttributes
import com.microsoft.appcenter.utils.IdHelper

import java.nio.ByteBuffer
import java.util.UUID

import kotlin.math.pow

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.JsonPrimitive

import org.koin.android.error.MissingAndroidContextException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

object CommonUtils {
    val defaultError = PointerIcon.Text

    init {
        val category = IdCategory.FIRST
    }

    /**
     * Fills the caller's array when the collection fits, otherwise allocates a new one of the same
     * runtime component type. An empty collection only nulls slot 0. The loop follows the iterator
     * rather than size, growing the array if more elements arrive and stopping early if fewer do.
     * Example: 3 elements into a 5-slot array fill slots 0 to 2 and null slot 3, while into a
     * 2-slot array they go to a new 3-slot array.
     */
    fun <T> copyToArray(collection: Collection<T>, array: Array<T>): Array<T> {
        val size = collection.size
        if (size == 0) {
            if (array.isNotEmpty()) {
                @Suppress("UNCHECKED_CAST")
                (array as Array<T?>)[0] = null
            }
            return array
        }
        val iterator = collection.iterator()
        if (!iterator.hasNext()) {
            if (array.isNotEmpty()) {
                @Suppress("UNCHECKED_CAST")
                (array as Array<T?>)[0] = null
            }
            return array
        }

        @Suppress("UNCHECKED_CAST")
        var result: Array<T?> =
            if (size <= array.size) {
                array as Array<T?>
            } else {
                // Reflection keeps the caller's element type, so a String array yields a String
                // array.
                java.lang.reflect.Array.newInstance(
                    array.javaClass.componentType, size
                ) as Array<T?>
            }

        var i = 0
        while (true) {
            result[i++] = iterator.next()
            if (i >= result.size) {
                // array is full: done if nothing is left
                if (!iterator.hasNext()) {
                    @Suppress("UNCHECKED_CAST")
                    return result as Array<T>
                }
                // grow by about 1.5
                var n = (i * 3 + 1) ushr 1
                // If i * 3 overflowed, n is not above i, so it is clamped to Int.MAX_VALUE - 2, or
                // OutOfMemoryError is thrown once i reaches that. Example: i = 10 gives n = 15.
                if (n <= i) {
                    if (i < Int.MAX_VALUE - 2) {
                        n = Int.MAX_VALUE - 2
                    } else {
                        throw OutOfMemoryError()
                    }
                }
                result = result.copyOf(n)
            } else if (!iterator.hasNext()) {
                break
            }
        }
        // In the caller's array a null after the last element marks the end, while a new or grown
        // array is trimmed to exactly i elements.
        @Suppress("UNCHECKED_CAST")
        return if (result === array) {
            result[i] = null // we know that i < result.size because of check above
            result as Array<T>
        } else {
            result.copyOf(i) as Array<T>
        }
    }
    /**
     * Throws IllegalArgumentException unless both bounds are positive and minLines does not exceed
     * maxLines. Example: (0, 3) fails the first check and (4, 2) fails the second.
     */
    fun checkLineRange(minLines: Int, maxLines: Int) {
        require(minLines > 0 && maxLines > 0) {
            "both minLines $minLines and maxLines $maxLines must be greater than zero"
        }
        require(minLines <= maxLines) {
            "minLines $minLines must be less than or equal to maxLines $maxLines"
        }
    }

    /**
     * Applies the CIELAB lightness-to-Y formula to lightness 50: (66 / 116) cubed times 100, about
     * 18.42.
     */
    fun midGrayLuminance(): Float = ((50f + 16.0) / 116.0).pow(3.0).toFloat() * 100

    /**
     * byteToBoolean reverses this, and any other byte decodes to null.
     */
    fun booleanToByte(boolean: Boolean?): Byte = when (boolean) {
        true -> 1
        false -> 0
        null -> -1
    }

    fun byteToBoolean(byte: Byte): Boolean? = when (byte.toInt()) {
        1 -> true
        0 -> false
        else -> null
    }

    fun <T> listSerializer(elementSerializer: KSerializer<T>): KSerializer<List<T>> = ListSerializer(elementSerializer)

    fun <K, V> mapSerializer(keySerializer: KSerializer<K>, valueSerializer: KSerializer<V>): KSerializer<Map<K, V>> = MapSerializer(keySerializer, valueSerializer)

    /**
     * Any lookup failure surfaces as MissingAndroidContextException with the setup hint below.
     */
    fun resolveApplication(scope: Scope): android.app.Application {
        try {
            return scope.get(Application::class, null, null)
        } catch (e: Exception) {
            throw MissingAndroidContextException(
                "Can't resolve Application instance. " + "Please use androidContext() function in your KoinApplication configuration."
            )
        }
    }

    /**
     * Compares PAGE and PAGE_SIZE, reading a missing key as -1, so a key set to -1 counts as
     * absent. Identical references, two nulls among them, match, and a null Bundle matches one
     * that has neither key. Example: null against a Bundle with PAGE 0 gives false.
     */
    fun isSamePageRequest(oldExtras: Bundle?, newExtras: Bundle?): Boolean {
        if (oldExtras === newExtras) {
            return true
        }
        return if (oldExtras == null) {
            newExtras!!.getInt("android.media.browse.extra.PAGE", -1) == -1 &&
                newExtras.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1
        } else if (newExtras == null) {
            oldExtras.getInt("android.media.browse.extra.PAGE", -1) == -1 &&
                oldExtras.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1
        } else {
            (
                oldExtras.getInt("android.media.browse.extra.PAGE", -1)
                    == newExtras.getInt("android.media.browse.extra.PAGE", -1)
                    &&
                oldExtras.getInt("android.media.browse.extra.PAGE_SIZE", -1)
                    == newExtras.getInt("android.media.browse.extra.PAGE_SIZE", -1)
                )
        }
    }

    /**
     * Sums the lengths first so that one buffer is allocated. A single input is returned as the
     * same instance, not a copy.
     */
    fun concatBytes(arrays: Array<ByteArray>): ByteArray {
        var length = 0
        for (array in arrays) {
            length += array.size
        }
        if (arrays.isEmpty()) {
            return ByteArray(0)
        } else if (arrays.size == 1) {
            return arrays[0]
        }

        val result = ByteBuffer.allocate(length)
        for (array in arrays) {
            result.put(array)
        }
        return result.array()
    }
    /**
     * Kotlin == is null-aware: two nulls are equal.
     */
    fun objectsEqual(a: Any?, b: Any?): Boolean {
        return a == b
    }

    @JvmStatic
    fun valuesEqual(a: Any?, b: Any?): Boolean {
        return a == b
    }

    /**
     * Returns the stored anonymous ID, creating and persisting one on first use.
     */
    fun getAnonymousDeviceId(context: Context): String = AppEventsLogger.getAnonymousAppDeviceGUID(context)

    /**
     * Matching ignores case, so False parses, while 1 or yes give null.
     */
    fun parseBooleanPrimitive(primitive: JsonPrimitive): Boolean? {
        val content = primitive.content
        return when {
            content.equals("true", ignoreCase = true) -> true
            content.equals("false", ignoreCase = true) -> false
            else -> null
        }
    }
    /**
     * Fails if theme attribute i is missing. A nonzero resourceId means the attribute refers to a
     * color resource, which ContextCompat loads; otherwise the color comes straight from data.
     */
    fun resolveColorAttribute(i: Int, view: View): Int {
        val context = view.context
        val typedValue: TypedValue = MaterialAttributes.resolveTypedValueOrThrow(view.context, i, view.javaClass.canonicalName)
        val resourceId = typedValue.resourceId
        return if (resourceId != 0) androidx.core.content.ContextCompat.getColor(context, resourceId) else typedValue.data
    }
    /**
     * Same lookup, but an unresolved attribute returns defaultValue.
     */
    fun resolveColorOrDefault(context: Context, i: Int, defaultValue: Int): Int {
        val typedValue: TypedValue = MaterialAttributes.resolve(context, i) ?: return defaultValue
        val resourceId = typedValue.resourceId
        return if (resourceId != 0) androidx.core.content.ContextCompat.getColor(context, resourceId) else typedValue.data
    }

    /**
     * The stored install ID; if the stored value is not a valid UUID, a fresh random ID is stored
     * and returned for later calls to read.
     */
    val installId: UUID
        get() = IdHelper.getInstallId()
    /**
     * nullable needs a non-null type parameter, hence the cast from the star projection.
     */
    fun nullableSerializer(b: KSerializer<*>) : KSerializer<*> {
        @Suppress("UNCHECKED_CAST")
        return (b as KSerializer<Any>).nullable
    }
    /**
     * Tones below 1 give opaque black and tones above 99 give opaque white. fy = (tone + 16) / 116
     * drives all three components, each scaled by whitePoint, with a linear term replacing the
     * cube for dark tones. Example: tone 50 gives fy about 0.569 and X, Y, Z about 17.5, 18.4 and
     * 20.1.
     */
    fun toneToArgb(tone: Float): Int {
        if (tone < 1.0) {
            return 0xff000000.toInt()
        } else if (tone > 99.0) {
            return 0xffffffff.toInt()
        }

        val fy = (tone + 16.0f) / 116.0f
        val yNormalized = if (tone > 8.0f) {
            fy * fy * fy
        } else {
            tone / 903.2963f
        }
        val fyCubed = fy * fy * fy
        val fz = if (fyCubed > 0.008856452f) {
            fyCubed
        } else {
            (116.0f * fy - 16.0f) / 903.2963f
        }

        val xNormalized = if (fyCubed > 0.008856452f) {
            fyCubed
        } else {
            (116.0f * fy - 16.0f) / 903.2963f
        }
        val x = xNormalized * whitePoint[0]

        val zNormalized = if (fz > 0.008856452f) {
            fz
        } else {
            (116.0f * fy - 16.0f) / 903.2963f
        }
        val z = zNormalized * whitePoint[2]

        return ColorUtils.XYZToColor(x.toDouble(), (yNormalized * whitePoint[1]).toDouble(), z.toDouble())
    }
    /**
     * 0, which is transparent black, counts as not light. Example: 0xFF808080 has a luminance of
     * about 0.22, so it is not light.
     */
    fun isLightColor(color: Int): Boolean {
        return if (color != 0) ColorUtils.calculateLuminance(color) > 0.5 else false
    }
    /**
     * Example: an opaque overlay with alpha 0.5 gets alpha round(127.5) = 128. alpha should stay
     * within 0 to 1 so that the result fits 0 to 255.
     */
    fun blendAlpha(background: Int, alpha: Float, overlay: Int): Int {
        val alphaApplied = Math.round(Color.alpha(overlay) * alpha)
        val adjustedOverlay = ColorUtils.setAlphaComponent(overlay, alphaApplied)
        return ColorUtils.compositeColors(adjustedOverlay, background)
    }

    /**
     * Linearizes a 0 to 255 sRGB channel and scales it to 0 to 100. Example: 255 gives 100, and 10
     * falls on the linear segment, giving about 0.30.
     */
    fun channelToLinear(value: Int): Float {
        val normalized = value / 255.0f
        return (if (normalized <= 0.04045f) {
            normalized / 12.92f
        } else {
            ((normalized + 0.055f) / 1.055f).pow(2.4f)
        }) * 100.0f
    }
    fun buildOptions(optionsBuilder: (NavOptionsBuilder) -> Unit): NavOptions = navOptions(optionsBuilder)
    fun toSerialArray(vararg elements: Any?): ParametersHolder {
        return parametersOf(*elements)
    }
    /**
     * Unlike the standard library function of the same name, this gives callers no smart cast.
     */
    fun requireNotNull(value: Any?, message: String) {
        if (value == null) {
            throw IllegalArgumentException(message)
        }
    }
    /**
     * A status code of zero or below completes the task with result, and a positive code fails it.
     * A TaskCompletionSource completes only once, so calling this twice on one completer throws.
     */
    fun completeTask(status: Status, result: Any?, completer: TaskCompletionSource<Any?>) {
        if (status.statusCode <= 0) {
            completer.setResult(result)
        } else {
            completer.setException(ApiExceptionUtil.fromStatus(status))
        }
    }
    /**
     * Int arithmetic wraps on overflow instead of failing.
     */
    fun hashInt(input: Int): Int {
        return (input * -862048943L.toInt()).rotateLeft(15) * 461845907
    }
    fun toRectF(rect: Rect): android.graphics.RectF {
        return android.graphics.RectF(rect.left, rect.top, rect.right, rect.bottom)
    }
    /**
     * Untyped form of copyToArray: empty input returns the shared defaultArray, which has no
     * elements to change.
     */
    fun toArrayOrEmpty(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        if (size == 0) return defaultArray

        val iterator = collection.iterator()
        if (!iterator.hasNext()) return defaultArray

        var result = arrayOfNulls<Any>(size)
        var i = 0
        while (true) {
            result[i++] = iterator.next()
            if (i >= result.size) {
                // array is full: done if nothing is left
                if (!iterator.hasNext()) {
                    return result
                }
                // grow by about 1.5
                var n = (i * 3 + 1) ushr 1
                if (n <= i) {
                    if (i < Int.MAX_VALUE - 2) {
                        n = Int.MAX_VALUE - 2
                    } else {
                        throw OutOfMemoryError()
                    }
                }
                result = result.copyOf(n)
            } else if (!iterator.hasNext()) {
                return result.copyOf(i)
            }
        }
    }
    val defaultArray: Array<Any?> = arrayOfNulls(0)
    val chromaticAdaptationMatrix = arrayOf(
        floatArrayOf(0.401288f, 0.650173f, -0.051461f),
        floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
        floatArrayOf(-0.002079f, 0.048952f, 0.953127f)
    )
    val inverseChromaticAdaptationMatrix = arrayOf(
        floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
        floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
        floatArrayOf(-0.01584150f, -0.03412294f, 1.0499644f)
    )
    /**
     * toneToArgb reads X, Y and Z from indexes 0, 1 and 2.
     */
    val whitePoint = floatArrayOf(95.047f, 100.0f, 108.883f)
    val srgbToXyzMatrix = arrayOf(
        floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
        floatArrayOf(0.2126f, 0.7152f, 0.0722f),
        floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f)
    )
}
