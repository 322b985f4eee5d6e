/*
 * Full-screen bottom sheet that hosts a Compose support-error screen. When the user accepts, it
 * first runs an optional caller-supplied callback and then, depending on a flag, dismisses itself.
 */
package com.zennetra.android_app.presentation.ui.identity.blacklist

import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.zennetra.android_app.presentation.views.FullscreenBottomSheetDialog
import app.ui.binding.ComposeHostBinding
import app.errorscreen.SupportErrorScreen
import ui.theme.ThemedSurface

class BlackListFragment : FullscreenBottomSheetDialog() {

    /**
     * Set by the caller before showing; it runs on accept before any dismissal, and nothing runs
     * when it is null.
     */
    var onDismissCallback: (() -> Unit)? = null
    /**
     * When true, accepting also dismisses the sheet; when false, only onDismissCallback runs and
     * the sheet stays open.
     */
    var dismissOnTouchOutside: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Marks the sheet cancelable from creation on.
        isDialogCancelable = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val composeBinding: ComposeHostBinding =
            DataBindingUtil.inflate<ComposeHostBinding>(inflater, com.zennetra.android_app.R.layout.fragment_blacklist, container, false)

        composeBinding.composeHost.apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so the Compose
            // content ends with the fragment view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ThemedSurface {
                    SupportErrorScreen(
                        onAccept = {
                            onDismissCallback?.invoke()
                            if (dismissOnTouchOutside) dismiss()
                        }
                    )
                }
            }
        }
        return composeBinding.root
    }
}
