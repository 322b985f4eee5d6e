/*
 * Shows a modal voice-consent dialog that puts an action string from the fragment arguments into
 * its description, and tells an optional listener which of its two buttons was pressed before it
 * dismisses itself. newInstance stores the action under a key built at runtime by
 * decodeCompanionString, and onCreateView reads it back under a key built by decodeDialogString.
 * Both decoders must yield the same key, or the description gets an empty action. String building
 * goes through invokeCached, which resolves static methods by reflection and caches them in
 * LayoutInfo.methodCache by integer key.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.databinding.OnboardSdkDialogVoiceConsentBinding
import java.lang.reflect.Method

class VoiceConsentDialog : DialogFragment() {

    /**
     * Assigned only in onCreateView. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: OnboardSdkDialogVoiceConsentBinding

    //region Listener

    var voiceConsentDialogListener: VoiceConsentDialogListener? = null

    //endregion

    // region Life cycle

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A tap outside the dialog no longer closes it. Back can still cancel it, because
        // isCancelable keeps its default, and that path calls no listener method.
        dialog.setCanceledOnTouchOutside(false)
        // A transparent window background lets the layout's own shape show without the default
        // dialog frame.
        dialog.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view the superclass returns is discarded. Only the binding root at 72 is shown.
        super.onCreateView(inflater, container, savedInstanceState)

        binding = OnboardSdkDialogVoiceConsentBinding.inflate(layoutInflater)

        // This is "" when the key is absent, and null when the fragment has no arguments, as when
        // it is built directly instead of through newInstance.
        val action =
             arguments?.getString(decodeDialogString(0, 21, 0.toChar()).intern(), "")

        binding.apply {
            // Lets the description wrap to any number of lines, whatever limit the layout sets.
            tvVoiceConsentDialogDescription.maxLines = Integer.MAX_VALUE
            // The action fills the format argument of the description resource.
            tvVoiceConsentDialogDescription.text = requireContext().resources.getString(R.string.onboard_sdk_video_selfie_voice_consent_dialog_description, action)

            // A SpannableString is used so a span can be attached. The label text itself cannot
            // change.
            val tryAgainButtonStringBuilder = SpannableString(
                requireContext().resources.getString(R.string.onboard_sdk_voice_consent_dialog_button_try_again)
            )
            // The span covers offsets 0 to length, so the whole label is underlined.
            tryAgainButtonStringBuilder.setSpan(UnderlineSpan(), 0, tryAgainButtonStringBuilder.length, 0)
            binding.btnTryAgain.text = tryAgainButtonStringBuilder

            // The clicked view is only the extension receiver. The handler works on this dialog
            // instance.
            btnTryAgain.setOnClickListener { view ->
                view.onTryAgainClick(this@VoiceConsentDialog)
            }
            btnDone.setOnClickListener {view ->
                view.onDoneClick(this@VoiceConsentDialog)
            }
        }

        return binding.root
    }

    //endregion

    //region Interaction

    private fun View.onTryAgainClick(voiceConsentDialog: VoiceConsentDialog) {
        // The listener is told before dismiss. With no listener set, the dialog still closes.
        voiceConsentDialogListener?.onVoiceConsentDialogTryAgainButtonClick()
        voiceConsentDialog.dismiss()
    }

    private fun View.onDoneClick(voiceConsentDialog: VoiceConsentDialog) {
        // Same order as try again: the listener is notified first, then the dialog dismisses.
        voiceConsentDialogListener?.onVoiceConsentDialogDoneButtonClick()
        voiceConsentDialog.dismiss()
    }

    //endregion

    companion object {
        /** The try-again button, forwarded with the dialog. */
        @JvmStatic
        fun onTryAgainClick(dialog: VoiceConsentDialog, view: View) {
            // with(dialog) supplies the dispatch receiver that the private member extension needs.
            // The effect is the same as tapping try again.
            with(dialog) { view.onTryAgainClick(dialog) }
        }

        /**
         * Table values and seeds in decodeCompanionString are XORed with this before use.
         */
        private const val XOR_KEY = -0x205a47064f314643L

        private val dialogKeyChars = charArrayOf()
        private const val DIALOG_KEY_SEED = -8116777785444034201L
        private val dialogNameBytes = byteArrayOf()

        private val nameBytes = byteArrayOf()
        private val keyShorts: ShortArray? = null
        private const val INDEX_SEED = 574034122
        private val keyBytes: ByteArray? = byteArrayOf()
        private const val LENGTH_SEED = -1328629333
        private const val STATE_SEED = -1635297683

        fun newInstance(action: String): VoiceConsentDialog {
            val dialog = VoiceConsentDialog()
            val bundle = Bundle()
            // The key is built from fixed arguments and must match the one read in onCreateView.
            bundle.putString(decodeCompanionString(1829131913, 0, -1, -776597355, 0).intern(), action)
            dialog.arguments = bundle
            return dialog
        }

        // Resolves a static method once through LayoutInfo, caches it and invokes it,
        // rethrowing the cause of any failure when there is one.
        private fun invokeCached(
            key: Int,
            owner: () -> Any,
            name: () -> String,
            parameterTypes: Array<Class<*>>,
            vararg args: Any?
        ): Any? {
            try {
                val cache = LayoutInfo.methodCache
                // The first call for a key resolves the method with getMethod and stores it. Later
                // calls with that key reuse the stored Method and never call owner or name.
                var method = cache[key]
                if (method == null) {
                    method = (owner() as Class<*>).getMethod(name(), *parameterTypes)
                    cache[key] = method
                }
                // A null receiver means the resolved method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps exceptions from the target in InvocationTargetException.
                // Rethrowing the cause surfaces the original exception, and failures without a
                // cause are rethrown unchanged.
                throw e.cause ?: e
            }
        }

        /**
         * The same cursor is passed as both arguments. The loops in decodeDialogString never
         * increment index themselves, so they rely on this call to move it forward.
         */
        private fun advanceCursor(cursor: DecodeCursor) {
            invokeCached(-1823624623, { LayoutInfo.resolveClass(0.toChar(), 2172, 79) }, {
                val base = (dialogNameBytes[3] - 1).toByte()
                decodeDialogName(base, base, (base + 3).toByte().toInt())
            }, arrayOf<Class<*>>(Any::class.java, Any::class.java), cursor, cursor)
        }

        // Decodes an obfuscated string from the dialog's character table.
        private fun decodeDialogString(offset: Int, length: Int, key: Char): String {
            // Works in two passes: first it computes a long per position, then it converts all of
            // them to chars.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val index = cursor.index
                val code = dialogKeyChars[offset + index]
                // Each table char goes through one reflected call. The result is then mixed with
                // the position, DIALOG_KEY_SEED and the key char by a second call.
                val mapped = invokeCached(-764543712, { LayoutInfo.resolveClass(0.toChar(), 2089, 30) }, {
                    val base = (dialogNameBytes[3] - 1).toByte()
                    decodeDialogName(base, base, base.toInt())
                }, arrayOf<Class<*>>(Int::class.java), code.code) as Long
                values[index] = invokeCached(1338015595, { LayoutInfo.resolveClass(41959.toChar(), 2251, 29) }, {
                    val base = dialogNameBytes[3]
                    val shifted = (base - 1).toByte()
                    decodeDialogName(shifted, shifted, base.toInt())
                }, arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java),
                    mapped, cursor.index.toLong(), DIALOG_KEY_SEED, key.code) as Long
                advanceCursor(cursor)
            }
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // Only the low 16 bits of each long survive the conversion to Char.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                advanceCursor(cursor)
            }
            return String(chars)
        }

        // Builds a method name from the dialog's name table.
        private fun decodeDialogName(count: Byte, start: Byte, seed: Int): String {
            val bytes = dialogNameBytes
            // The start index is 3 - start*4 and the length is 1 - count*2. For example, count =
            // -2 and start = -2 give 5 bytes, with reads beginning after index 11.
            var index = 3 - start * 4
            val length = 1 - count * 2
            // The first byte is 100 - seed, written before any table read. Each later byte is the
            // running sum of table deltas, so length-1 entries are read.
            var value = 100 - seed
            val out = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                out[position] = value.toByte()
                if (position == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the string length equals
                    // the byte count.
                    return String(out, Charsets.ISO_8859_1)
                }
                position++
                index++
                value = bytes[index] + value
            }
        }

        // Decodes an obfuscated string from the companion's key tables.
        private fun decodeCompanionString(index: Int, shift: Short, lengthIndex: Int, stateIndex: Int, mask: Byte): String {
            val state = DecodeState()
            val builder = StringBuilder()
            // A reflected call turns lengthIndex and LENGTH_SEED into the output length. A result
            // of -1 marks that the length must come from the tables instead.
            var length = invokeCached(827391089, { LayoutInfo.resolveClass(13124.toChar(), 3428, 46) }, { "" },
                arrayOf<Class<*>>(Int::class.java, Int::class.java), lengthIndex, LENGTH_SEED) as Int
            val marked = length == -1
            if (marked) {
                var bytes = keyBytes
                if (bytes != null) {
                    val transformed = ByteArray(bytes.size)
                    for (i in bytes.indices) {
                        transformed[i] = invokeCached(1227501767, { LayoutInfo.resolveClass(44463.toChar(), 284, 55) }, { "" },
                            arrayOf<Class<*>>(Int::class.java), bytes[i].toInt()) as Byte
                    }
                    bytes = transformed
                }
                // With keyBytes present, the entry position comes from a reflected call. Without
                // it, the entry comes from keyShorts at index plus the decoded INDEX_SEED. Either
                // entry is XORed, added to the decoded LENGTH_SEED and narrowed to byte or short.
                length = if (bytes != null) {
                    val position = invokeCached(827391089, { LayoutInfo.resolveClass(13124.toChar(), 3428, 46) }, { "" },
                        arrayOf<Class<*>>(Int::class.java, Int::class.java), index, INDEX_SEED) as Int
                    ((keyBytes!![position].toLong() xor XOR_KEY).toInt().toByte() +
                            (LENGTH_SEED.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    ((keyShorts!![index + (INDEX_SEED.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY).toInt().toShort() +
                            (LENGTH_SEED.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less returns an empty string.
            if (length > 0) {
                // The read position starts near the far end of the segment and moves backward
                // through the post-decrements below. A marked length shifts it one place further.
                state.position = index + length - 2 + (INDEX_SEED.toLong() xor XOR_KEY).toInt() + (if (marked) 1 else 0)
                // The reflected call receives the state and the builder. The returned builder then
                // gets state.current as the first character.
                val target = invokeCached(760354285, { LayoutInfo.resolveClass(4351.toChar(), 880, 66) }, {
                    decodeName(0, 0, 0)
                }, arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java),
                    state, stateIndex, STATE_SEED, builder) as StringBuilder
                target.append(state.current)
                state.previous = state.current
                var bytes = keyBytes
                if (bytes != null) {
                    val transformed = ByteArray(bytes.size)
                    for (i in bytes.indices) {
                        transformed[i] = (bytes[i].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    bytes = transformed
                }
                val useBytes = bytes != null
                state.count = 1
                // Each later char is the previous char's code plus ((table value XOR key, plus
                // shift, narrowed) XOR mask), so characters are stored as differences. For
                // example, previous code 97 with narrowed value 1, shift 0 and mask 0 gives 98.
                while (state.count < length) {
                    if (!useBytes) {
                        val value = (keyShorts!![state.position--].toLong() xor XOR_KEY).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (keyBytes!![state.position--].toLong() xor XOR_KEY).toInt().toByte()
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }

        // Builds a method name from the companion's name table.
        private fun decodeName(count: Short, start: Short, seed: Byte): String {
            // The start index is seed*3+4, the length is 1 - count*2, and the first byte is 103 -
            // start*2. Each later byte subtracts the next table entry. The call at 227 uses zeros,
            // so the length is 1 and no entry is read.
            var index = seed * 3 + 4
            val bytes = nameBytes
            val length = 1 - count * 2
            var value = 103 - start * 2
            val out = ByteArray(length)
            var position = -1
            val last = length - 1
            while (true) {
                position++
                out[position] = value.toByte()
                if (position == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                val next = bytes[index]
                index++
                value += -next
            }
        }
    }

    /** Sets who hears the dialog's buttons; the call form the recording screen uses. */
    @JvmName("attachVoiceConsentDialogListener")
    fun setVoiceConsentDialogListener(listener: VoiceConsentDialogListener) {
        // This is the same as assigning the property. The @JvmName keeps it from clashing with the
        // property's generated setter, which has the same JVM signature.
        voiceConsentDialogListener = listener
    }
}
