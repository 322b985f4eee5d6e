/*
 * Handles a picked expiration date in milliseconds: it writes the formatted date to
 * expirationDateText and records the value in the activity's idInfoModel.
 */
package com.telrofen.welcome_sdk.ui.id_info

import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityIdInfoBinding

internal class IdInfoSecondDateListener(
    private val binding: OnboardSdkActivityIdInfoBinding,
    private val activity: IdInfoActivity
) : (Long) -> Unit {

    override fun invoke(datePickerSelection: Long) {
        binding.expirationDateText.text = activity.parseMillisecondsToDate(datePickerSelection)
        // Replacing the model with a copy changes only expirationDate, so a pick of 1000 is stored
        // as "1000".
        activity.idInfoModel = activity.idInfoModel.copy(expirationDate = datePickerSelection.toString())
    }
}
