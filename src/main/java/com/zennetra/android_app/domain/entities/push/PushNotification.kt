/*
 * Carries a push notification's fields under Gson key names and lets it travel between Android
 * components as a Parcelable. writeToParcel writes the eight strings in constructor order, and
 * CREATOR reads them back in that same order, so the two must change together. The companion
 * object also holds a key string and the integer type codes that the NotificationType annotation
 * checks.
 */
package com.zennetra.android_app.domain.entities.push

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.IntDef

import com.google.gson.annotations.SerializedName

data class PushNotification(
    @SerializedName("type")
    var type: String?,
    @SerializedName("app")
    var app: String?,
    @SerializedName("title")
    var title: String?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("body")
    var body: String?,
    @SerializedName("data")
    var data: String,
    @SerializedName("subtype")
    var subtype: String?,
    @SerializedName("symbol")
    var symbol: String
) : Parcelable {

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is the name Android's Parcelable
         * machinery looks up.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<PushNotification> {
            override fun createFromParcel(parcel: Parcel): PushNotification {
                // Reads the fields in writeToParcel's order. The !! on data and symbol throws if
                // those slots hold null, which writeToParcel never writes because both properties
                // are non-null.
                return PushNotification(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<PushNotification?> {
                return arrayOfNulls(size)
            }
        }

        const val KEY = "PUSH_NOTIFICATION"
        const val INFORMATIVE = 0
        const val SUBSCRIPTION = 1
        const val PENDING_PAYMENTS = 2
        const val OTP = 3
        const val RECOVER_PIN = 4
        const val CARD_BLOCKED = 5
        const val CARD_UNBLOCKED = 6
        const val CARD_ADDED = 7
        const val BONUS = 8
        /**
         * Codes 9 to 12 are not defined here, so the sequence jumps from BONUS to 13.
         */
        const val VIRTUAL_CARD_CANCELED = 13
        const val CREDITS = 14

        /**
         * SOURCE retention keeps the annotation for lint checks only, so it is absent from the
         * compiled class.
         */
        @Retention(AnnotationRetention.SOURCE)
        @IntDef(
            INFORMATIVE,
            SUBSCRIPTION,
            PENDING_PAYMENTS,
            OTP,
            RECOVER_PIN,
            CARD_BLOCKED,
            CARD_UNBLOCKED,
            CARD_ADDED,
            BONUS,
            VIRTUAL_CARD_CANCELED,
            CREDITS
        )
        annotation class NotificationType {}
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(app)
        out.writeString(title)
        out.writeString(message)
        out.writeString(body)
        out.writeString(data)
        out.writeString(subtype)
        out.writeString(symbol)
    }
}
