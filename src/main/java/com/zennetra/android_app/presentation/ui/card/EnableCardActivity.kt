/*
 * Shows the enable card screen and reacts to the identity validation step published by its view
 * model. NOT_REQUESTED leaves the screen as it is. IN_PROCESS opens a non-cancelable dynamic
 * screen dialog whose pre-dismiss action finishes this activity. Any other step, null included,
 * finishes the activity at once. The button's clicks go to a ClickDispatcher built with 4 and this
 * activity, and the result launcher closes the screen when an activity it started returns
 * RESULT_OK.
 */
package com.zennetra.android_app.presentation.ui.card

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.DynamicScreen
import com.zennetra.android_app.domain.entities.user.IdentityValidationStep
import com.zennetra.android_app.presentation.ui.DynamicScreenFragment
import com.zennetra.android_app.presentation.ui.base.BaseSessionActivity
import card.viewmodel.IdentityValidationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.binding.ButtonBinding
import app.ui.clicks.ClickDispatcher

class EnableCardActivity : BaseSessionActivity<ButtonBinding>(R.layout.activity_enable_card) {
    val viewModel by viewModel<IdentityValidationViewModel>()

    /**
     * Registered as a property initializer so it exists before the activity is started, as the
     * Activity Result API requires. A cancelled result leaves this screen open.
     */
    val noIdResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbarDefaults(showUp = true)

        viewModel.validationStepLiveData.observe(this) { validationStep: IdentityValidationStep? ->
            when (validationStep) {
                IdentityValidationStep.NOT_REQUESTED -> {}

                IdentityValidationStep.IN_PROCESS -> {
                    val noIdDialog = DynamicScreenFragment.newInstance(
                        DynamicScreen(
                            title = getString(R.string.txt_title_verify_in_progress),
                            subTitle = getString(R.string.txt_label_verify_in_progress),
                            image = "https://cdn.example/icons/semyel.png",
                            primaryButtonText = getString(R.string.bt_next),
                            secondaryButtonText = "X",
                            cancelable = false,
                        )
                    )

                    // Gives the dialog a callback that finishes this activity, so leaving the
                    // in-progress notice also leaves this screen.
                    noIdDialog.preDismissAction = EnableCardFinishAction(this)
                    noIdDialog.show(supportFragmentManager, "dynamic_screen")
                }

                else -> {
                    finish()
                }
            }
        }

        binding.button.setOnClickListener(ClickDispatcher(4, this))
    }

    /**
     * Up simply finishes instead of navigating to a parent, and returns true to mark the event
     * handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
