/*
 * Passes the trusted contact data from the info step to the address step in a Bundle under the key
 * "miraTor". toBundle stores it as a Serializable and fromBundle reads it back.
 */
package com.zennetra.android_app.presentation.ui.webull.miraTor

import android.os.Bundle
import androidx.navigation.NavArgs
import com.zennetra.android_app.domain.entities.user.GetMiraTorData

/**
 * Argument of the trusted contact address form: the contact data entered so far, under the key
 * "miraTor". Required and non-null.
 */
data class MiraTorAddressFragmentArgs(
    val miraTor: GetMiraTorData,
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putSerializable("miraTor", miraTor) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MiraTorAddressFragmentArgs {
            // Setting this class loader lets getSerializable resolve GetMiraTorData when the
            // bundle is read back.
            bundle.classLoader = MiraTorAddressFragmentArgs::class.java.classLoader
            // A missing key and a key holding null are reported with separate messages. Both throw
            // IllegalArgumentException, so no default contact is ever built.
            if (!bundle.containsKey("miraTor")) {
                throw IllegalArgumentException("Required argument \"miraTor\" is missing and does not have an android:defaultValue")
            }
            // The safe cast to GetMiraTorData? turns a stored null into the throw on the next
            // line.
            @Suppress("DEPRECATION")
            val miraTor = bundle.getSerializable("miraTor") as GetMiraTorData?
                ?: throw IllegalArgumentException("Argument \"miraTor\" is marked as non-null but was passed a null value.")
            return MiraTorAddressFragmentArgs(miraTor)
        }
    }
}
