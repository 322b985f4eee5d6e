/*
 * Adapts a stored no-argument action into a function object that runs it when invoked.
 */
package com.telrofen.welcome_sdk.ui.composables.incode_ui

internal class SnackbarActionWrapper(private val action: () -> Unit) :
    () -> Unit {
    override fun invoke() {
        runAction()
    }

    private fun runAction() = action.invoke()
}
