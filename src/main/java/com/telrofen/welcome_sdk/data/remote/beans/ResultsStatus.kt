package com.telrofen.welcome_sdk.data.remote.beans

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import com.telrofen.welcome_sdk.R

/**
 * The verdict of one check of the results: passed, failed or left for manual review, with the
 * icon and the color the results screens show it in.
 */
@Keep
enum class ResultsStatus(@DrawableRes val iconResId: Int, @ColorRes val colorResId: Int) {
    OK(R.drawable.onboard_sdk_results_status_ok, R.color.onboard_sdk_face_match_success),
    FAIL(R.drawable.onboard_sdk_results_status_fail, R.color.onboard_sdk_face_match_fail),
    MANUAL(R.drawable.onboard_sdk_results_status_manual, R.color.onboard_sdk_results_status_manual);

    /** Only a passed check counts as positive. */
    val isPositive: Boolean
        get() = this == OK
}
