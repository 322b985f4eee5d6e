/*
 * Each read calls the getter again; nothing is cached.
 */
package app.data.storage

import com.zennetra.android_app.domain.entities.Outcome

// Property forms of UserService getters, as the use cases read them.

val UserService.dailyWithdrawn: Outcome<Double> get() = getDailyWithdrawn()

val UserService.pendingTasks: Int get() = getPendingTasks()

val UserService.displayName: Outcome<String> get() = getDisplayName()

val UserService.stepNumber: Outcome<Int> get() = getStepNumber()

val UserService.countryCode: Outcome<String> get() = getCountryCode()

/**
 * The cast is not verified at runtime, so a wrong element type fails only where the value is used.
 */
@Suppress("UNCHECKED_CAST")
val UserService.customerId: Outcome<String> get() = getCustomerId() as Outcome<String>
