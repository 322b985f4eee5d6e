package app.remote

import api.ApiDataSource
import com.zennetra.android_app.data.utils.api.response.SimpleResponse
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.DateUtils2
import java.util.Date
import retrofit2.Response

/**
 * Checks the identity number typed at sign-up against the stored name and birth date. The first
 * value is the identity number, the next three the name parts (the last one may be missing); a
 * successful check completes without data.
 */
class PersonalDetailsCall(
    private val repository: UsersRepositoryImpl,
    private val identityId: String,
    private val name: String,
    private val firstLastName: String,
    private val secondLastName: String?,
    private val birthDate: Date,
) : ApiDataSource<SimpleResponse, Unit>() {

    override suspend fun fetchResponse(): Response<SimpleResponse> {
        val fields = linkedMapOf(
            "id_number" to identityId,
            "name" to name,
            "first_last_name" to firstLastName,
            "birth_date" to DateUtils2.formatServer(birthDate),
        )
        // A missing second last name is left out rather than sent empty.
        if (!secondLastName.isNullOrBlank()) fields["second_last_name"] = secondLastName
        return repository.api.verifyId(fields)
    }

    override fun onSuccess(value: SimpleResponse?): Outcome<Unit> = Outcome.Completed
}
