package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import androidx.room.TypeConverter

import com.telrofen.welcome_sdk.data.remote.beans.CaptureType

/**
 * Room TypeConverter for CaptureType enum.
 */
object CaptureTypeConverter {

    @TypeConverter
    @JvmStatic
    fun toOrdinal(type: CaptureType): Int {
        // Reordering CaptureType constants changes what stored rows mean.
        return type.ordinal
    }

    @TypeConverter
    @JvmStatic
    fun fromOrdinal(ordinal: Int): CaptureType {
        // Out-of-range values throw ArrayIndexOutOfBoundsException.
        return CaptureType.values()[ordinal]
    }

    /** The names the generated IdScanDao_Impl calls; same mapping as [toOrdinal] / [fromOrdinal]. */
    @JvmStatic
    fun fromCaptureType(type: CaptureType): Int = toOrdinal(type)

    @JvmStatic
    fun toCaptureType(ordinal: Int): CaptureType = fromOrdinal(ordinal)
}
