/*
 * Immutable holder; token and interviewId default null, type empty string.
 */
package com.zennetra.android_app.domain.entities.inside

data class InCodeBack(val token: String? = null, val interviewId: String? = null, val type: String = "")
