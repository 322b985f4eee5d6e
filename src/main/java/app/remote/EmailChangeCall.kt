/*
 * Asks the users api to change the account email, sending the token as a JWT-prefixed value and
 * the new address in the body; any successful response yields Completed.
 */
package app.remote

import api.ApiDataSource
import com.zennetra.android_app.data.utils.api.response.SimpleResponse
import com.zennetra.android_app.domain.entities.Outcome
import retrofit2.Response

class EmailChangeCall(
    private val usersRepository: UsersRepositoryImpl,
    private val jwt: String,
    private val email: String,
) : ApiDataSource<SimpleResponse, Milestone>() {
    override suspend fun fetchResponse(): Response<SimpleResponse> =
        usersRepository.api.changeMail("JWT $jwt", mapOf("email" to email))

    override fun onSuccess(data: SimpleResponse?): Outcome<Milestone> =
        Outcome.Completed
}
