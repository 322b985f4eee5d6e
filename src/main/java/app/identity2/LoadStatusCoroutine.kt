package app.identity2

/**
 * Reads the current onboarding step into stepStatus, which the terms screen reads to decide
 * whether the general framework terms are still required.
 */
internal suspend fun ShowContractViewModel.loadStatusCoroutine() = getValidStepCoroutine(this)
