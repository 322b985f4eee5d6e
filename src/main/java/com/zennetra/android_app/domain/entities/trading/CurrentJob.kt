/*
 * Employment details; both fields default to empty strings when omitted.
 */
package com.zennetra.android_app.domain.entities.trading

data class CurrentJob(
    val employmentStatus: String = "",
    val employerName: String = ""
)
