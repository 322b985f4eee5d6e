/*
 * Shows one movement's details in a full-screen, cancelable bottom sheet drawn with Compose. The
 * movement is not fetched. It is decoded from a JSON string in the fragment arguments the first
 * time the sheet content reads `movement`. The sheet's close callback dismisses the dialog.
 */
package com.zennetra.android_app.presentation.ui.movements.syleno

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.zennetra.android_app.domain.entities.movement.MovementCB
import com.zennetra.android_app.presentation.views.FullscreenBottomSheetDialog
import kotlinx.serialization.json.Json
import ui.theme.ThemedSurface

// Syleno movement detail, built from the movement JSON passed in the arguments.
class MovementDetailsSylenoFragment : FullscreenBottomSheetDialog() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the view tree's lifecycle is destroyed, so the sheet
        // content does not outlive the dialog's view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            ThemedSurface(fillMaxSize = true) {
                MovementDetailSheet(
                    movement = movement,
                    onClose = { dismiss() },
                    showBackButton = true,
                )
            }
        }
    }

    /**
     * The argument stored under the key "movementId" must hold the whole serialized MovementCB,
     * not an id. It is decoded once, and the result is cached for later reads. requireArguments
     * throws if the fragment has no arguments.
     */
    val movement: MovementCB by lazy {
        Json.decodeFromString<MovementCB>(
            MovementCB.serializer(),
            requireArguments().getString("movementId", "")
        )
    }
}
