/*
 * Shows a bottom sheet with three ways to supply a document (photo library, camera, browse), tells
 * a listener which one was picked, then dismisses itself. newInstance stores a boolean in the
 * arguments bundle under a key built at runtime by decodeKey, and onCreate reads it back under a
 * key built by decodeArgumentKey. onViewCreated then uses that flag to show or hide the browse
 * option. Both key builders call static methods found by reflection, each cached once per integer
 * key in a map shared through LayoutInfo. Static forwarding functions route outside clicks to the
 * same private handlers.
 */
package com.telrofen.welcome_sdk.ui.document_scan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.commons.ui.BottomSheetDialogFragmentWithListener
import com.telrofen.welcome_sdk.databinding.OnboardSdkBottomSheetSelectDocumentSourceOptionsBinding
import com.telrofen.welcome_sdk.setChildrenDrawingCacheEnabled

import java.lang.reflect.Method

class BottomSheetDocumentValidationOptions : BottomSheetDialogFragmentWithListener<DocumentScanOptionsListener>() {

    /**
     * Set only between onCreateView and onDestroyView; requireBinding throws if read outside that
     * window.
     */
    private var binding: OnboardSdkBottomSheetSelectDocumentSourceOptionsBinding? = null
    private val requireBinding get() = binding!!

