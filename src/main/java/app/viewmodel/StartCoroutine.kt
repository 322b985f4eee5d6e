/*
 * Runs the startup sequence for IntroViewModel: it creates a notification channel, runs
 * initUseCase, then chooses the next screen, announcing each stage through step. Writes to step
 * and navigation switch to Dispatchers.Main, so invoke can be called from any dispatcher.
 */
package app.viewmodel

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import com.zennetra.android_app.presentation.App
import com.zennetra.android_app.presentation.ui.OnboardingActivity
import com.zennetra.android_app.presentation.ui.login.LoginActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StartCoroutine(private val viewModel: IntroViewModel) {

    suspend operator fun invoke(coroutine: CoroutineScope){
        withContext(Dispatchers.Main) { viewModel.step.value = IntroViewModel.IntroStep.CREATE_NOTIFCHANNEL }

        // NotificationChannel exists only from API 26, so older devices skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager: NotificationManager? = ContextCompat.getSystemService(App.getContext(), NotificationManager::class.java)

            // Without a NotificationManager, the channel is skipped silently.
            if (notificationManager != null) {
                val notificationChannel = NotificationChannel(
                    "cleverChannel",
                    "demoapp-local",
                    NotificationManager.IMPORTANCE_DEFAULT
                )

                notificationChannel.setDescription("Notificaciones localces de demoapp")
                notificationManager.createNotificationChannel(notificationChannel)
            }
        }

        withContext(Dispatchers.Main) { viewModel.step.value = IntroViewModel.IntroStep.GENERATE_IDS }

        // A failure is only logged; startup still proceeds to choosing a screen.
        when (val res = viewModel.initUseCase()) {
            is com.zennetra.android_app.domain.entities.Outcome.Error -> {
                Log.e(coroutine.javaClass.simpleName, res.message)
            }

            else -> {}
        }

        withContext(Dispatchers.Main) { viewModel.step.value = IntroViewModel.IntroStep.USER_CONFIGURED }
        // LoginActivity is chosen when biometrics are enabled or, failing that, when
        // isFundingEnabled's value is true, with a null value counting as false; otherwise
        // OnboardingActivity is chosen.
        withContext(Dispatchers.Main) { viewModel.navigation.value = (
            if (if (viewModel.userSession.repository.isBiometricEnabled()) viewModel.userSession.repository.isBiometricEnabled() else viewModel.userSession.repository.isFundingEnabled().value ?: false) {
                Intent(App.getContext(), LoginActivity::class.java)
            } else {
                Intent(App.getContext(), OnboardingActivity::class.java)
            }
        ) }
        // FINISHED is set after navigation, so observers see the intent before the final step.
        withContext(Dispatchers.Main) { viewModel.step.value = IntroViewModel.IntroStep.FINISHED }

        Log.i(coroutine.javaClass.simpleName, "Inicialización finalizada")
    }
}
