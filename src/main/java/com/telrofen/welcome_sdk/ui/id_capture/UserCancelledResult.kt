/*
 * Gives, on each call, a new IdScanCompleted result with code USER_CANCELLED.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.welcome_sdk.results.BaseResult
import com.telrofen.welcome_sdk.results.IdScanCompleted
import com.telrofen.welcome_sdk.results.ResultCode

internal val UserCancelledResult: () -> BaseResult = { IdScanCompleted(ResultCode.USER_CANCELLED) }
