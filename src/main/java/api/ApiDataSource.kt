/*
 * Runs one HTTP call and turns its Retrofit Response into an Outcome. consume runs fetchResponse
 * on the IO dispatcher, then sends the response to a hook chosen by success status and by the
 * subclass's concrete type, or parses the error body as SimpleResponse. Any throwable except
 * CancellationException becomes an Outcome.Error. Network and certificate failures get a retry
 * message, and everything else gets a generic fallback message. Subclasses must implement
 * fetchResponse and onSuccess; the open hooks default to that fallback error or to
 * Outcome.Completed.
 */
package api

import com.google.gson.Gson
import com.zennetra.android_app.data.utils.api.response.SimpleResponse
import com.zennetra.android_app.domain.entities.Outcome
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.cert.CertPathValidatorException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.remote.AddCardCall
import remote.ApiCalls.RawResponseCall
import app.remote.LoginFlow
import app.remote.RegisterClabeCall
import retrofit2.Response

/**
 * Base for one API call. Subclasses supply the request and map results to Outcome<O>, and consume
 * never throws except to pass on cancellation.
 */
abstract class ApiDataSource<T ,O> {

    /**
     * The whole body is a try expression, so each branch's last value is the Outcome returned.
     */
    suspend fun consume(): Outcome<O> = try {
        // Exceptions thrown by fetchResponse skip the branches below and land in the outer catch.
        val response = withContext(Dispatchers.IO) { fetchResponse() }
        if (response.isSuccessful) {
            // A successful AddCardCall never reaches onSuccess and its body is never read; by
            // default onEmptyBody yields Completed.
            if (this is AddCardCall) {
                onEmptyBody(response)
            } else {
                onSuccess(response.body())
            }
        } else {
            // The error body is read once into text, and missing or null bodies become an empty
            // string, so the later checks need no null handling.
            val body = response.errorBody()?.charStream()?.readText() ?: ""

            try {
                // The raw-response check runs before any type check, so it also wins for a
                // RegisterClabeCall or LoginFlow that overrides isRawResponse to return true.
                if(isRawResponse()) {
                    onFailureResponse(response)
                } else {
                    if(this is RegisterClabeCall){
                        onErrorBody(body)
                    } else {
                        when (this) {
                            is LoginFlow -> {
                                onFailureWithBody(response, body)
                            }

                            else -> {
                                if (body.isNotBlank()) {
                                    // Use the first non-blank message found in the error payload
                                    val errorResponse =
                                        Gson().fromJson(body, SimpleResponse::class.java)

                                    // The fields are tried in the order errorMessage, message,
                                    // error, errorDetail, and then number.
                                    if (errorResponse != null && errorResponse.errorMessage.isNotBlank()) {
                                        Outcome.Error(errorResponse.errorMessage)
                                    } else if (errorResponse != null && errorResponse.message.isNotBlank()) {
                                        Outcome.Error(errorResponse.message)
                                    } else if (errorResponse != null && errorResponse.error.isNotBlank()) {
                                        Outcome.Error(errorResponse.error)
                                    } else if (errorResponse != null && errorResponse.errorDetail.isNotBlank()) {
                                        Outcome.Error(errorResponse.errorDetail)
                                    } else if (errorResponse != null && errorResponse.number.isNotEmpty()) {
                                        // If number renders as [12, 34], the brackets are stripped
                                        // and the message becomes 12, 34.
                                        val detailError = errorResponse.number.toString()
                                            .replace("[", "", false)
                                            .replace("]", "", false)
                                        Outcome.Error(detailError)
                                    } else {
                                        Outcome.Error("Escr\u00edbenos al chat para poder ayudarte")
                                    }
                                } else {
                                    Outcome.Error("Escr\u00edbenos al chat para poder ayudarte")
                                }
                            }
                        }
                    }

                }
            } catch (ex: Exception) {
                // Catches JSON parse failures and exceptions from the hooks, so a malformed error
                // body still yields the fallback message.
                ex.printStackTrace()
                Outcome.Error("Escr\u00edbenos al chat para poder ayudarte")
            }
        }
    } catch (t: Throwable) {
        // Rethrowing keeps coroutine cancellation working instead of reporting it as an error.
        if (t is CancellationException) throw t
        t.printStackTrace()
        // Timeouts, refused connections, unresolved hosts and certificate path failures get the
        // retry message.
        when (t) {
            is SocketTimeoutException, is ConnectException, is UnknownHostException , is CertPathValidatorException -> Outcome.Error(
                "Intenta de nuevo mas tarde"
            )
            else -> Outcome.Error("Escr\u00edbenos al chat para poder ayudarte")
        }
    }


    abstract suspend fun fetchResponse(): Response<T>
    abstract fun onSuccess(value: T?): Outcome<O>

    /**
     * The Throws annotation only affects how Java callers see this method.
     */
    @Throws(IOException::class)
    open fun onFailureWithBody(response: Response<*>, body: String?): Outcome<O> {
        return Outcome.Error("Escr\u00edbenos al chat para poder ayudarte")
    }

    open fun onFailureResponse(response: Response<T>): Outcome<O> {
        return Outcome.Error("Escr\u00edbenos al chat para poder ayudarte")
    }

    open fun onErrorBody(body: String?): Outcome.Error = Outcome.Error("Escr\u00edbenos al chat para poder ayudarte")

    open fun onEmptyBody(response: Response<T>): Outcome<O> = Outcome.Completed
    /**
     * Subclasses can override this to force onFailureResponse handling for failed responses.
     */
    open fun isRawResponse(): Boolean = this is RawResponseCall

}
