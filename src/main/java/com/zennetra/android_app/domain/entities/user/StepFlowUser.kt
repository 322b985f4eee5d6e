/*
 * Records a user's step within a flow type, both defaulting to zero.
 */
package com.zennetra.android_app.domain.entities.user

data class StepFlowUser(
    val step: Int = 0,
    val flowType: Int = 0
)
