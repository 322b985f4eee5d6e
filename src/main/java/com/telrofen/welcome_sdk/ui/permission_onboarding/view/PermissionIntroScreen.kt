/*
 * Draws the permission onboarding intro screen: themed titles, a mock permission dialog with a
 * looping Lottie marker placed over it, and two note lines at the bottom. The mock dialog reports
 * its own and its allow button's positions, and the marker is drawn only once both are known. The
 * second note line joins three string resources with two runtime-built separators from
 * decodeString. decodeString builds its text from a character table through several reflective
 * per-character transforms, caching each looked-up Method in LayoutInfo.methodCache so later calls
 * skip the lookup.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PreviewView
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.ui.id_capture.view.pxToDp
import com.telrofen.welcome_sdk.ui.permission_onboarding.event.PermissionOnboardingEvent
import java.lang.reflect.Method

/**
 * Source characters for decodeString; when non-null, each entry is passed through a reflective
 * transform before a slice is copied out. The field itself is never reassigned here.
 */
private var charTable: CharArray? = charArrayOf()
/**
 * Step table read by decodeMethodName; each byte after the first output byte is added to the
 * running value.
 */
private var nameBytes: ByteArray? = byteArrayOf()

@Composable
fun PermissionIntroScreen(onEvent: (PermissionOnboardingEvent) -> Unit) {
    // The column fills the screen and scrolls vertically; the two weighted spacers split leftover
    // height above and below the bottom note lines.
    Column(
        modifier = Modifier
            .background(IncodeTheme.Color.backgroundColor())
            .fillMaxSize()
            .padding(horizontal = 46.dp)
            .systemBarsPadding()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.onboard_sdk_permission_main_title),
            modifier = Modifier.padding(top = 70.dp),
            textAlign = TextAlign.Center,
            style = IncodeTheme.Typography.titleStyle()
        )
        // Second title line reuses the title style with only the color swapped to the highlight
        // color.
        Text(
            stringResource(id = R.string.onboard_sdk_permission_camera_main_title_line2),
            modifier = Modifier.padding(vertical = 8.dp),
            textAlign = TextAlign.Center,
            style = IncodeTheme.Typography.titleStyle().copy(color = IncodeTheme.Color.highlightColor())
        )
        Text(
            stringResource(id = R.string.onboard_sdk_permission_main_subtitle),
            textAlign = TextAlign.Center,
            style = IncodeTheme.Typography.subtitleStyle()
        )
        Spacer(modifier = Modifier.height(46.dp))

        // Box stacks its children, so the Lottie marker declared after the mock dialog draws on
        // top of it, offset from the Box's top-left corner.
        Box(modifier = Modifier.wrapContentSize()) {
            // Holds both reported positions across recompositions; copy() makes a new instance so
            // each assignment triggers recomposition.
            var tmp by remember { mutableStateOf(MockDialogLayoutDirections()) }
            // The two callbacks fill in one coordinate each; onEvent is passed through so taps in
            // the mock dialog reach this screen's caller.
            MockedPermissionDialog(onDialogPositioned = {
                tmp = tmp.copy(dialogCoordinates = it)
            }, onAllowButtonPositioned = {
                tmp = tmp.copy(buttonCoordinates = it)
            }, onEvent = onEvent)
            // The marker is composed only after tmp.isReady() returns true, so the Lottie
            // composition is not loaded before the dialog has reported its positions.
            if (tmp.isReady()) {
                val lottie =
                    rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.onboard_sdk_permission_circle_here))
                // Progress loops forever, so the marker animates for as long as it stays composed.
                val progress by animateLottieCompositionAsState(
                    lottie.value,
                    iterations = LottieConstants.IterateForever
                )
                // Coordinates come back in pixels and are converted with pxToDp because
                // Modifier.offset takes dp values.
                val pxCoords = tmp.getCircleCoordinates()
                LottieAnimation(
                    modifier = Modifier
                        .offset(pxToDp(pxCoords.x), pxToDp(pxCoords.y))
                        .size(100.dp),
                    composition = lottie.value,
                    progress = { progress },
                    maintainOriginalImageBounds = true,
                    contentScale = ContentScale.Crop,
                    clipToCompositionBounds = true
                )
            }
        }
        Spacer(modifier = Modifier.weight(1f))
        // maxLines = 1 cuts this note to a single line whatever the translation length.
        Text(
            text = stringResource(id = R.string.onboard_sdk_permission_main_note),
            modifier = Modifier.padding(top = 16.dp, bottom = 8.dp),
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = IncodeTheme.Typography.noteStyle().copy(color = IncodeTheme.Color.noteColor())
        )
        // Only the middle resource part gets the note color span; the outer parts and both
        // separators keep the base note style.
        Text(
            text = buildAnnotatedString {
                append(stringResource(id = R.string.onboard_sdk_permission_main_note_line2_p1))
                val firstSeparator = arrayOfNulls<Any>(1)
                // Runs on every recomposition of this text; the decoded result is read back from
                // the one-slot array.
                decodeString(intArrayOf(), true, "", firstSeparator)
                // The cast assumes decodeString filled slot 0; intern() returns the canonical
                // pooled String for that text.
                append((firstSeparator[0] as String).intern())
                withStyle(SpanStyle(color = IncodeTheme.Color.noteColor())) {
                    append(stringResource(id = R.string.onboard_sdk_permission_main_note_line2_p2))
                }
                val secondSeparator = arrayOfNulls<Any>(1)
                decodeString(intArrayOf(), true, "", secondSeparator)
                append((secondSeparator[0] as String).intern())
                append(stringResource(id = R.string.onboard_sdk_permission_main_note_line2_p3))
            },
            textAlign = TextAlign.Center,
            style = IncodeTheme.Typography.noteStyle()
        )
        Spacer(modifier = Modifier.weight(1f))
    }
}

