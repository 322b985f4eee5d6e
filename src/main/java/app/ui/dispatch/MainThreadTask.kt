/*
 * Dispatches one UI action by an integer type code, casting the stored action to the class that
 * code expects. The matching step shows the soft keyboard, starts an onboarding coroutine, plays a
 * Lottie animation, or passes the object to a static helper. Unmatched codes treat the action as a
 * plain Runnable and run it.
 */
package app.ui.dispatch

import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import java.util.Objects
import app.companies.TopCompaniesViewModel
import app.coroutines.CoroutineLauncher
import app.identity2.CreateAccountOnBoardingStepJob
import app.ui.binding.LottieButtonBinding
import com.telrofen.welcome_sdk.analytics.sentry.IncodeSentry
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfieActivity
import com.zennetra.android_app.presentation.ui.identity.createaccount.CreateAccountSylenoFragment
import com.zennetra.android_app.presentation.ui.movements.cacao.WelcomeCacaoFragment
import androidx.lifecycle.viewModelScope

class MainThreadTask(type: Int, action: Any) : Runnable {
    val action = action

    val type = type
    override fun run() {
        when (type) {
            0 -> (action as () -> Unit).invoke()
            // Asks for the soft keyboard with no flags, getting the input method service from the
            // view's own context.
            1 -> (action as View).apply {
                (context.getSystemService("input_method") as InputMethodManager).showSoftInput(
                    this,
                    0
                )
            }
            2 -> {
                Objects.requireNonNull(action)
                // This path always ends in a NullPointerException
                throw NullPointerException()
            }
            5 -> IncodeSentry.a(action as TopCompaniesViewModel)
            6 -> SelfieActivity.o0(action as SelfieActivity)
            7 -> (action as CreateAccountSylenoFragment).apply {
                val viewModel = viewModel
                // Hands the view model's own scope and a new onboarding step job to the launcher;
                // the two nulls and 3 are passed through unchanged.
                CoroutineLauncher.launch(
                    viewModel.viewModelScope,
                    null,
                    null,
                    CreateAccountOnBoardingStepJob(viewModel, null),
                    3,
                )
            }
            // The asset is set before playAnimation so the newly loaded animation is the one that
            // plays.
            8 -> (action as WelcomeCacaoFragment).apply {
                (binding as LottieButtonBinding).animationView.setAnimation("vifaruok.json")
                (binding as LottieButtonBinding).animationView.playAnimation()
            }
            else -> (action as java.lang.Runnable).run()
        }
    }
}
