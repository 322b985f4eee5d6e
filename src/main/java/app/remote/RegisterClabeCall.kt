/*
 * Sends the given RegisterClabeRequest through repository.api.registerClabe, and any successful
 * response becomes Outcome.Completed regardless of its body. Error bodies are parsed as
 * ErrorBodyResponse JSON and their errors joined into one message.
 */
package app.remote

import api.ApiDataSource
import retrofit2.Response
import app.model.ErrorBodyResponse
import com.google.gson.Gson
import com.zennetra.android_app.data.utils.api.request.syleno.RegisterClabeRequest
import com.zennetra.android_app.data.utils.api.response.SimpleResponse
import com.zennetra.android_app.domain.entities.Outcome

class RegisterClabeCall(private val repository: FoundingClabeRepository, private val request: RegisterClabeRequest) : ApiDataSource<SimpleResponse, Outcome.Completed>() {
    override suspend fun fetchResponse(): Response<SimpleResponse> {
        return repository.api.registerClabe(request)
    }
    override fun onSuccess(data: SimpleResponse?): Outcome<Outcome.Completed> {
        return Outcome.Completed
    }
    override fun onErrorBody(errorBody: String?): Outcome.Error {
        // A blank or null body, or one with no errors, falls back to the chat message.
        return if (!errorBody.isNullOrBlank()) {
            val data = Gson().fromJson(errorBody, ErrorBodyResponse::class.java)
            val errors = data?.errors
            var errorString: String? = null
            if (errors != null && errors.isNotEmpty()) {
                // The list's toString gives text such as "[Cuenta inválida, Banco no existe]";
                // stripping every bracket leaves "Cuenta inválida, Banco no existe". Brackets
                // inside a message are removed too.
                errorString = errors.toString()
                errorString = errorString.replace("[", "")
                errorString = errorString.replace("]", "")
            }
            if (errorString != null) Outcome.Error(errorString)
            else Outcome.Error("Escríbenos al chat para poder ayudarte")
        } else {
            Outcome.Error("Escríbenos al chat para poder ayudarte")
        }
    }
}
