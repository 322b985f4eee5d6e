/*
 * Splits a name into three parts; only the last name may be null.
 */
package com.zennetra.android_app.domain.entities.user

data class NameComponents(
    val firstName: String,
    val middleName: String,
    val lastName: String?
)
