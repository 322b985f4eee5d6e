/*
 * Loads the user's profile with a JWT-prefixed token and converts the body with toProfileData. A
 * null body goes to toOutcome with the message about not recovering the information.
 */
package app.remote

import com.zennetra.android_app.domain.entities.user.ProfileData
import api.ApiDataSource
import com.zennetra.android_app.data.utils.api.response.user.UserProfileResponse
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.toOutcome
import retrofit2.Response

class UserProfileCall(
    private val usersRepository: UsersRepositoryImpl,
    private val jwt: String,
) : ApiDataSource<UserProfileResponse, ProfileData>() {
    override suspend fun fetchResponse(): Response<UserProfileResponse> =
        usersRepository.api.getProfile("JWT $jwt")

    override fun onSuccess(data: UserProfileResponse?): Outcome<ProfileData> =
        data?.toProfileData().toOutcome("No se pudo recuperar tu información")
}
