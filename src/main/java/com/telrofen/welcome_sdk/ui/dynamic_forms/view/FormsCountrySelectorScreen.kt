/*
 * Renders a country-selection question: a prompt, a search field that filters or shows the chosen
 * country, an expandable country list and a bottom continue button. FormsCountrySelectorScreen and
 * SearchableTextField both collect the view model's state flow, so every state change recomposes
 * them, and user input flows back through onTextChanged, onTextFieldFocusChanged and the clear and
 * list callbacks. The search icon's content description is produced at runtime by decodeString,
 * which walks a char table through three reflectively resolved static methods cached in
 * LayoutInfo.methodCache. decodeName builds those method names from decoderBytes, and
 * initDecoderBytes resets that table and its seed.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.DecoderCursor
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.commons.theme.IncodeLegacyTheme
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.view.components.BottomButtonContainer
import com.telrofen.welcome_sdk.ui.dynamic_forms.view.components.EmojiView
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsCountrySelectorViewModel
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.PreviewData
import java.lang.reflect.Method
import java.nio.ByteBuffer

// Byte table used to decode reflective method names.
private var decoderBytes: ByteArray? = byteArrayOf()
/**
 * Seed value that initDecoderBytes restores to 25.
 */
private var decoderSeed: Int = 25
/**
 * Together with decodeCounterB, updated in the decodeString loops as a sum taken modulo 128, so
 * both stay within 0 to 127.
 */
private var decodeCounterA: Int = 0
private var decodeCounterB: Int = 1

// Counters driving the branch checks spread over the functions below.
internal var branchCounter: Int = 0
/**
 * Shared at internal visibility with other code in the module.
 */
internal var branchState: Int = 1

// Encoded character table read by decodeString.
private var charTable: CharArray = CharArray(1062).also {
    ByteBuffer.wrap("".toByteArray(Charsets.ISO_8859_1)).asCharBuffer().get(it, 0, 1062)
}
/**
 * Passed unchanged as the third argument of the second helper in decodeString, so every position
 * is mixed with the same key.
 */
private var charKey: Long = 1649273565233606734L

/**
 * Draws one selectable country row whose whole padded width is the click target, handing the row's
 * own state back to onClick so the caller knows which country was picked.
 */
@Composable
internal fun OptionItem(
    state: FormsCountrySelectorUiState.CountryUiState,
    onClick: (FormsCountrySelectorUiState.CountryUiState) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clickable { onClick(state) }
    ) {
        // The text style comes from IncodeLegacyTheme.Typography.dispatch and is cast to
        // TextStyle, so a different return type would fail at runtime with a ClassCastException.
        EmojiView(
            state.flagEmoji,
            IncodeLegacyTheme.Typography.dispatch(arrayOf(), -1241480138, 1241480138,
                System.currentTimeMillis().toInt()) as TextStyle
        )
        // Keeps an 8 dp gap between the flag emoji and the country name.
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = state.name,
            style = IncodeLegacyTheme.Typography.dispatch(arrayOf(), -1241480138, 1241480138,
                System.currentTimeMillis().toInt()) as TextStyle
        )
    }
}

/**
 * Top-level screen for the country question; state is read once per recomposition and the same
 * snapshot is used for the question text, the answer check and the continue callback.
 */
@Composable
fun FormsCountrySelectorScreen(
    model: FormsCountrySelectorViewModel,
    showBackButton: Boolean,
    isLastStep: Boolean,
    onContinue: (FormsCountrySelectorUiState) -> Unit
) {
    // collectAsState subscribes this composable to the flow, so any new state emitted by the view
    // model triggers recomposition.
    val value = model.state.collectAsState().value
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 16.dp)
    ) {
        Text(text = value.questionText, style = IncodeLegacyTheme.Typography.questionStyle)
        Spacer(modifier = Modifier.height(16.dp))
        SearchableTextField(model)
        // The weighted spacer takes the leftover vertical space in the Column, pushing the button
        // container toward the bottom.
        Spacer(modifier = Modifier.weight(1f))
        // value.hasAnswer() is handed to the button container, and the trailing lambda forwards
        // the state snapshot captured in this composition to onContinue.
        BottomButtonContainer(showBackButton, isLastStep, value.hasAnswer()) {
            onContinue(value)
        }
    }
}

