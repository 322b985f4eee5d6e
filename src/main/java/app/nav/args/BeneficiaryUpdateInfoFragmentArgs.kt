/*
 * Rebuilds the beneficiary update screen's arguments from a Bundle. position and usedPercent are
 * required ints, and beneficiary is optional and defaults to null. fromBundle reads beneficiary
 * first and then the ints, throwing on the first missing required key.
 */
package app.nav.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zennetra.android_app.domain.entities.syleno.GetAllBeneficiaryData
import java.io.Serializable

data class BeneficiaryUpdateInfoFragmentArgs(
    @JvmField val position: Int,
    @JvmField val usedPercent: Int,
    @JvmField val beneficiary: GetAllBeneficiaryData? = null
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): BeneficiaryUpdateInfoFragmentArgs {
            // This is set before any read so that a Parcelable beneficiary can be unparceled with
            // this app's classes.
            bundle.classLoader = BeneficiaryUpdateInfoFragmentArgs::class.java.classLoader
            val __beneficiary : GetAllBeneficiaryData?
            if (bundle.containsKey("beneficiary")) {
                // The check looks only at the class, so it gives the same answer on every call. If
                // it fails, a present beneficiary key always throws.
                if (Parcelable::class.java.isAssignableFrom(GetAllBeneficiaryData::class.java) ||
                            Serializable::class.java.isAssignableFrom(GetAllBeneficiaryData::class.java)) {
                    // The nullable cast accepts a stored null, so a key present with null gives
                    // the same result as an absent key.
                    __beneficiary = bundle.get("beneficiary") as GetAllBeneficiaryData?
                } else {
                    throw UnsupportedOperationException(GetAllBeneficiaryData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")

                }
            } else {
                __beneficiary = null
            }
            val __position : Int
            if (bundle.containsKey("position")) {
                __position = bundle.getInt("position")
            } else {
                throw IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue")
            }
            val __usedPercent : Int
            if (bundle.containsKey("usedPercent")) {
                __usedPercent = bundle.getInt("usedPercent")
            } else {
                throw IllegalArgumentException("Required argument \"usedPercent\" is missing and does not have an android:defaultValue")
            }
            return BeneficiaryUpdateInfoFragmentArgs(__position, __usedPercent, __beneficiary)
        }
    }
}
