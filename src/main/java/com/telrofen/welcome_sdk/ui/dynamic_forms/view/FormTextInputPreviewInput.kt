package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsTextInputUiState

// ---------- Previews ----------

// The preview ignores state updates.
internal val FormTextInputPreviewInput: (FormsTextInputUiState) -> Unit = {}
