package com.telrofen.welcome_sdk.commons.extensions

import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.UnknownHostException

private const val HTTP_BAD_REQUEST = 400

/** True when the request failed because the device has no connection to the server. */
fun Throwable.isNoConnectivityException(): Boolean =
    this is NoConnectivityException || this is UnknownHostException || this is ConnectException

/** Property form of [isNoConnectivityException]. */
@get:JvmName("hasNoConnectivity")
val Throwable.isNoConnectivityException: Boolean
    get() = isNoConnectivityException()

/** True when the server answered with the given HTTP status. */
fun Throwable.isHttpError(code: Int): Boolean = this is HttpException && code() == code

/** True when the server rejected the request as malformed (HTTP 400). */
fun Throwable.isBadRequestError(): Boolean = isHttpError(HTTP_BAD_REQUEST)

/** Property form of [isBadRequestError]. */
@get:JvmName("hasBadRequestError")
val Throwable.isBadRequestError: Boolean
    get() = isBadRequestError()
