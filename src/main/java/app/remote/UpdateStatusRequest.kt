/*
 * Sends the notification status and device token to the user API and reports completion without
 * reading the reply.
 */
package app.remote

import api.ApiDataSource
import com.zennetra.android_app.data.utils.api.response.SimpleResponse
import com.zennetra.android_app.domain.entities.Outcome

class UpdateStatusRequest(
    private val repository: UserRepositoryImpl,
    private val status: Boolean,
    private val token: String
) : ApiDataSource<SimpleResponse, Unit>() {

    /**
     * The Boolean is sent as the string "true" or "false" next to the token in one map.
     */
    override suspend fun fetchResponse() = repository.remoteApi.updateNotifications(
            mapOf(
                "status" to status.toString(),
                "token" to token
            )
        )

    override fun onSuccess(input: SimpleResponse?): Outcome<Unit> {
        val response = input as SimpleResponse?
        return Outcome.Completed
    }
}
