package app.verification

import com.zennetra.android_app.domain.entities.user.SmsCodeRequest

/**
 * Holds the registration request and the SMS code request that one registration flow shares.
 */
class RegistrationFlowCoordinator(val registerRequest: RegisterRequest, val smsCodeRequest: SmsCodeRequest)
