/*
 * Renders one OTP digit cell: a FrameLayout that reads its look from the onboard_sdk_OtpTextView
 * styleable, adds a centered TextView, optionally adds a bar View along the bottom, and recolors
 * both by state. Every constructor funnels into applyAttributes, which obtains the TypedArray,
 * lets applyStyle read it into the color and background fields and build the child views, then
 * recycles it, so those fields are ready before setText or setViewState runs. setText either shows
 * the character or, when hiding is on, changes only the TextView background. The companion object
 * holds static key and lookup state that decodeString uses to build the font-failure log message.
 */
package com.telrofen.welcome_sdk.commons.ui.otp

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.MethodCache
import com.telrofen.welcome_sdk.R

import timber.log.Timber
import java.lang.reflect.Method

class ItemView : FrameLayout {
    /**
     * Bar colors here and below are ARGB ints filled in by applyStyle; the 0 initializers only
     * hold until the constructor finishes.
     */
    private var errorColor: Int = 0
    /**
     * When true, setText never puts characters in the TextView and marks a filled cell through the
     * TextView background instead.
     */
    private var hideOtp: Boolean = false
    /**
     * Assigned once in applyStyle, so after construction the ?. calls on it always reach the view.
     */
    private var textView: TextView? = null
    /**
     * Stays null unless bar_enabled is set; while null, setViewState's ?. calls skip the bar and
     * only change the cell background.
     */
    private var barView: View? = null
    private var successColor: Int = 0
    private var activeColor: Int = 0
    private var transparentColor: Int = 0
    private var inactiveColor: Int = 0
    /**
     * Drawable resource ids for the cell itself, picked by setViewState; each falls back to
     * defaultBackground when its own attribute is missing.
     */
    private var errorBackground: Int = 0
    private var successBackground: Int = 0
    private var activeBackground: Int = 0
    private var inactiveBackground: Int = 0
    /**
     * Set on the TextView by setText when hideOtp is on and the input is non-empty; defaults to
     * onboard_sdk_bg_otp.
     */
    private var hideDrawable: Int = 0

    /**
     * Passes null attributes, so applyStyle uses every default value.
     */
    constructor(context: Context) : super(context) {
        applyAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyAttributes(attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr) {
        applyAttributes(attrs)
    }

    @SuppressLint("CustomViewStyleable")
    private fun applyAttributes(attrs: AttributeSet?) {
        // No defStyleAttr or defStyleRes is passed here, so the defStyleAttr given to the
        // three-argument constructor only reaches FrameLayout and does not affect the attributes
        // read below.
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.onboard_sdk_OtpTextView
        )

        applyStyle(typedArray)

        // Recycled only after applyStyle has read every attribute; the array must not be touched
        // after this call.
        typedArray.recycle()
    }

