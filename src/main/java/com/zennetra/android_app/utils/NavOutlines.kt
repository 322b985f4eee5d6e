package com.zennetra.android_app.utils

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** Merged statics: the NavController of a fragment, a one-font family and a pair. */
object NavOutlines {

    /** The NavController of the navigation host holding the fragment. */
    @JvmStatic
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    /** A font family of the one font. */
    @JvmStatic
    fun fontFamilyOf(font: Font): FontFamily = FontFamily(font)

    /** The pair (first, second). */
    @JvmStatic
    fun <A, B> pairOf(first: A, second: B): Pair<A, B> = Pair(first, second)
}
