/*
 * Tests Something values that pair a Bitmap with a ValidationState; every rejected value, not just
 * the first, runs the optional callback, so it may run many times.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps

import android.graphics.Bitmap
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationState
import com.telrofen.welcome_sdk.ui.camera.video_selfie.Something

internal class PassportProcessedCheck(val callback: Runnable?) : (Something<Bitmap, ValidationState>) -> Boolean
{
    /**
     * Returns true when a result is present; otherwise runs the callback and returns false.
     */
    override fun invoke(p1: Something<Bitmap, ValidationState>): Boolean
    {
        if (p1.result != null)
        {
            return true
        }
        else
        {
            // A null callback makes the check quietly return false.
            if (callback != null)
            {
                callback.run()
            }
            return false
        }
    }
}
