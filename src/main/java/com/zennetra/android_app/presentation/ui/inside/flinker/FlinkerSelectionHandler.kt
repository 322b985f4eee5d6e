/*
 * Handles a tap on a search result row. It refuses a Flinker whose name is already in the
 * activity's selected list, or one that has no tag, and shows an info dialog for either case.
 * Otherwise it hides the keyboard and finishes the activity with the tapped Flinker as its result.
 * The result uses the same extra key and JSON list format that SearchFlinkersActivity decodes on
 * start.
 */
package com.zennetra.android_app.presentation.ui.inside.flinker

import android.app.Activity
import android.content.Intent
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.inside.Flinker
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.hideKeyboard
import com.zennetra.android_app.utils.showSimpleAcceptDialogDefaults
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import app.ui.flinker.FlinkerAdapter

class FlinkerSelectionHandler(
    /* Instances */
    private val activity: SearchFlinkersActivity,
    adapter: FlinkerAdapter
) : Function2<Int, Flinker, Unit> {

    /* Functions */
    override fun invoke(position: Int, data: Flinker) {
        // Branches are tried in order, so a duplicate name is reported before a missing tag.
        when (true) {
            (activity.selectedFlinkers.any {
                // Duplicates are matched by name only, so a row with a selected name is refused
                // even if its other fields differ.
                it.name == data.name
            }) -> showSimpleAcceptDialogDefaults(
                activity,
                R.string.flinker_already_on_group,
                SimpleAlertDialog.AlertType2.INFO
            )
            (null == data.flinkerTag) -> showSimpleAcceptDialogDefaults(
                activity,
                R.string.flinker_without_tag,
                SimpleAlertDialog.AlertType2.INFO
            )
            else -> {
                // Hide the keyboard
                hideKeyboard(activity)
                // Finish the activity and return selected item
                activity.setResult(
                    Activity.RESULT_OK,
                    Intent().apply {
                        // The single choice is wrapped in a list so its shape matches the incoming
                        // selection extra.
                        putExtra(
                            "com.zennetra.android_app.SELECTED",
                            Json.encodeToString(
                                ListSerializer(Flinker.serializer()),
                                listOf(data)
                            )
                        )
                    }
                )
                activity.finish()
            }
        }
    }
}
