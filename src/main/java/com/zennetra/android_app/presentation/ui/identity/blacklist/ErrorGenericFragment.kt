/*
 * Fragment that shows the shared support-error screen. Accepting it posts a FinishFlowEvent on the
 * default EventBus and then finishes the host activity, ending the whole flow.
 */
package com.zennetra.android_app.presentation.ui.identity.blacklist

import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import app.ui.binding.ComposeHostBinding
import app.errorscreen.SupportErrorScreen
import events.FinishFlowEvent
import org.greenrobot.eventbus.EventBus
import ui.theme.ThemedSurface

class ErrorGenericFragment : BaseFragment<ComposeHostBinding>(R.layout.compose_host){

    override fun setupViews() {
        binding.composeHost.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ThemedSurface {
                    // Keyed on the fragment, so one dismiss lambda is kept across recompositions
                    // instead of a new one each time.
                    val dismiss: () -> Unit = remember(this@ErrorGenericFragment) {
                        {
                            // The event is posted before finishing so subscribers hear it; if the
                            // fragment is detached and activity is null, only the event is posted.
                            EventBus.getDefault().post(FinishFlowEvent())
                            activity?.finish()
                        }
                    }

                    SupportErrorScreen(
                        onAccept = dismiss
                    )
                }
            }
        }
    }
}
