/*
 * Carries out the registration and account steps against the auth api. Each operation either
 * defines an anonymous ApiDataSource in place, with fetchResponse building the request and
 * onSuccess shaping the result, or hands this repository to a separate call class that reaches the
 * same public api through it. Within this class, submitSecurityQuestion is the one method that
 * issues two calls in sequence, and its second call runs only after the first completes.
 */
package app.remote

import com.zennetra.android_app.domain.entities.registry.CurpData
import com.zennetra.android_app.domain.entities.user.ProfileData
import com.zennetra.android_app.domain.entities.user.UserData
import app.api.status.ApiResultCode
import android.content.Context
import android.os.Build
import api.ApiDataSource
import app.api.AuthApi2
import app.data.storage.RegistrationService
import app.remote.addPlusPrefix
import com.zennetra.android_app.data.utils.api.request.RegistryRequest
import com.zennetra.android_app.data.utils.api.response.SimpleResponse
import com.zennetra.android_app.data.utils.api.response.SuccessResponse
import com.zennetra.android_app.data.utils.api.response.registry.TermsWeBullResponse
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.registry.TermsWeBull
import com.zennetra.android_app.domain.entities.registry.TextColored
import com.zennetra.android_app.domain.entities.registry.ValueTermsWeBull
import com.zennetra.android_app.utils.formatServer
import com.zennetra.android_app.utils.toOutcome
import retrofit2.Response
import java.util.Date

