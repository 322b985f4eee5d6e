/*
 * Holds a session's status, expiry, optional last login and access token.
 */
package com.zennetra.android_app.domain.entities.walletSession

data class ABCSession(
    val status: String,
    val expiresIn: Int,
    val lastLogin: String?,
    val accessToken: String,
)