    private fun applyStyle(typedArray: TypedArray) {
        // Default bar height: 2dp converted to pixels, e.g. 3px at density 1.5.
        val minimalSize: Float = Utils.dpToPx(context, 2F)
        val defaultTextSize: Float =
            Utils.dpToPx(context, 24F)


        val textColor: Int = typedArray.getColor(
            R.styleable.onboard_sdk_OtpTextView_android_textColor,
            ResourcesCompat.getColor(
                resources,
                android.R.color.black,
                null
            )
        )

        val barHeight: Float = typedArray.getDimension(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_bar_height,
            minimalSize
        )
        // A common bar margin that defaults to 0; zero means the four side margins below are used
        // instead.
        val barMargin: Float = typedArray.getDimension(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_bar_margin,
            Utils.intDpToPx(context, 0)
        )
        // The side margin defaults are 2 raw pixels, not dp, so they do not scale with density the
        // way bar height and text size do.
        val barMarginBottom: Float = typedArray.getDimension(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_bar_margin_bottom,
            2F
        )
        val barMarginRight: Float = typedArray.getDimension(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_bar_margin_right,
            2F
        )
        val barMarginLeft: Float = typedArray.getDimension(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_bar_margin_left,
            2F
        )
        val barMarginTop: Float = typedArray.getDimension(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_bar_margin_top,
            2F
        )

        hideOtp = typedArray.getBoolean(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_hide_otp,
            false
        )

        hideDrawable = typedArray.getResourceId(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_hide_otp_drawable,
            R.drawable.onboard_sdk_bg_otp
        )

        transparentColor = ResourcesCompat.getColor(
            resources,
            android.R.color.transparent,
            null
        )

        // The bar is off by default, which leaves barView null.
        val isBarEnabled: Boolean =
            typedArray.getBoolean(R.styleable.onboard_sdk_OtpTextView_onboard_sdk_bar_enabled, false)

        // Read as pixels and applied with COMPLEX_UNIT_PX further down so it is not scaled twice;
        // the 24dp default becomes 48px at density 2.0.
        val textSize: Float = typedArray.getDimension(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_otp_text_size,
            defaultTextSize
        )

        val defaultBackground = typedArray.getResourceId(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_otp_box_background,
            ResourcesCompat.getColor(
                resources,
                android.R.color.transparent,
                null
            )
        )

        // With only otp_box_background set in a style, all four states inherit the same background
        // and only the bar color tells them apart.
        activeBackground = typedArray.getResourceId(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_otp_box_background_active,
            defaultBackground
        )

        inactiveBackground = typedArray.getResourceId(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_otp_box_background_inactive,
            defaultBackground
        )

        successBackground = typedArray.getResourceId(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_otp_box_background_success,
            defaultBackground
        )

        errorBackground = typedArray.getResourceId(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_otp_box_background_error,
            defaultBackground
        )

        // Fallback bar colors: active and success are black, inactive and error come from SDK
        // color resources.
        activeColor = typedArray.getColor(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_bar_active_color,
            ResourcesCompat.getColor(
                resources,
                android.R.color.black,
                null
            )
        )

        inactiveColor = typedArray.getColor(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_bar_inactive_color,
            ResourcesCompat.getColor(
                resources,
                R.color.onboard_sdk_IconColorDisabled,
                null
            )
        )

        errorColor = typedArray.getColor(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_bar_error_color,
            ResourcesCompat.getColor(
                resources,
                R.color.onboard_sdk_state_destructive,
                null
            )
        )

        successColor = typedArray.getColor(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_bar_success_color,
            ResourcesCompat.getColor(
                resources,
                android.R.color.black,
                null
            )
        )

        // Initial look before any setViewState call.
        setBackgroundResource(defaultBackground)

        run {
            // The text fills the whole cell and centers its glyph, so the character sits in the
            // middle whatever the cell size.
            val params = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )

            params.gravity = Gravity.CENTER

            textView = TextView(context)
            textView?.gravity = Gravity.CENTER
            // If the font resource is missing, the error is logged and the TextView keeps its
            // default typeface; construction continues.
            try {
                val typeface = ResourcesCompat.getFont(
                    context,
                    R.font.onboard_sdk_InputSpecial_FontFamily
                )
                textView?.typeface = typeface
            } catch (e: Resources.NotFoundException) {
                // decodeString writes its result into the single slot of this array, which is then
                // read back as the log message.
                val message = arrayOfNulls<Any>(1)
                decodeString("", 26, message)
                Timber.Forest.e(e, (message[0] as String).intern())
            }

            textView?.setTextColor(textColor)
            textView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

            // Added before the bar, so the bar, added later, is drawn on top of the text where
            // they overlap.
            addView(textView, params)
        }

