/*
 * Three identity validation stages, declared in order from not requested to completed.
 */
package com.zennetra.android_app.domain.entities.user

enum class IdentityValidationStep {
    NOT_REQUESTED,
    IN_PROCESS,
    COMPLETED
}
