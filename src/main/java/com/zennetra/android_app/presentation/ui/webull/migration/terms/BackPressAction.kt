/*
 * Callback that sends a back press through the back-press dispatcher of the terms fragment's
 * activity.
 */
package com.zennetra.android_app.presentation.ui.webull.migration.terms

class BackPressAction(private val fragment: MigrationTermsWeBullFragment) : Function0<Unit> {

        override fun invoke() {
            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        }
}
