package com.zennetra.android_app.presentation.ui.syleno.configs

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zennetra.android_app.R

/** The navigation actions of the account options screen. */
class AccountOptionFragmentDirections private constructor() {

    /**
     * Opens the graph that configures the withdrawal account (CLABE), with the keys that its first
     * screen reads (account.GetmoneyArgs).
     */
    private data class ActionNewAccountFragmentToConfigureClabeNavGraph(
        val modeEdit: Boolean,
        val isFromMovements: Boolean,
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_newAccountFragment_to_configureClabeNavGraph
        override val arguments: Bundle
            get() = Bundle().apply {
                putBoolean("modeEdit", modeEdit)
                putBoolean("isFromMovements", isFromMovements)
            }
    }

    companion object {
        fun actionNewAccountFragmentToConfigureClabeNavGraph(
            modeEdit: Boolean = false,
            isFromMovements: Boolean = false,
        ): NavDirections = ActionNewAccountFragmentToConfigureClabeNavGraph(modeEdit, isFromMovements)
    }
}
