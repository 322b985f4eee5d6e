/*
 * Handles a date picked in milliseconds: it shows the date formatted in backDateText and saves it
 * into the activity's idInfoModel.
 */
package com.telrofen.welcome_sdk.ui.id_info

import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityIdInfoBinding

internal class IdInfoFirstDateListener(
    private val binding: OnboardSdkActivityIdInfoBinding,
    private val activity: IdInfoActivity
) : (Long) -> Unit {
    override fun invoke(dateInMillis: Long) {
        binding.backDateText.text = activity.parseMillisecondsToDate(dateInMillis)
        // The model keeps the raw millisecond count as text, not the formatted date, and copy
        // changes only backDate.
        activity.idInfoModel = activity.idInfoModel.copy(backDate = dateInMillis.toString())
    }
}
