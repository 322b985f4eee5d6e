package com.zennetra.android_app.presentation.ui.syleno.configs

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the contract PDF screen: the toolbar text and the title over the pages, under the
 * keys "labelToolbar" and "labelTitle" that the opening screens put. An absent key gives "".
 */
data class PdfFragmentArgs(
    val labelToolbar: String = "",
    val labelTitle: String = "",
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putString("labelToolbar", labelToolbar)
        putString("labelTitle", labelTitle)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PdfFragmentArgs {
            bundle.classLoader = PdfFragmentArgs::class.java.classLoader
            return PdfFragmentArgs(
                bundle.getString("labelToolbar") ?: "",
                bundle.getString("labelTitle") ?: "",
            )
        }
    }
}
