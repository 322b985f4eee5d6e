/*
 * Looks up a CURP from a person's name, surnames, gender, birth date and state, and maps the reply
 * to CurpData holding its renapoValid flag and curp.
 */
package app.remote

import retrofit2.Response
import api.ApiDataSource
import com.zennetra.android_app.data.utils.api.response.registry.CurpResponse
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.registry.CurpData
import com.zennetra.android_app.utils.asOutcome

class CurpLookupRequest(private val secondLastName: String?, private val api: AuthRepository, private val name: String, private val firstLastName: String, private val gender: String, private val birthDate: String, private val state: String,) : ApiDataSource<CurpResponse, CurpData>() {

    override suspend fun fetchResponse(): Response<CurpResponse> {
        // A null or empty secondLastName leaves that key out instead of sending a blank value: ""
        // sends five keys, "X" sends six.
        return if (secondLastName.isNullOrEmpty()) {
            api.api.searchCurp(
                mapOf(
                    "name" to name,
                    "firstLastName" to firstLastName,
                    "gender" to gender,
                    "birthDate" to birthDate,
                    "state" to state
                )
            )
        } else {
            api.api.searchCurp(
                mapOf(
                    "name" to name,
                    "firstLastName" to firstLastName,
                    "secondLastName" to secondLastName,
                    "gender" to gender,
                    "birthDate" to birthDate,
                    "state" to state
                )
            )
        }
    }

    override fun onSuccess(data: CurpResponse?): Outcome<CurpData> {
        // With no body, the value given to asOutcome is null, and the chat help text is the
        // message supplied for that case.
        return (data?.let { CurpData(it.renapoValid, it.curp) })
            .asOutcome("Escríbenos al chat para poder ayudarte")
    }
}
