package compat

import android.os.VibrationEffect
import androidx.annotation.RequiresApi

/** API 26 outline of HapticFeedbackUtils: the 10 ms one-shot pulse at the default amplitude. */
object Base64Encoder {
    @JvmStatic
    @RequiresApi(26)
    fun c(): VibrationEffect = VibrationEffect.createOneShot(10L, VibrationEffect.DEFAULT_AMPLITUDE)
}
