/*
 * Registers a new user by gathering form values from one service and session values from another,
 * sending them in a single registration call, and turning the reply into a RegistryAction. If any
 * required value is missing, the method returns the generic failure message before any remote
 * call. A blacklisted user gets an onboarding-screen action. Otherwise the returned token goes to
 * submitPhoneNumber. Only when that call also succeeds is the form cleared and the profile saved
 * with a current stamp. execute simply delegates to registerNewUser.
 */
package app.domain.usecase

import app.data.storage.RegistrationService
import app.data.storage.SessionStatusService
import app.data.storage.UserProfileService
import app.data.storage.UserService
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.registry.RegistryAction
import com.zennetra.android_app.domain.entities.user.UserData
import com.zennetra.android_app.presentation.App
import com.zennetra.android_app.utils.toOutcome
import com.zennetra.android_app.utils.SerializerConstants

class RegisterNewUser(
    val registrationForm: UserProfileService,
    val formInputs: SessionStatusService,
    val userRepository: RegistrationService,
    val sessionStore: UserService
) {
    suspend fun registerNewUser(): Outcome<RegistryAction> {
        // Each required value short-circuits with the generic failure if null, so the registration
        // is never submitted with gaps.
        val name = registrationForm.getName().value ?: return failure(R.string.general_failure_message)
        val dob = registrationForm.getBirthDate().value ?: return failure(R.string.general_failure_message)
        // getNamePair yields a pair destructured into nat and docType, which are concatenated
        // below into nationality.
        val (nat, docType) = registrationForm.getNamePair().value ?: return failure(R.string.general_failure_message)
        val docNum = registrationForm.getLastName().value ?: return failure(R.string.general_failure_message)
        val phone = registrationForm.getPhone().value ?: return failure(R.string.general_failure_message)
        val cuil = registrationForm.getCURP().value
        // The optional value only triggers extra verification when present and non-empty: null or
        // "" gives false, and "" is then sent as the last argument.
        val needsCorresVerif = cuil!=null && cuil.isNotEmpty()

        val refreshToken = formInputs.getRefreshToken().value ?: return failure(R.string.general_failure_message)
        val sessionToken = formInputs.getSessionToken().value ?: return failure(R.string.general_failure_message)
        val language     = formInputs.getLanguage().value ?: return failure(R.string.general_failure_message)
        // The email is only checked for presence; its value is never passed on.
        formInputs.getUserEmail().value ?: return failure(R.string.general_failure_message)
        val deviceId     = formInputs.getDeviceId().value ?: return failure(R.string.general_failure_message)

        val nationality = "$nat$docType"
        // name must hold at least three entries at indices 0, 1 and 2; fewer throws an index
        // exception here.
        val firstName   = name[0]
        val secondName  = name[1]
        val lastName    = name[2]

        val outcome: Outcome<UserData> = userRepository.submitFullRegistration(
            docNum,
            phone,
            nationality,
            firstName,
            secondName,
            lastName,
            dob,
            refreshToken,
            deviceId,
            sessionToken,
            language,
            needsCorresVerif,
            cuil ?: ""
        )

        when( outcome ){
            is Outcome.Success ->{
                // Comparing with true treats a null flag as not blacklisted, so null takes the
                // normal phone-number path.
                if( outcome.data.inBlacklists==true ) {
                    val onboardingStatusData = outcome.data.onboardingStatus
                    val onBoardingStatusScreen = outcome.data.onBoardingStatusScreen
                    val statusPair = Pair(onboardingStatusData, onBoardingStatusScreen)
                    return RegistryAction.ShowOnboardingScreen(statusPair).toOutcome(null)
                }else {
                    val token = outcome.data.token
                    return when (val profileOutcome = userRepository.submitPhoneNumber(token)) {
                        is Outcome.Success -> {
                            // Reached only after both remote calls succeed; on any failure the
                            // form values stay in place and nothing is saved.
                            registrationForm.clear()
                            sessionStore.saveProfile(
                                outcome.data,
                                profileOutcome.data,
                                SerializerConstants.currentStamp()
                            )
                            RegistryAction.Success.toOutcome(null)
                        }

                        is Outcome.Error ->profileOutcome
                        else -> failure(R.string.general_failure_message)
                    }
                }
                }
            is Outcome.Error ->return Outcome.Error( outcome.message )
            else -> return failure(R.string.general_failure_message)
        }

    }

    /**
     * Resolves the string resource through App so every failure path carries readable text.
     */
    private fun failure(messageRes: Int): Outcome.Error =
        Outcome.Error(App.getStringResource(messageRes))

    /** Runs the registration, under the name the password step calls it by. */
    suspend fun execute(): Outcome<RegistryAction> = registerNewUser()
}
