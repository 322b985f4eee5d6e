/*
 * Handles a tap on a movement in the card screen's list. When the movement's type has details, it
 * opens MovementDetailsFragment on the card fragment's child fragment manager and passes the
 * movement id under "movementId".
 */
package com.zennetra.android_app.presentation.ui.card

import android.os.Bundle
import com.zennetra.android_app.domain.entities.movement.Movement
import com.zennetra.android_app.presentation.ui.movements.MovementDetailsFragment

class MovementClickHandler(private val cardFragment: CardFragment) : (Int, Movement) -> Unit {
    override fun invoke(position: Int, data: Movement) {
        if (data.type.detailsAvailable) {
            val fragment = MovementDetailsFragment()
            fragment.arguments = Bundle().apply {
                putString("movementId", data.id)
            }
            fragment.show(cardFragment.childFragmentManager, "movement_detail")
        }
    }
}
