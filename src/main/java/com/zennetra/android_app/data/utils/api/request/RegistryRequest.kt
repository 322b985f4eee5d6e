/*
 * Registration payload whose @Json names give the wire keys; for example, numeroCelular is sent as
 * numero_celular and privacyConsent as privacy_policy_consent. No property has a default, so all
 * seventeen must be passed to the constructor. Only amaterno and ssn may be null, and
 * privacyConsent, termsConsent and isUsPerson are Booleans.
 */
package com.zennetra.android_app.data.utils.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegistryRequest(
    @Json(name = "nombre") val nombre: String,
    @Json(name = "apaterno") val apaterno: String,
    @Json(name = "amaterno") val amaterno: String?,
    @Json(name = "numero_celular") val numeroCelular: String,
    @Json(name = "email") val email: String,
    @Json(name = "password") val password: String,
    @Json(name = "fecha_nacimiento") val fechaNacimiento: String,
    @Json(name = "privacy_policy_consent") val privacyConsent: Boolean,
    @Json(name = "terms_and_conditions_consent") val termsConsent: Boolean,
    @Json(name = "version_app") val versionApp: String,
    @Json(name = "model_device") val modelDevice: String,
    @Json(name = "type") val type: String,
    @Json(name = "device_id") val deviceId: String,
    @Json(name = "name") val name: String,
    @Json(name = "registration_id") val registrationId: String,
    @Json(name = "is_us_person") val isUsPerson: Boolean,
    @Json(name = "ssn") val ssn: String?
)
