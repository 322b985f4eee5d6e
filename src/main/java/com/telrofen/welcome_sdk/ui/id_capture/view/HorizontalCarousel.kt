/*
 * Shows a swipeable help carousel with matching page dots, and builds its preview strings from
 * encoded tables. HelpCarousel keeps one PagerState. Both the per-page fade/shrink transition and
 * DotIndicators read it, so they follow the same scroll position. decodeBytes rebuilds a string
 * one char at a time. Each char is the previous char plus a value unmasked from encodedBytes or
 * encodedShorts with XOR_KEY. Some steps go through reflective methods, which invokeCached
 * memoises in LayoutInfo.methodCache. decodeByteString supplies the name of one of those methods
 * from nameTable.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import android.os.Process
import android.os.SystemClock
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import com.telrofen.welcome_sdk.DecoderState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import java.lang.reflect.Method
import kotlin.math.absoluteValue
import kotlin.math.sign

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HelpCarousel(
    modifier: Modifier = Modifier,
    items: List<HelpCarouselItem>,
) {
    val itemsCount = items.size
    // The count lambda is remembered per itemsCount, so a new lambda is handed to the pager only
    // when the list size changes.
    val pagerState = rememberPagerState(pageCount = remember(itemsCount) { { itemsCount } })

    Column(
        modifier = modifier.heightIn(min = 370.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Within the column (at least 370dp tall), the pager takes 0.8 of the weighted height and
        // the dots take 0.2. The 30dp horizontal content padding lets neighbouring pages peek in
        // at the sides.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.weight(0.8f),
            contentPadding = PaddingValues(horizontal = 30.dp),
            pageSpacing = 10.dp,
            verticalAlignment = Alignment.Top,
        ) { page ->
            val item = items[page]
            // Each card reads the shared pagerState inside graphicsLayer, so its fade and scale
            // update while the user drags.
            Card(modifier = Modifier.carouselTransition(page, pagerState)) {
                Image(painter = item.icon, contentDescription = null)
                Text(text = item.title)
                Text(text = item.text)
            }
        }
        // count must match the pager's page count, or the dots and the pages fall out of step.
        DotIndicators(
            modifier = Modifier
                .weight(0.2f)
                .padding(top = 20.dp),
            pagerState = pagerState,
            count = itemsCount,
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun DotIndicators(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    count: Int,
) {
    Row(modifier) {
        repeat(count) { iteration ->
            val color = if (pagerState.currentPage == iteration) {
                IncodeTheme.Color.activeIndicator
            } else {
                IncodeTheme.Color.inactiveIndicator
            }
            Box(
                Modifier
                    .padding(horizontal = 6.dp)
                    .size(8.dp)
                    .clip(CircleShape)
                    .background(color),
            )
        }
    }
}

@Composable
private fun CarouselPreview() {
    val title = arrayOfNulls<Any>(1)
    // Each call writes its decoded String into slot 0 of the one-element array. The casts below
    // rely on that.
    decodeBytes(82, -108, -2067874372, 1928650458, -73, title)
    val text = arrayOfNulls<Any>(1)
    decodeBytes(107, -108, -2067874361, 1928650458, 73, text)
    HelpCarousel(
        items = listOf(
            HelpCarouselItem(
                painterResource(R.drawable.onboard_sdk_id_capture_help_align),
                (title[0] as String).intern(),
                (text[0] as String).intern(),
            )
        )
    )
}

/** Fades and shrinks pages as they move away from the current page. */
@OptIn(ExperimentalFoundationApi::class)
private fun Modifier.carouselTransition(
    page: Int,
    pagerState: PagerState,
): Modifier = graphicsLayer {
    // Worked example: currentPage 2, page 3, fraction 0.25 gives pageOffset -0.75 and
    // transformation 0.25. That yields alpha 0.625 and scaleY 0.85. Pages one or more away clamp
    // to alpha 0.5 and scaleY 0.8.
    val pageOffset = (pagerState.currentPage - page) + pagerState.currentPageOffsetFraction
    val transformation = 1f - pageOffset.absoluteValue.coerceIn(0f, 1f)
    alpha = lerp(0.5f, 1f, transformation)
    scaleY = lerp(0.8f, 1f, transformation)
}

/**
 * Values are xored with this key and then truncated with toInt/toByte/toShort. So each use keeps
 * only the low 8, 16 or 32 bits of the key.
 */
private val XOR_KEY: Long = 0xDFA5B8F9B0CEB9BDuL.toLong()

private var encodedShorts: ShortArray? = null
/**
 * offsetKey, lengthKey and charKey are mixed into offsets, lengths and the first char. offsetKey
 * and lengthKey are unmasked with XOR_KEY before use, while charKey is passed as is to the
 * reflective call.
 */
private var offsetKey: Int = -879756548
private var encodedBytes: ByteArray? = byteArrayOf()
private var lengthKey: Int = -1328629290
private var charKey: Int = 1036359898
private var nameTable: ByteArray? = byteArrayOf()

