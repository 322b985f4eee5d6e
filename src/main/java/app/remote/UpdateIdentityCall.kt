/*
 * Sends the identity number, first name, both last names and birthday to verifyId as one flat map.
 * On success it reports Completed without reading the response.
 */
package app.remote

import api.ApiDataSource
import com.zennetra.android_app.data.utils.api.response.SimpleResponse
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.formatServer
import retrofit2.Response
import java.util.Date

class UpdateIdentityCall(
    private val repository: UsersRepositoryImpl,
    private val identity: String,
    private val firstName: String,
    private val fatherLastname: String,
    private val motherLastname: String,
    private val birthday: Date
) : ApiDataSource<SimpleResponse, Any?>() {

    /**
     * Only the birthday is changed before sending: formatServer turns the Date into a string. The
     * other values go out exactly as given, including empty strings.
     */
    override suspend fun fetchResponse(): Response<SimpleResponse> =
        repository.api.verifyId(
            mapOf(
                "id" to identity,
                "name" to firstName,
                "father_last_name" to fatherLastname,
                "mother_last_name" to motherLastname,
                "birthday" to formatServer(birthday)
            )
        )

    override fun onSuccess(response: SimpleResponse?): Outcome<Any?> =
        Outcome.Completed
}
