/*
 * Sends a new tag under the key "new_flinker_tag" and then copies it into the user data held by
 * the local store.
 */
package app.remote

import api.ApiDataSource
import com.zennetra.android_app.data.utils.api.response.SimpleResponse
import com.zennetra.android_app.domain.entities.Outcome

class FlinkerTagUpdate(
    private val repository: UserRepositoryImpl,
    private val tag: String
) : ApiDataSource<SimpleResponse, Unit>() {

    override suspend fun fetchResponse() = repository.remoteApi.updateFlinkerTag(
        mapOf("new_flinker_tag" to tag)
    )

    /**
     * The response is not read. When no user data is stored, nothing is cached and the result is
     * still Completed.
     */
    override fun onSuccess(response: SimpleResponse?): Outcome<Unit> = repository.localStore.getUserData()?.let {
        it.flinkerTag = tag
        repository.localStore.saveUserData(it)
        Outcome.Completed
    } ?: Outcome.Completed
}
