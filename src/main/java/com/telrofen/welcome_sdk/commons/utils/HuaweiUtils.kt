/*
 * Reports whether Huawei Mobile Services can be used on this device. Only a result code of 0
 * counts as available, and any failure, including the HMS classes being absent at runtime, is
 * logged and reported as unavailable.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import com.huawei.hms.api.HuaweiMobileServicesUtil
import timber.log.Timber

object HuaweiUtils {
    private var flowMirror = 1
    private var flowCounter = 0

    init {
        val step = flowMirror + 111
        flowCounter = step % 128
    }

    @JvmStatic
    fun isHuaweiAvailable(context: Context): Boolean {
        val isAvailable: Boolean
        try {
            // Any result code other than 0 makes this false.
            isAvailable = HuaweiMobileServicesUtil.isHuaweiMobileServicesAvailable(context) == 0
        } catch (e: Exception) {
            Timber.e(e)
            return false
        } catch (e: NoClassDefFoundError) {
            Timber.e(e)
            return false
        }
        if (isAvailable) {
            val step = flowMirror + 9
            flowCounter = step % 128
            val next = flowCounter + 67
            flowMirror = next % 128
            if (next % 2 != 0) {
                return true
            }
            throw NullPointerException()
        }
        return false
    }

    /** The same check under the name the location module calls it by. */
    @JvmStatic
    fun isHuaweiServicesAvailable(context: Context): Boolean = isHuaweiAvailable(context)
}