    /**
     * Stays false when no arguments are present, which keeps the browse option hidden.
     */
    private var cancelable: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args = arguments ?: return
        // The key string is rebuilt on every call; intern() returns the canonical instance of that
        // string.
        cancelable = args.getBoolean(decodeArgumentKey("", 18, 117, false, 18).intern())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = OnboardSdkBottomSheetSelectDocumentSourceOptionsBinding.inflate(inflater, container)
        return requireBinding.root
    }

    override fun onDestroyView() {
        // Clearing the binding lets the view tree be released while the fragment object lives on.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The browse option appears only when the flag is true, so newInstance(false) yields a
        // sheet with just photo library and take photo.
        requireBinding.browse.isVisible = cancelable

        requireBinding.photoLibrary.setOnClickListener { photoLibrary() }
        requireBinding.takePhoto.setOnClickListener { takePhoto() }
        requireBinding.browse.setOnClickListener { browse() }
    }

    private fun photoLibrary() {
        // Each handler follows the same order: block a repeat tap, notify the listener while the
        // sheet is still attached, then dismiss.
        requireBinding.photoLibrary.preventDoubleClick()
        listener.onBtnPhotoLibrary()
        dismiss()
    }

    private fun takePhoto() {
        requireBinding.takePhoto.preventDoubleClick()
        listener.onBtnTakePhoto()
        dismiss()
    }

    private fun browse() {
        requireBinding.browse.preventDoubleClick()
        listener.onBtnBrowse()
        dismiss()
    }

    companion object {

        /**
         * State read by the decoders; nothing in this class reassigns these fields.
         */
        private var argumentMethodNameBytes: ByteArray? = byteArrayOf()
        private var argumentCharKey = 1270198634

        private var keyMethodNameBytes: ByteArray? = byteArrayOf()
        private var keyTableSeed = -2034609784
        /**
         * With decodeFromBytes true, decodeKey always returns from its byte branch, so the index
         * and char branches are not reached while these values hold.
         */
        private var decodeFromBytes = true
        private var decodeFromChars = true
        private var keyTable: CharArray? = charArrayOf()

        /**
         * @param cancelable whether the browse option is shown
         */
        fun newInstance(cancelable: Boolean) = BottomSheetDocumentValidationOptions().apply {
            arguments = Bundle().apply {
                // The bundle carries exactly one entry, the boolean passed in.
                putBoolean(decodeKey(null, "", null, 127).intern(), cancelable)
            }
        }

        // Failures of reflective calls surface as their cause when there is one.
        private inline fun <T> unwrapped(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Reflective calls wrap failures in InvocationTargetException; rethrowing the
                // cause surfaces the exception the invoked method actually threw.
                throw e.cause ?: e
            }

        private fun cachedMethod(cacheKey: Int, lookup: () -> Method): Method {
            // The map is shared by every caller, so each call site uses a distinct integer key; an
            // entry is filled on first use and never removed, so each reflective lookup runs once.
            val cache = LayoutInfo.isDuplicateParentStateEnabled
            var method = cache[cacheKey]
            if (method == null) {
                method = lookup()
                cache[cacheKey] = method
            }
            return method as Method
        }

        /**
         * Builds a name byte by byte in ISO-8859-1; the length is 1 - first * 4, so every call
         * here (first = 0) yields one byte and returns before source is read.
         */
        private fun argumentMethodName(first: Int, second: Int, third: Int): String {
            var value = third * 3 + 98
            var position = 3 - second * 2
            val size = 1 - first * 4
            val source = argumentMethodNameBytes
            val result = ByteArray(size)
            val last = size - 1
            // With size 1, last is 0, so this adjustment changes nothing for the calls made here.
            if (source == null) value -= last
            var index = 0
            while (true) {
                result[index] = value.toByte()
                position++
                if (index == last) return String(result, Charsets.ISO_8859_1)
                index++
                value -= source!![position]
            }
        }

        /**
         * In decodeArgumentKey's loops nothing else moves state.OverlayImagePainter, so those
         * loops end only if this invoked method advances it.
         */
        private fun advanceArgumentCursor(state: Approval) {
            unwrapped {
                cachedMethod(1424251102) {
                    (LayoutInfo.CipherOutputStream(0.toChar(), 485, 29) as Class<*>)
                        .getMethod(argumentMethodName(0, 0, 0), Any::class.java, Any::class.java)
                }.invoke(null, state, state)
            }
        }

        // Shifts each character, maps it through a reflectively resolved method, then rotates and optionally reverses.
        private fun decodeArgumentKey(data: String?, length: Int, shift: Int, reverse: Boolean, rotation: Int): String {
            // A null data with length above zero fails at source!! on the first pass.
            val source = data?.toCharArray()
            val state = Approval()
            var result = CharArray(length)
            state.OverlayImagePainter = 0
            while (state.OverlayImagePainter < length) {
                val position = state.OverlayImagePainter
                state.cancel = source!![position]
                // Each character is first offset by shift; the reflective method then maps that
                // code together with argumentCharKey to the final char.
                result[position] = (shift + state.cancel.code).toChar()
                result[position] = unwrapped {
                    cachedMethod(-1527143316) {
                        (LayoutInfo.CipherOutputStream(41959.toChar(), 2251, 29) as Class<*>)
                            .getMethod(
                                argumentMethodName(0, 0, 1),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                    }.invoke(null, result[position].code, argumentCharKey) as Char
                }
                advanceArgumentCursor(state)
            }
            // Rotates left by rotation places: length 5, rotation 2 turns abcde into cdeab;
            // rotation must not exceed length or arraycopy throws.
            if (rotation > 0) {
                state.CipherOutputStream = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.CipherOutputStream, state.CipherOutputStream)
                System.arraycopy(copy, state.CipherOutputStream, result, 0, length - state.CipherOutputStream)
            }
            // Reversal runs after rotation, so the two steps compose in that order.
            if (reverse) {
                val reversed = CharArray(length)
                state.OverlayImagePainter = 0
                while (state.OverlayImagePainter < length) {
                    val position = state.OverlayImagePainter
                    reversed[position] = result[length - position - 1]
                    advanceArgumentCursor(state)
                }
                result = reversed
            }
            return String(result)
        }

        /**
         * Length is 1 - second * 3, so with second = 0 each name is a single byte whose value is
         * first + 112; first 0, 1 and 2 give three different names.
         */
        private fun keyMethodName(first: Int, second: Int, third: Int): String {
            var position = 3 - third * 3
            var value = first + 112
            val size = 1 - second * 3
            val source = keyMethodNameBytes
            val result = ByteArray(size)
            // A null source only shifts the starting value; a one-byte name never reads source.
            if (source == null) value += size
            var index = 0
            while (true) {
                position++
                result[index] = value.toByte()
                if (++index == size) return String(result, Charsets.ISO_8859_1)
                value += source!![position]
            }
        }

        /**
         * Counterpart of advanceArgumentCursor for the key decoder's state, under its own class
         * and cache key; the byte and char loops depend on it to move state.OverlayImagePainter.
         */
        private fun advanceKeyCursor(state: setChildrenDrawingCacheEnabled) {
            unwrapped {
                cachedMethod(-363288981) {
                    (LayoutInfo.CipherOutputStream(0.toChar(), 543, 30) as Class<*>)
                        .getMethod(keyMethodName(0, 0, 0), Any::class.java, Any::class.java)
                }.invoke(null, state, state)
            }
        }

        // Looks each encoded entry up, from the end backwards, in a reflectively mapped character table.
        private fun decodeKey(chars: String?, bytes: String?, indices: IntArray?, offset: Int): String {
            val byteData = bytes?.toByteArray(charset(""))
            val charData = chars?.toCharArray()
            val state = setChildrenDrawingCacheEnabled()
            // A non-null table is rebuilt by mapping each entry through a reflective single-int
            // method; the default empty table maps to an empty one.
            var table = keyTable
            if (table != null) {
                val source = table
                table = CharArray(source.size) { position ->
                    unwrapped {
                        cachedMethod(202437794) {
                            (LayoutInfo.CipherOutputStream(54877.toChar(), 2550, 41) as Class<*>)
                                .getMethod(keyMethodName(1, 0, 0), Int::class.javaPrimitiveType)
                        }.invoke(null, source[position].code) as Char
                    }
                }
            }
            // This value is subtracted from every character taken from the table.
            val tableKey = unwrapped {
                cachedMethod(-1714181063) {
                    (LayoutInfo.CipherOutputStream(0.toChar(), 3105, 42) as Class<*>)
                        .getMethod(keyMethodName(2, 0, 0), Int::class.javaPrimitiveType)
                }.invoke(null, keyTableSeed) as Int
            }
            // Every branch reads its input from last to first, so for three inputs result[0] comes
            // from the third; the byte branch adds offset to the index, the other two subtract it.
            if (decodeFromBytes) {
                // dispatchDisplayHint holds the output length for whichever branch runs.
                state.dispatchDisplayHint = byteData!!.size
                val result = CharArray(state.dispatchDisplayHint)
                state.OverlayImagePainter = 0
                while (state.OverlayImagePainter < state.dispatchDisplayHint) {
                    val position = state.OverlayImagePainter
                    result[position] =
                        (table!![byteData[state.dispatchDisplayHint - 1 - position] + offset].code - tableKey).toChar()
                    advanceKeyCursor(state)
                }
                return String(result)
            }
            // Unlike the other branches, this loop advances its own position and never calls
            // advanceKeyCursor.
            if (!decodeFromChars) {
                state.dispatchDisplayHint = indices!!.size
                val result = CharArray(state.dispatchDisplayHint)
                var position = 0
                while (true) {
                    state.OverlayImagePainter = position
                    if (position >= state.dispatchDisplayHint) return String(result)
                    result[position] =
                        (table!![indices[state.dispatchDisplayHint - 1 - position] - offset].code - tableKey).toChar()
                    position++
                }
            }
            // Reached only when decodeFromBytes is false and decodeFromChars is true; a null chars
            // string fails at charData!!.
            state.dispatchDisplayHint = charData!!.size
            val result = CharArray(state.dispatchDisplayHint)
            state.OverlayImagePainter = 0
            while (state.OverlayImagePainter < state.dispatchDisplayHint) {
                val position = state.OverlayImagePainter
                result[position] =
                    (table!![charData[state.dispatchDisplayHint - 1 - position].code - offset].code - tableKey).toChar()
                advanceKeyCursor(state)
            }
            return String(result)
        }

        /** A click on one of the sheet's options, forwarded with the sheet: runs the option clicked. */
        @JvmStatic
        fun r(sheet: BottomSheetDocumentValidationOptions, view: View) {
            // Reading requireBinding here throws if the sheet's view has already been destroyed.
            val binding = sheet.requireBinding
            // Only the photo-library and take-photo ids are matched; any other view id, not just
            // browse, runs the browse handler.
            when (view.id) {
                binding.photoLibrary.id -> sheet.photoLibrary()
                binding.takePhoto.id -> sheet.takePhoto()
                else -> sheet.browse()
            }
        }

        /** The take-photo option, forwarded with the sheet. */
        @JvmStatic
        fun takePhotoClick(sheet: BottomSheetDocumentValidationOptions, view: View) {
            // The view argument is ignored; the call always runs the take-photo handler,
            // double-click guard and dismissal included.
            sheet.takePhoto()
        }

        /** The photo-library option, forwarded with the sheet. */
        @JvmStatic
        fun photoLibraryClick(sheet: BottomSheetDocumentValidationOptions, view: View) {
            // Likewise ignores the view and runs the photo-library handler.
            sheet.photoLibrary()
        }
    }
}