/**
 * Preview of the screen with a view model built by PreviewData with both flags set to true.
 */
@Composable
private fun Preview_FormsCountrySelectorScreen_Selected() {
    FormsCountrySelectorScreen(
        PreviewData.getFormsCountrySelectorViewModel(true, true), false, false,
        PreviewFormsCountrySelectorScreenSelected
    )
}

/**
 * The experimental opt-in is needed for TextFieldDefaults.DecorationBox from Material 3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SearchableTextField(model: FormsCountrySelectorViewModel) {
    // Collects state separately from the parent so this field recomposes on its own for text,
    // focus and dropdown changes.
    val value = model.state.collectAsState().value
    val focusManager = LocalFocusManager.current
    // remember keeps one interaction source across recompositions; it is shared by the
    // BasicTextField and its DecorationBox so the decoration reacts to the same focus and press
    // events as the field.
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(2.dp, IncodeLegacyTheme.Color.borderColor, RoundedCornerShape(8.dp))
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Spacer(modifier = Modifier.width(8.dp))
            // When an answer exists its flag replaces the leading icon; otherwise the run block
            // shows a search icon.
            value.answer?.let { EmojiView(it.flagEmoji, IncodeLegacyTheme.Typography.inputStyle) } ?: run {
                // decodeString writes its result into this one-slot array rather than returning
                // it.
                val description = arrayOfNulls<Any>(1)
                // The offset, length and key arguments are computed from platform calls; length
                // sets how many table entries are read.
                decodeString(
                    (ViewConfiguration.getPressedStateDuration() shr 16) + 516,
                    5 - ExpandableListView.getPackedPositionChild(0L),
                    Color.green(0).toChar(),
                    description
                )
                // The decoded text is cast to String and interned before being used as the icon's
                // content description.
                Icon(Icons.Filled.Search, (description[0] as String).intern(), tint = IncodeLegacyTheme.Color.iconTint)
            }
            Spacer(modifier = Modifier.width(8.dp))
            // The field shows searchedText from state and never keeps its own copy, so typed text
            // only appears after the view model emits it back.
            BasicTextField(
                value = value.searchedText,
                onValueChange = { text -> model.onTextChanged(text) },
                modifier = Modifier
                    .background(
                        androidx.compose.ui.graphics.Color(
                            (IncodeLegacyTheme.Color.dispatch(arrayOf(), -794645621, 794645622,
                                System.currentTimeMillis().toInt()) as Long).toULong()
                        )
                    )
                    .fillMaxWidth()
                    .onFocusChanged { focusState -> model.onTextFieldFocusChanged(focusState.isFocused) },
                textStyle = IncodeLegacyTheme.Typography.inputStyle.copy(fontWeight = FontWeight.SemiBold),
                singleLine = true,
                interactionSource = interactionSource,
                decorationBox = { innerTextField ->
                    TextFieldDefaults.DecorationBox(
                        value = value.searchedText,
                        innerTextField = innerTextField,
                        enabled = true,
                        singleLine = true,
                        visualTransformation = VisualTransformation.None,
                        interactionSource = interactionSource,
                        isError = false,
                        trailingIcon = {
                            AnimatedVisibility(visible = value.searchedText.isNotEmpty()) {
                                // The clear button is composed only while there is search text,
                                // and AnimatedVisibility animates it in and out.
                                SearchableTextFieldClearButton(model, focusManager)
                            }
                        },
                        contentPadding = PaddingValues(start = 0.dp, top = 16.dp, end = 16.dp, bottom = 16.dp),
                        container = { FormsCountrySelectorScreenLambda3() }
                    )
                }
            )
        }
        // The divider and the country list appear only while state marks the dropdown as expanded.
        AnimatedVisibility(visible = value.isDropDownExpanded) {
            HorizontalDivider(thickness = 2.dp, color = IncodeLegacyTheme.Color.borderColor)
            // CountryListBuilder receives the state, the model and the focus manager, so list
            // clicks can update the model and change focus.
            LazyColumn(content = CountryListBuilder(value, model, focusManager))
        }
    }
}

/**
 * Icon button that clears the search; its onClick comes from ClearButtonAction, which is given the
 * model and focus manager.
 */