/** Looks a method up through the [LayoutInfo] cache and invokes it statically, rethrowing the underlying cause. */
private fun invokeCached(
    key: Int,
    lookup: () -> Method,
    vararg args: Any?,
): Any? =
    try {
        // The lookup runs only when the key is missing. Whichever lookup fills a key first is
        // reused by every later call with that key, including calls that pass a different lookup.
        val cache = LayoutInfo.methodCache
        var method = cache[key]
        if (method == null) {
            method = lookup()
            cache[key] = method
        }
        (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
        // Method.invoke wraps failures in InvocationTargetException. Rethrowing the cause surfaces
        // the invoked method's own exception.
        throw e.cause ?: e
    }

/** Decodes an encoded string and stores it in out[0]. */
private fun decodeBytes(
    xorMask: Byte,
    lengthCode: Int,
    offsetCode: Int,
    firstCharCode: Int,
    shift: Short,
    out: Array<Any?>,
) {
    // state carries position, index, previous and current across the reflective first-char call
    // and the loop below.
    val state = DecoderState()
    val builder = StringBuilder()
    var length = invokeCached(
        827391089,
        {
            (LayoutInfo.resolveClass((13125 - Process.getElapsedCpuTime().sign).toChar(), 3428, 46) as Class<*>)
                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
        },
        lengthCode,
        lengthKey,
    ) as Int
    // A length of -1 means the real length must be read from the tables instead.
    val hasByteTable = length == -1
    if (hasByteTable) {
        var table = encodedBytes
        if (table != null) {
            val converted = ByteArray(table.size)
            for (i in table.indices) {
                converted[i] = invokeCached(
                    1227501767,
                    {
                        (LayoutInfo.resolveClass(44463.toChar(), 284, 56 - Process.getElapsedCpuTime().sign) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType)
                    },
                    table[i].toInt(),
                ) as Byte
            }
            table = converted
        }
        // When encodedBytes exists, the length is read from it at an index computed reflectively
        // from offsetCode. Otherwise it comes from encodedShorts at offsetCode plus the unmasked
        // offsetKey. Either way, the unmasked lengthKey is added and the result truncated to the
        // entry width.
        length = if (table != null) {
            val index = invokeCached(
                827391089,
                {
                    (LayoutInfo.resolveClass(13124.toChar(), 3428, 46) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                },
                offsetCode,
                offsetKey,
            ) as Int
            ((encodedBytes!![index].toLong() xor XOR_KEY).toInt().toByte() +
                (lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
        } else {
            ((encodedShorts!![offsetCode + (offsetKey.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY).toInt()
                .toShort() + (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
        }
    }
    // A length of zero or less skips decoding, so out[0] receives an empty string.
    if (length > 0) {
        // position starts at the last entry of the run, and the loop reads backwards through
        // position--. The byte-table case starts one entry further on.
        state.position = offsetCode + length - 2 + (offsetKey.toLong() xor XOR_KEY).toInt() +
            (if (hasByteTable) 1 else 0)
        // The reflective call receives state and builder. The first appended char is whatever
        // state.current holds after it returns.
        val first = invokeCached(
            760354285,
            {
                val name = arrayOfNulls<Any>(1)
                // Called with all zeros, decodeByteString yields a one-char method name.
                decodeByteString(0, 0, 0, name)
                (LayoutInfo.resolveClass((4352 - SystemClock.elapsedRealtime().sign).toChar(), 880, 66) as Class<*>)
                    .getMethod(
                        name[0] as String,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java,
                    )
            },
            state,
            firstCharCode,
            charKey,
            builder,
        ) as StringBuilder
        first.append(state.current)
        state.previous = state.current
        var table = encodedBytes
        if (table != null) {
            val converted = ByteArray(table.size)
            for (i in table.indices) {
                converted[i] = (table[i].toLong() xor XOR_KEY).toInt().toByte()
            }
            table = converted
        }
        val fromBytes = table != null
        state.index = 1
        // Chars are delta-coded. For example, previous 'a' (97), a truncated value+shift of 3 and
        // xorMask 1 give 3 xor 1 = 2, so 'c'. Each pass consumes one table entry, so length - 1
        // entries follow the first char.
        while (state.index < length) {
            state.current = if (fromBytes) {
                val value = (encodedBytes!![state.position--].toLong() xor XOR_KEY).toInt().toByte()
                (state.previous.code + ((value + shift).toByte().toInt() xor xorMask.toInt())).toChar()
            } else {
                val value = (encodedShorts!![state.position--].toLong() xor XOR_KEY).toInt().toShort()
                (state.previous.code + ((value + shift).toShort().toInt() xor xorMask.toInt())).toChar()
            }
            builder.append(state.current)
            state.previous = state.current
            state.index++
        }
    }
    // The result goes out through the array, because the caller passes a one-element holder.
    out[0] = builder.toString()
}

/** Builds a method name from [nameTable] and stores it in out[0]. */
private fun decodeByteString(
    seed: Byte,
    length: Short,
    offset: Int,
    out: Array<Any?>,
) {
    val table = nameTable
    // The output size is 1 - 2·length. With length 0 it is 1, so last is 0.
    val size = 1 - length * 2
    var tableIndex = 3 - seed * 2
    var value = offset + 103
    val result = ByteArray(size)
    val last = size - 1
    // Without a table, tableIndex is folded into the starting value.
    if (table == null) {
        value = tableIndex + value
    }
    var i = 0
    while (true) {
        // When last is 0, the loop writes one byte and returns before it ever indexes the table.
        result[i] = value.toByte()
        tableIndex++
        if (i == last) {
            // Each byte becomes the char with the same low eight bits.
            out[0] = String(result, Charsets.ISO_8859_1)
            return
        }
        i++
        value += table!![tableIndex]
    }
}
