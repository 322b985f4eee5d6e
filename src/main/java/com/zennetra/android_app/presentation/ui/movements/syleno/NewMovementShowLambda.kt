/*
 * Opens a detail dialog for a new movement from the activity. The movement is JSON-encoded once,
 * and the same string is stored under both argument keys before the dialog is shown on the
 * activity's fragment manager.
 */
package com.zennetra.android_app.presentation.ui.movements.syleno

import android.os.Bundle
import com.zennetra.android_app.domain.entities.newmovement.NewMovement
import kotlinx.serialization.json.Json

internal class NewMovementShowLambda(private val activity: MovementsSylenoActivity) :
    (NewMovement) -> Unit {

    override fun invoke(movement: NewMovement) {
        val serialized = Json.encodeToString(NewMovement.Companion.serializer(), movement)
        val fragment = NewMovementDetailsSylenoFragment()
        val bundle = Bundle()
        bundle.putString("id", serialized)
        bundle.putString("movement_type", serialized)
        fragment.arguments = bundle
        fragment.show(activity.supportFragmentManager, "movement_detail")
    }
}
