/*
 * Ties a checkbox to the migration terms screen's next button: checking it enables the button and
 * unchecking disables it.
 */
package app.migration.ui

import android.widget.CompoundButton
import com.zennetra.android_app.presentation.ui.webull.migration.terms.MigrationTermsWeBullFragment
import com.zennetra.android_app.utils.disableButton
import com.zennetra.android_app.utils.enableButton

class MigrationTermsCheckListener(val fragment: MigrationTermsWeBullFragment) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(v: CompoundButton?, checked: Boolean) {
        // The CompoundButton argument is ignored; only the new checked value decides the button
        // state.
        if (checked) fragment.binding.next.enableButton() else fragment.binding.next.disableButton()
    }
}
