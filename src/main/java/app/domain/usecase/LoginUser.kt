/*
 * Logs a user in by checking the inputs, reading the stored refresh token, requesting a
 * verification code for phone logins, and submitting everything through RegistrationService. The
 * returned API result code is then mapped to a LoginAction, and only a successful, non-blacklisted
 * response saves the profile. Checks that fail before submission return Outcome.Error carrying a
 * localized message.
 */
package app.domain.usecase

import app.api.status.ApiResultCode
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.DynamicScreen
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.user.LoginAction
import com.zennetra.android_app.domain.entities.user.UserProfileData
import com.zennetra.android_app.presentation.App
import app.data.storage.RegistrationService
import app.data.storage.SessionStatusService
import app.data.storage.UserService
import app.data.storage.VerificationService
import android.os.Build

class LoginUser(
    private val service: RegistrationService,
    private val handler: SessionStatusService,
    private val app: UserService,
    private val dispatcher: VerificationService
) {
    suspend operator fun invoke(
        username: String,
        authPassword: String?,
        isPhoneNumber: Boolean,
        deviceToken: String?,
        deviceId: String?,
        termsCondition: Boolean
    ): Outcome<LoginAction> {
        // A null or empty password is rejected only for non-phone logins; phone logins go on
        // without one.
        if (authPassword.isNullOrEmpty() && !isPhoneNumber)
            return Outcome.Error(App.getStringResource(R.string.error_credential))

        // With no stored refresh token the login stops before any code is requested or details are
        // submitted.
        val token = handler.getRefreshToken().value
            ?: return Outcome.Error(App.getStringResource(R.string.error_session))
        // A null brand becomes an empty string; the same value is sent and later saved with the
        // profile.
        val brand = Build.BRAND ?: ""
        val otpValueStr = if (isPhoneNumber) {
            val countryCode = app.getCountryCode().value
            if (countryCode == null)
                return Outcome.Error(App.getStringResource(R.string.error_country_code))

            // The code is requested for the username and stored country code; an Error is returned
            // as is, any other non-success leaves the code null.
            val otpValue = dispatcher.requestVerificationCode(username, countryCode)
            when (otpValue) {
                is Outcome.Success -> otpValue.data
                is Outcome.Error -> return otpValue
                else -> null
            }
        } else null
        // The type of the pair's second element depends on the result code, so each branch below
        // casts it differently.
        val outcome: Outcome<Pair<ApiResultCode, Any?>> =
            service.submitBusinessDetails(
                username, authPassword, token, brand,
                otpValueStr, deviceToken, deviceId, termsCondition
            )

        // An Error from the service passes through unchanged; any other non-success Outcome
        // becomes the generic login error message.
        return when (outcome) {
            is Outcome.Success -> {
                val result = outcome.data
                when (result.first) {
                    ApiResultCode.SUCCESS -> {
                        val userProfileData = result.second as UserProfileData
                        // Blacklisted users get onboarding and their profile is never saved; a
                        // null isSylenoUser counts as false.
                        if (userProfileData.user.inBlacklists == true)
                            Outcome.Success(
                                LoginAction.ShowOnbaordingScreen(
                                    userProfileData.user.isSylenoUser ?: false
                                )
                            )
                        else {
                            // saveProfile receives the brand read before the request, not a fresh
                            // read.
                            app.saveProfile(
                                userProfileData.user, userProfileData.profile,
                                brand
                            )
                            Outcome.Success(LoginAction.Success)
                        }

                    }

                    // UNMATCHED_DEVICE, SHOW_DYNAMIC and any unlisted code cast the payload to the
                    // type their action carries; UPDATE_APP ignores it.
                    ApiResultCode.UNMATCHED_DEVICE -> Outcome.Success(LoginAction.LinkNewDevice(result.second as String))
                    ApiResultCode.SHOW_DYNAMIC -> Outcome.Success(LoginAction.ShowDynamicScreen(result.second as DynamicScreen))
                    ApiResultCode.UPDATE_APP -> Outcome.Success(LoginAction.UpdateApp)
                    else -> Outcome.Success(LoginAction.Error(result.second as String))
                }
            }

            is Outcome.Error -> outcome
            else -> Outcome.Error(App.getStringResource(R.string.error_login))
        }
    }
}
