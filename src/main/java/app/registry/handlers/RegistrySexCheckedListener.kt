/*
 * Records the sex chosen in the radio group and then enables the Next button.
 */
package app.registry.handlers

import android.widget.RadioGroup
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.user.Sex
import com.zennetra.android_app.presentation.ui.registry.RegistrySexFragment
import com.zennetra.android_app.utils.enableButton

class RegistrySexCheckedListener(val fragment: RegistrySexFragment) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(radioGroup: RadioGroup?, checkedId: Int) {
        // Ids other than the two buttons, including -1 when the selection is cleared, leave
        // selectedSex unchanged.
        when (checkedId) {
            R.id.femaleButton -> fragment.selectedSex = Sex.FEMALE
            R.id.maleButton -> fragment.selectedSex = Sex.MALE
        }
        // The button is enabled whatever id arrived.
        fragment.binding.next.enableButton()
    }
}