        if (isBarEnabled) {
            // Full width, with barHeight truncated to whole pixels, e.g. 3.75 becomes 3.
            val params = LayoutParams(
                LayoutParams.MATCH_PARENT,
                barHeight.toInt()
            )


            params.gravity = Gravity.BOTTOM

            // A non-zero common margin overrides the individual side margins.
            val margins: Float = if (barMargin != 0F) barMargin else barMarginLeft
            // Example: a bar_margin of 6px gives 6 on all four sides; with bar_margin absent each
            // side takes its own attribute or the 2px default. A bar_margin set explicitly to 0
            // acts the same as an absent one.
            params.leftMargin = margins.toInt()
            params.rightMargin =
                (if (barMargin != 0F) barMargin else barMarginRight).toInt()
            params.bottomMargin =
                (if (barMargin != 0F) barMargin else barMarginBottom).toInt()
            params.topMargin =
                (if (barMargin != 0F) barMargin else barMarginTop).toInt()

            // The bar has no color until setViewState is called.
            barView = View(context)

            addView(barView, params)
        }
    }

    /**
     * With hideOtp off the text is shown as given. With it on the text stays empty and only the
     * TextView background changes: setText("7") passes hideDrawable, while setText("") passes
     * transparentColor.
     */
    fun setText(text: String) {
        if (!hideOtp) {
            textView?.text = text
        } else {
            textView?.text = ""
            textView?.setBackgroundResource(if (text == "") transparentColor else hideDrawable)
        }
    }

    // -1 error, 0 inactive, 1 active, 2 success
    fun setViewState(state: Int) {
        // Codes other than -1, 0, 1 and 2 match no branch and leave both the bar and the cell
        // unchanged.
        when (state) {
            0 -> {
                barView?.setBackgroundColor(inactiveColor)
                setBackgroundResource(inactiveBackground)
            }

            1 -> {
                barView?.setBackgroundColor(activeColor)
                setBackgroundResource(activeBackground)
            }

            2 -> {
                barView?.setBackgroundColor(successColor)
                setBackgroundResource(successBackground)
            }

            -1 -> {
                barView?.setBackgroundColor(errorColor)
                setBackgroundResource(errorBackground)
            }
        }
    }

    /**
     * Static state shared by every ItemView; the init block runs once at class load, after the
     * property initializers, so initLookup and initKeys overwrite the zero defaults before
     * decodeString can run.
     */
    companion object {
        private var keySecond: Char = '\u0000'
        private var keyFirst: Char = '\u0000'
        private var keyMask: Char = '\u0000'
        private var keyThird: Char = '\u0000'
        private var lookupOffset: Int = 0
        private var lookupBytes: ByteArray? = null
        init {
            initLookup()
            initKeys()
        }

        /**
         * keyFirst and keyThird are passed straight to the round function, while keyMask and
         * keySecond enter the mixing terms of the first and second half of each round.
         */
        fun initKeys() {
            keyFirst = 7691.toChar()
            keySecond = 23251.toChar()
            keyMask = 58039.toChar()
            keyThird = 17524.toChar()
        }

        // Decodes pairs of characters with 16 rounds whose round function is looked up reflectively.
        private fun decodeString(src: String, count: Int, outputStorage: Array<Any?>) {
            try {
                val srcArray = src.toCharArray()
                val container = DecodeCursor()
                val tempCharArr = CharArray(srcArray.size)
                container.position = 0
                val buffer = CharArray(2)
                // Works on src two characters at a time, so src needs an even length; the loop
                // only ends because the reflective call after each pair advances
                // container.position, as nothing else in the loop changes it.
                while (container.position < srcArray.size) {
                    var position = container.position
                    buffer[0] = srcArray[position]
                    position++
                    buffer[1] = srcArray[position]
                    var k = 58224
                    // Each of the 16 rounds replaces buffer[1] using buffer[0], then replaces
                    // buffer[0] using the new buffer[1], with k dropping by 40503 per round.
                    for (round in 0 until 16) {
                        val second = buffer[1]
                        val first = buffer[0]
                        val mixed = (first.code + k) xor
                            ((first.code shl 4) + (keyMask.code.toLong() xor 0x8b3dd43dc87da944uL.toLong()).toInt().toChar().code)
                        val shifted = first.code ushr 5
                        val methods = MethodCache.methods
                        val result: Char = try {
                            // The round function is a static Method cached in MethodCache.methods
                            // under a fixed key; on a miss the class comes from
                            // MethodCache.loadClass and the name from decodeBytes, and the result
                            // is stored so later rounds skip the lookup.
                            var method = methods[693029573]
                            if (method == null) {
                                val cipherClass = MethodCache.loadClass(31626.toChar(), 686, 65) as Class<*>
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeBytes(0, 0, 0, nameHolder)
                                val name = nameHolder[0] as String
                                method = cipherClass.getMethod(
                                    name,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                methods[693029573] = method
                            }
                            (method as Method).invoke(null, second.code, mixed, shifted, keyFirst.code) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps exceptions from the target in
                            // InvocationTargetException; throwing the cause re-raises the target's
                            // own exception.
                            throw e.cause ?: e
                        }
                        buffer[1] = result
                        val left = buffer[0]
                        val mixed2 = (result.code + k) xor
                            ((result.code shl 4) + (keySecond.code.toLong() xor 0x8b3dd43dc87da944uL.toLong()).toInt().toChar().code)
                        val shifted2 = result.code ushr 5
                        val result2: Char = try {
                            // Same cached lookup and key as the first half of the round, so
                            // whichever half runs first fills the cache.
                            var method = methods[693029573]
                            if (method == null) {
                                val cipherClass = MethodCache.loadClass(31626.toChar(), 686, 65) as Class<*>
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeBytes(0, 0, 0, nameHolder)
                                val name = nameHolder[0] as String
                                method = cipherClass.getMethod(
                                    name,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                methods[693029573] = method
                            }
                            (method as Method).invoke(null, left.code, mixed2, shifted2, keyThird.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        buffer[0] = result2
                        k -= 40503
                    }
                    // The finished pair is written back at the same offsets it was read from.
                    tempCharArr[container.position] = buffer[0]
                    tempCharArr[(container.position + 1)] = buffer[1]
                    try {
                        val methods = MethodCache.methods
                        // A second cached static method, given the cursor twice, is what moves
                        // container.position on to the next pair.
                        var method = methods[1611344572]
                        if (method == null) {
                            method = (MethodCache.loadClass(31652.toChar(), 339, 78) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            methods[1611344572] = method
                        }
                        (method as Method).invoke(null, container, container)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Only the first count characters are kept, so count must not exceed the length of
                // src.
                outputStorage[0] = String(tempCharArr, 0, count)
            } catch (th:
                     Throwable) {
                // rethrow never returns; it re-raises th as-is.
                throw rethrow(th)
            }
        }

        private fun decodeBytes(
            seed: Byte, lengthKey: Short, startKey: Short,
            outputStorage: Array<Any?>,
        ) {
            // Builds a byte string of length 1 - lengthKey * 4: the first byte is value, and each
            // later byte adds the next lookupBytes entry, reading from index seed * 3 + 4; when
            // lookupBytes is null, index is first added to value and index moves on by one.
            val localBytes = lookupBytes
            var index = seed * 3 + 4
            var value = 109 - startKey * 4
            val length = 1 - lengthKey * 4
            val noString = ByteArray(length)
            var position: Int
            if (localBytes == null) {
                var next = index
                next++
                position = 0
                value = index + value
                index = next
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                noString[position] = value.toByte()
                // With a length of 1 the loop returns after the first byte and never reads
                // localBytes.
                if (next == length) {
                    // This String constructor takes a high byte of 0, so each byte becomes one
                    // char carrying the same low eight bits.
                    outputStorage[0] = java.lang.String(noString, 0).toString()
                    return
                }
                val step = localBytes!![index]
                index++
                position = next
                value += step
            }
        }

        /**
         * Called from the companion init before initKeys.
         */
        fun initLookup() {
            lookupBytes = byteArrayOf()
            lookupOffset = 201
        }

        /**
         * The unchecked cast lets a caller write throw rethrow(th) for any Throwable; the function
         * itself always throws.
         */
        private fun <T : Throwable> rethrow(exception: Throwable?): T {
            throw exception as T
        }
    }
}