@Composable
private fun SearchableTextFieldClearButton(model: FormsCountrySelectorViewModel, focusManager: FocusManager) {
    IconButton(onClick = ClearButtonAction(model, focusManager)) {
        // The button's icon content is supplied by FormsCountrySelectorScreenLambda2.
        FormsCountrySelectorScreenLambda2()
    }
}

/**
 * Preview of the screen with PreviewData's default view model.
 */
@Composable
private fun Preview_FormsCountrySelectorScreen_Default() {
    FormsCountrySelectorScreen(
        PreviewData.getFormsCountrySelectorViewModel(), false, false,
        PreviewFormsCountrySelectorScreenDefault
    )
}

/**
 * Preview of the screen with PreviewData's view model built with a single true argument.
 */
@Composable
private fun Preview_FormsCountrySelectorScreen_Expanded() {
    FormsCountrySelectorScreen(
        PreviewData.getFormsCountrySelectorViewModel(true), false, false,
        PreviewFormsCountrySelectorScreenExpanded
    )
}

// Builds a string from the char table by running each entry through reflectively resolved helpers.
private fun decodeString(offset: Int, length: Int, key: Char, out: Array<Any?>) {
    // The cursor's index is the loop counter for both loops; it is passed by reference to the
    // third helper.
    val cursor = DecoderCursor()
    // Holds one Long per output character between the mixing pass and the char conversion pass.
    val decoded = LongArray(length)
    cursor.index = 0
    // Nothing in this loop body increments cursor.index directly, so ending the loop depends on
    // the third helper moving it forward.
    while (cursor.index < length) {
        val index = cursor.index
        // Entries are read starting at offset, so offset plus length must stay within the 1062
        // entries of charTable.
        val encoded = charTable[offset + index]
        val cache = LayoutInfo.methodCache
        val plain = try {
            val args = arrayOf<Any?>(encoded.code)
            // Each helper method is looked up by reflection only on a cache miss; after that the
            // cached Method is reused for every later character and call.
            var method = cache[-764543712]
            if (method == null) {
                val nanos = SystemClock.elapsedRealtimeNanos()
                val type = LayoutInfo.loadClass(
                    (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                    nanos.compareTo(0L) + 2088,
                    -16777186 - Color.rgb(0, 0, 0)
                ) as Class<*>
                val first: Byte = 3
                val second = (first - 3).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeName(first, second, second.toInt(), name)
                // The first helper takes a primitive int, matching the char code placed in args.
                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                cache[-764543712] = method
            }
            (method as Method).invoke(null, *args) as Long
        } catch (e: Throwable) {
            // Reflection wraps errors thrown by the target in InvocationTargetException, so the
            // cause is rethrown to surface the helper's own exception.
            throw e.cause ?: e
        }
        val position = cursor.index.toLong()
        val tableKey = charKey
        val mixed = try {
            // The second helper combines the first result with the position, the shared charKey
            // and the caller's key char.
            val args = arrayOf<Any?>(plain, position, tableKey, key.code)
            var method = cache[1338015595]
            if (method == null) {
                val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val type = LayoutInfo.loadClass(
                    (41960 - actionTimeout.compareTo(0L)).toChar(),
                    2251 - Color.red(0),
                    -16777187 - Color.rgb(0, 0, 0)
                ) as Class<*>
                val first: Byte = 2
                val second = (first - 2).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeName(first, second, second.toInt(), name)
                val longType = Long::class.javaPrimitiveType
                // Signature lookup must match exactly: three primitive longs and a primitive int,
                // or getMethod throws NoSuchMethodException.
                method = type.getMethod(name[0] as String, longType, longType, longType, Int::class.javaPrimitiveType)
                cache[1338015595] = method
            }
            (method as Method).invoke(null, *args) as Long
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        decoded[index] = mixed
        try {
            // The same cursor is passed as both arguments of the third helper.
            val args = arrayOf<Any?>(cursor, cursor)
            var method = cache[-1823624623]
            if (method == null) {
                val type = LayoutInfo.loadClass(
                    (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
                    2172 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                    79 - View.MeasureSpec.makeMeasureSpec(0, 0)
                ) as Class<*>
                val first: Byte = 0
                val name = arrayOfNulls<Any>(1)
                decodeName(first, first, first.toInt(), name)
                // Declared with two Object parameters, so the cursor is passed without unboxing.
                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                cache[-1823624623] = method
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Only the counters move here; the arithmetic result is not used to choose characters.
        val step = decodeCounterB + 125
        decodeCounterA = step % 128
    }
    // Second pass turns each mixed Long into a char by truncating it to Int and then to Char.
    val chars = CharArray(length)
    // Resets the cursor because the first loop left it at or past length.
    cursor.index = 0
    while (cursor.index < length) {
        val index = cursor.index
        // The parity of this step selects which branch runs for each character.
        val step = decodeCounterA + 113
        decodeCounterB = step % 128
        if (step % 2 == 0) {
            chars[index] = decoded[index].toInt().toChar()
            try {
                val args = arrayOf<Any?>(cursor, cursor)
                val cache = LayoutInfo.methodCache
                var method = cache[-1823624623]
                if (method == null) {
                    val type = LayoutInfo.loadClass(
                        (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                        2172 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                        79 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                    ) as Class<*>
                    val first: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first, first, first.toInt(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    cache[-1823624623] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            throw NullPointerException()
        }
        // Each mixed value keeps only its low 16 bits as a UTF-16 code unit.
        chars[index] = decoded[index].toInt().toChar()
        // As in the first loop, this call is what advances cursor.index to the next character.
        try {
            val args = arrayOf<Any?>(cursor, cursor)
            val cache = LayoutInfo.methodCache
            var method = cache[-1823624623]
            if (method == null) {
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val type = LayoutInfo.loadClass(
                    (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                    2172 - ExpandableListView.getPackedPositionType(0L),
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 79
                ) as Class<*>
                val first: Byte = 0
                val name = arrayOfNulls<Any>(1)
                decodeName(first, first, first.toInt(), name)
                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                cache[-1823624623] = method
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // Stores the finished string for the caller, which reads out[0].
    out[0] = String(chars)
}

// Builds a method name from the byte table.
private fun decodeName(seed: Byte, sizeFactor: Byte, offsetFactor: Int, out: Array<Any?>) {
    // offsetFactor picks the start position in the table in steps of 4.
    var index = 4 - offsetFactor * 4
    // sizeFactor sets the output length in steps of 4; a factor of 0 yields a one-byte result that
    // returns before the table is read.
    val size = 1 - sizeFactor * 4
    val bytes = decoderBytes
    var current = seed + 97
    val result = ByteArray(size)
    val last = size - 1
    var position = 0
    if (bytes == null) {
        current = index + current
        index++
    }
    while (true) {
        // Each running total is truncated to a byte, so sums wrap around past 127.
        result[position] = current.toByte()
        if (position == last) {
            // ISO-8859-1 maps each byte to the char of the same value, so the byte sums become the
            // name's characters one to one.
            out[0] = String(result, Charsets.ISO_8859_1)
            return
        }
        position++
        current += bytes!![index]
        index++
    }
}

/**
 * Restores the byte table and seed used by decodeName to their initial values.
 */
fun initDecoderBytes() {
    decoderBytes = byteArrayOf()
    decoderSeed = 25
}
