package com.telrofen.welcome_sdk.commons.utils

import okhttp3.CertificatePinner
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import javax.net.ssl.SSLPeerUnverifiedException

/**
 * Certificate pinning of the connections to the server, and what happens once a pin did not
 * match: the requests then stop, or go through the unpinned client when that is allowed, and the
 * host is told once.
 */
object NetworkUtils {
    /** Pins by host name, as "sha256/..." values. A host without pins is not pinned. */
    private val pinsByHost = HashMap<String, List<String>>()

    /** True once a pinned connection failed because the server's certificate did not match. */
    @JvmStatic
    @Volatile
    var isSSLPinningFailed: Boolean = false

    /** True once the host's listener was told of the failed pinning. */
    @JvmStatic
    @Volatile
    var isSSLPinningFailedCallbackTriggered: Boolean = false

    /** When false, a failed pinning stops the requests instead of going on unpinned. */
    @JvmStatic
    @Volatile
    var isUnpinnedFallbackAllowed: Boolean = false

    /** Sets the pins of a host; an empty list removes its pinning. */
    @JvmStatic
    fun setPins(host: String, pins: List<String>) {
        if (pins.isEmpty()) pinsByHost.remove(host) else pinsByHost[host] = pins
    }

    /**
     * Pins the certificate of the URL's host, when pins are set for it, and notes a failed pin so
     * that the following requests can react to it.
     */
    @JvmStatic
    fun enableSSLPinning(builder: OkHttpClient.Builder, url: String?) {
        val host = url?.toHttpUrlOrNull()?.host ?: return
        val pins = pinsByHost[host] ?: return
        val pinner = CertificatePinner.Builder().apply { pins.forEach { add(host, it) } }.build()
        builder.certificatePinner(pinner)
        builder.addInterceptor { chain ->
            try {
                chain.proceed(chain.request())
            } catch (e: SSLPeerUnverifiedException) {
                isSSLPinningFailed = true
                throw e
            }
        }
    }

    /** The pinned client is used until a pin failed and the unpinned fallback is allowed. */
    @JvmStatic
    fun hasToUseSecuredNetwork(): Boolean = !(isSSLPinningFailed && isUnpinnedFallbackAllowed)

    /** A failed pin the host was not told of yet. */
    @JvmStatic
    fun hasToTriggerCallback(): Boolean = isSSLPinningFailed && !isSSLPinningFailedCallbackTriggered

    /** As [hasToTriggerCallback], when the requests must also stop with an error. */
    @JvmStatic
    fun hasToTriggerCallbackAndProceedWithError(): Boolean = hasToTriggerCallback() && !isUnpinnedFallbackAllowed
}
