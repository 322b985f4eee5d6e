/*
 * Names two verification channels, each with a lowercase string id.
 */
package com.zennetra.android_app.domain.entities.authentication

enum class VerificationType(val id: String) {
    SMS("sms"), CALL("call")
}
