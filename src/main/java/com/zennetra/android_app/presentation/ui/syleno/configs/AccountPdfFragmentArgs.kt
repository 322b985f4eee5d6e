/*
 * Holds two string labels passed to a screen in a Bundle and rebuilds them from one. fromBundle
 * hands the work to BundleArgsReader.fromBundle2, which reads each key, uses the constructor
 * default when a key is absent and throws when a key is present but holds null.
 */
package com.zennetra.android_app.presentation.ui.syleno.configs

import android.os.Bundle

data class AccountPdfFragmentArgs(
    val labelToolbar: String = "Toolbar",
    val labelTitle: String = "Titulo"
) : androidx.navigation.NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountPdfFragmentArgs {
            return BundleArgsReader.fromBundle2(bundle)
        }

        object BundleArgsReader {
            fun fromBundle2(bundle: Bundle): AccountPdfFragmentArgs {
                // Sets the bundle's class loader before any key is read, so its values are
                // unparcelled with this class's loader.
                bundle.setClassLoader(AccountPdfFragmentArgs::class.java.classLoader)
                val labelToolbar: String
                // An absent key gives the default, while a key mapped to null throws; for example
                // a bundle holding only labelTitle = "X" yields ("Toolbar", "X").
                labelToolbar = if (bundle.containsKey("labelToolbar")) {
                    val value: String? = bundle.getString("labelToolbar")
                    if (value == null) {
                        throw IllegalArgumentException("Argument \"labelToolbar\" is marked as non-null but was passed a null value.")
                    } else {
                        value
                    }
                } else {
                    "Toolbar"
                }
                val labelTitle: String = run {
                    if (bundle.containsKey("labelTitle")) {
                        val value: String? = bundle.getString("labelTitle")
                        if (value == null) {
                            throw IllegalArgumentException("Argument \"labelTitle\" is marked as non-null but was passed a null value.")
                        } else {
                            value
                        }
                    } else {
                        "Titulo"
                    }
                }
                return AccountPdfFragmentArgs(labelToolbar, labelTitle)
            }
        }
    }
}
