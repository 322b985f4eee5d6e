package com.zennetra.android_app.presentation.ui.registry

import app.ui.binding.ToggleStateBinding

/*
 * The id field's indicator (ToggleStateBinding) under the names the id screen sets: the indicator
 * shows while the field has input (visible), and its valid image once the id is complete
 * (enabled).
 */
internal fun ToggleStateBinding.setHasInput(hasInput: Boolean) = setVisible(hasInput)

internal fun ToggleStateBinding.showAlert(complete: Boolean) = setEnabled(complete)