class UsersRepositoryImpl(
    val api: AuthApi2,
    context: Context,
) : RegistrationService {
    /**
     * Delegates to UserProfileCall, which reads the profile through this repository's api.
     */
    override suspend fun submitPhoneNumber(phone: String): Outcome<ProfileData> =
        UserProfileCall(this, phone).consume()

    /**
     * Any successful response counts as Completed, whatever its body holds. submitSecurityQuestion
     * uses this result as its gate.
     */
    override suspend fun checkEmailAvailable(email: String): Outcome<Milestone> =
        object : ApiDataSource<SimpleResponse, Milestone>() {
            override suspend fun fetchResponse(): Response<SimpleResponse> =
                api.checkMail(email)

            override fun onSuccess(data: SimpleResponse?): Outcome<Milestone> =
                Outcome.Completed
        }.consume()

    override suspend fun getTerms(): Outcome<TermsWeBull> =
        object : ApiDataSource<TermsWeBullResponse, TermsWeBull>() {
            override suspend fun fetchResponse(): Response<TermsWeBullResponse> =
                api.getWeBullAgreements()

            // A null body gives Sin datos. values must be present, because the !! throws rather
            // than producing an Error. Title and radio button become TextColored only when they
            // are sent; otherwise they stay null.
            override fun onSuccess(data: TermsWeBullResponse?): Outcome<TermsWeBull> =
                data?.let { response ->
                    val values =
                        response.values!!.map {
                            ValueTermsWeBull(it.id, it.name, it.url)
                        }

                    TermsWeBull(
                        response.title?.let { TextColored(it.text, it.colored) },
                        response.subtitle,
                        response.radioButton?.let { TextColored(it.text, it.colored) },
                        response.buttonTitle,
                        values,
                    ).toOutcome(null)
                } ?: Outcome.Error("Sin datos")
        }.consume()

    /**
     * The call class receives this repository first, then the fields in the same order as the
     * parameters.
     */
    override suspend fun submitPersonalDetails(
        firstName: String,
        paternalLastName: String,
        maternalLastName: String,
        genre: String?,
        birthDate: Date,
    ): Outcome<*> =
        PersonalDetailsCall(this, firstName, paternalLastName, maternalLastName, genre, birthDate).consume()

    /**
     * LoginFlow takes its arguments positionally, in an order unlike this method's: the category
     * comes first and the repository second. Any change to either list must keep them aligned.
     */
    override suspend fun submitBusinessDetails(
        businessName: String,
        businessCategory: String?,
        businessActivity: String,
        address: String,
        internalNum: String?,
        externalNum: String?,
        postCode: String?,
        confirmed: Boolean,
    ): Outcome<Pair<ApiResultCode, Any?>> =
        LoginFlow(
            businessCategory,
            this,
            businessName,
            postCode,
            address,
            externalNum,
            confirmed,
            businessActivity,
            internalNum,
        ).consume()

    override suspend fun submitIdentityDocument(
        authyId: Int,
        authyCode: String,
        country: String,
        countryIsoCode: String,
        phone: String,
        phoneNotificationId: String,
        dealerId: String,
    ): Outcome<Milestone> =
        object : ApiDataSource<SimpleResponse, Milestone>() {
            // The device name comes from Build.MODEL and type is fixed to android. dealerId is
            // sent as registration_id, phoneNotificationId as device_id, and the numeric authyId
            // as its decimal string.
            override suspend fun fetchResponse(): Response<SimpleResponse> =
                api.completeRegistration2fa(
                    mapOf(
                        "country_code" to country.addPlusPrefix(),
                        "number" to phone,
                        "authy_code" to authyCode,
                        "name" to Build.MODEL,
                        "registration_id" to dealerId,
                        "device_id" to phoneNotificationId,
                        "type" to "android",
                        "country_iso_code" to countryIsoCode,
                        "two_factor_id" to authyId.toString(),
                    ),
                )

            override fun onSuccess(data: SimpleResponse?): Outcome<Milestone> =
                Outcome.Completed
        }.consume()

    /**
     * CurpLookupRequest takes source ahead of the repository, then the remaining fields in
     * parameter order.
     */
    override suspend fun submitEmploymentInfo(
        employmentStatus: String,
        monthlyIncome: String,
        source: String?,
        occupation: String,
        activity: String,
        occupationDetails: String,
    ): Outcome<CurpData> =
        CurpLookupRequest(source, this, employmentStatus, monthlyIncome, occupation, activity, occupationDetails).consume()

    /**
     * question is the address that is both checked and sent, while answer fills the token slot of
     * EmailChangeCall. Any outcome other than Completed from the check, such as an Error, is
     * returned as it is and no change is requested.
     */
    override suspend fun submitSecurityQuestion(
        answer: String,
        question: String,
    ): Outcome<Milestone> {
        // The change request is only sent once the email check has completed.
        val result = checkEmailAvailable(question)
        if (result is Outcome.Completed) {
            return EmailChangeCall(this, answer, question).consume()
        }
        return result
    }

    /**
     * Delegates to ChangeCardStatusCall with the signature as its only extra argument.
     */
    override suspend fun submitSignature(signature: String): Outcome<*> =
        ChangeCardStatusCall(this, signature).consume()

    override suspend fun submitFullRegistration(
        email: String,
        password: String,
        phone: String,
        name: String,
        paternalLastName: String,
        maternalLastName: String,
        birthDate: Date,
        registrationId: String,
        deviceId: String,
        city: String,
        state: String,
        accepted: Boolean,
        type: String,
    ): Outcome<UserData> =
        RegistrationFlow(
            this,
            RegistryRequest(
                name,
                paternalLastName,
                maternalLastName,
                phone,
                email.lowercase(),
                password,
                birthDate.formatServer(),
                true,
                true,
                city,
                "modelDevice",
                "android",
                registrationId,
                state,
                deviceId,
                accepted,
                type,
            ),
        ).consume()

    /**
     * Posts the email to the account-recovery endpoint; any successful response yields Completed.
     */
    override suspend fun acceptTerms(email: String): Outcome<Milestone> =
        object : ApiDataSource<SimpleResponse, Milestone>() {
            override suspend fun fetchResponse(): Response<SimpleResponse> =
                api.recoverAccount(mapOf("email" to email))

            override fun onSuccess(data: SimpleResponse?): Outcome<Milestone> =
                Outcome.Completed
        }.consume()

    override suspend fun submitVerification(
        reason: Int,
        code: String,
        countryLada: String,
        countryCode: String,
        phone: String,
        codeVerifier: String,
        guid: String
    ): Outcome<Outcome.Completed> =
        object : ApiDataSource<SuccessResponse, Outcome.Completed>() {
            // reason is sent as the id field in decimal, and country_code carries countryLada
            // after addPlusPrefix.
            override suspend fun fetchResponse(): Response<SuccessResponse> =
                api.validatePhoneCode2fa(
                    mapOf(
                        "id" to reason.toString(),
                        "country_iso_code" to countryCode,
                        "country_code" to countryLada.addPlusPrefix(),
                        "phone" to phone,
                        "code" to code,
                        "code_verifier" to codeVerifier,
                        "guid" to guid,
                    ),
                )

            // Only an explicit success of true is accepted. A null body, a null flag or false all
            // give the incorrect-code error.
            override fun onSuccess(data: SuccessResponse?): Outcome<Outcome.Completed> =
                if (data?.success == true) {
                    Outcome.Completed
                } else {
                    Outcome.Error("El código es incorrecto")
                }
        }.consume()
}
