package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.commons.exceptions.MissingFileException
import com.telrofen.welcome_sdk.commons.extensions.isBadRequestError

/**
 * Error predicate for sync module operations.
 */
internal object SyncModuleErrorFilter : kotlin.jvm.functions.Function1<Throwable, Boolean> {
    override fun invoke(p1: Throwable): Boolean {
        return p1.isSyncError()
    }

    /**
     * Checks if the throwable is a sync error that should be handled.
     */
    private fun Throwable.isSyncError(): Boolean {
        return isBadRequestError() || this is MissingFileException
    }
}