/**
 * Renders the screen with a no-op handler, so no onboarding event is acted on.
 */
@Composable
private fun PreviewIntroScreen() {
    PermissionIntroScreen(onEvent = {})
}

// Decodes an obfuscated string literal and stores it in out[0].
private fun decodeString(data: IntArray, reverse: Boolean, key: String?, out: Array<Any?>) {
    // Key bytes are read per output index, so when present they must be at least length long.
    val keyBytes: ByteArray? = if (key != null) (key as java.lang.String).getBytes("") else null
    val holder = PreviewView()
    // data is laid out as start, length, shift and rotation, so it must hold at least four
    // entries.
    val start = data[0]
    val length = data[1]
    val shift = data[2]
    val rotation = data[3]
    var table = charTable
    // Maps a local copy of the table entry by entry through one reflective int-to-char method,
    // leaving charTable itself untouched.
    if (table != null) {
        val mapped = CharArray(table.size)
        for (i in table.indices) {
            val c = table[i]
            mapped[i] = try {
                val cache = LayoutInfo.methodCache
                // Methods are looked up once per cache key; later calls reuse the cached Method
                // instead of loading the class again.
                var method = cache[-1648292243]
                if (method == null) {
                    method = (LayoutInfo.loadClass(
                        (Color.argb(0, 0, 0, 0) + 3931).toChar(),
                        Color.green(0) + 152,
                        TextUtils.indexOf("", '0', 0, 0) + 57
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    cache[-1648292243] = method
                }
                (method as Method).invoke(null, c.code) as Char
            } catch (e: Throwable) {
                // Rethrowing the cause unwraps InvocationTargetException so the error raised
                // inside the invoked method surfaces instead of the reflection wrapper.
                throw e.cause ?: e
            }
        }
        table = mapped
    }
    var chars = CharArray(length)
    // Copies length characters from the table starting at start; start plus length must not exceed
    // the table size.
    System.arraycopy(table, start, chars, 0, length)
    if (keyBytes != null) {
        val decoded = CharArray(length)
        holder.index = 0
        var previous = '\u0000'
        // Each decoded character depends on the previously decoded one, so characters must be
        // produced in index order.
        while (true) {
            val index = holder.index
            if (index >= length) {
                chars = decoded
                break
            }
            val current = chars[index]
            // A key byte equal to 1 selects the first transform; any other value selects the
            // second, and both take the current and previous character codes.
            if (keyBytes[index] == 1.toByte()) {
                decoded[index] = try {
                    val cache = LayoutInfo.methodCache
                    var method = cache[802804090]
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val owner = LayoutInfo.loadClass(
                            (51218 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                            TextUtils.getCapsMode("", 0, 0) + 2926,
                            30 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        // The method name for this lookup is itself built at runtime by
                        // decodeMethodName.
                        decodeMethodName(0, 0, 0, name)
                        method = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        cache[802804090] = method
                    }
                    (method as Method).invoke(null, current.code, previous.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                decoded[index] = try {
                    val cache = LayoutInfo.methodCache
                    var method = cache[1644169121]
                    if (method == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val owner = LayoutInfo.loadClass(
                            ((if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) - 1).toChar(),
                            KeyEvent.normalizeMetaState(0) + 208,
                            38 - (ViewConfiguration.getTouchSlop() shr 8)
                        ) as Class<*>
                        method = owner.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        cache[1644169121] = method
                    }
                    (method as Method).invoke(null, current.code, previous.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The character just produced becomes the previous input for the next index, chaining
            // the decode.
            previous = decoded[holder.index]
            // Nothing else in this loop changes holder.index, so this reflective call, given
            // holder twice, is the only way the loop can move forward and end.
            try {
                val cache = LayoutInfo.methodCache
                var method = cache[1436091114]
                if (method == null) {
                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    val owner = LayoutInfo.loadClass(
                        (43921 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar(),
                        ExpandableListView.getPackedPositionType(0L) + 2822,
                        30 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 0, 0x33, name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    cache[1436091114] = method
                }
                (method as Method).invoke(null, holder, holder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
    if (rotation > 0) {
        val rotated = CharArray(length)
        androidx.activity.b_2.d(chars, 0, rotated, 0, length, length, rotation, rotated, 0, chars, rotation, rotated, rotation, chars, 0)
    }
    // Reverses the characters, for example length 3 turns "abc" into "cba".
    if (reverse) {
        val reversed = CharArray(length)
        var i = 0
        while (true) {
            // The counter is written to holder.index and read back, so the loop bound is checked
            // against the holder's value.
            holder.index = i
            i = holder.index
            if (i >= length) {
                break
            }
            reversed[i] = chars[length - i - 1]
            i++
        }
        chars = reversed
    }
    // Subtracts data[2] from every character code; with a shift of 3, 'd' (100) becomes 'a' (97).
    if (shift > 0) {
        var i = 0
        while (true) {
            holder.index = i
            i = holder.index
            if (i >= length) {
                break
            }
            chars[i] = chars[i] - data[2]
            i++
        }
    }
    // Callers read slot 0 and cast it to String.
    out[0] = String(chars)
}

// Builds a reflective method name from the encoded byte table and stores it in out[0].
private fun decodeMethodName(seed: Short, count: Int, base: Int, out: Array<Any?>) {
    // Output length is count * 4 + 1, so count 1 gives five bytes.
    val size = count * 4 + 1
    // The first output byte is 122 minus base; each later byte adds the next source entry to the
    // running value.
    var value = 122 - base
    // Reading starts at seed * 3 + 4, so seed 1 starts at index 7.
    var position = seed * 3 + 4
    val source = nameBytes
    val result = ByteArray(size)
    val last = size - 1
    var index = 0
    if (source == null) {
        value = position++ + value
    }
    while (true) {
        result[index] = value.toByte()
        val next = index + 1
        // Returns as soon as the last slot is written, so the source is read size - 1 times.
        if (index == last) {
            // ISO_8859_1 maps each byte to the character with the same code, giving one character
            // per byte.
            out[0] = String(result, Charsets.ISO_8859_1)
            return
        }
        val step = source!![position]
        position++
        value += step
        index = next
    }
}
