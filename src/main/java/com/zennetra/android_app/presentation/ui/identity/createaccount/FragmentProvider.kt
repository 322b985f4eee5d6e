/*
 * Returns the fragment it was given; ViewModelProvider uses it to pick the store owner.
 */
package com.zennetra.android_app.presentation.ui.identity.createaccount

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
