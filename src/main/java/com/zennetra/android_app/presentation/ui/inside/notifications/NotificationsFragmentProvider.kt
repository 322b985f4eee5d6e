/*
 * Returns the fragment it was given, so the view model factory uses that fragment as its
 * ViewModelStoreOwner.
 */
package com.zennetra.android_app.presentation.ui.inside.notifications

import androidx.fragment.app.Fragment

internal class NotificationsFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
