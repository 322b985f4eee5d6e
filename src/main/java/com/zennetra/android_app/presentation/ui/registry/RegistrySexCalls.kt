package com.zennetra.android_app.presentation.ui.registry

import androidx.lifecycle.LiveData
import com.zennetra.android_app.domain.entities.user.Sex
import com.zennetra.android_app.utils.UiState2
import registry.RegistrySexViewModel
import registry.SexSelectionAction

/** The view model's loadState, under the name the sex screen observes. */
val RegistrySexViewModel.state: LiveData<UiState2?>
    get() = loadState

/** Stores the chosen sex through SexSelectionAction, which reports the result in loadState. */
fun RegistrySexViewModel.setIdentityGender(sex: Sex) = SexSelectionAction(this, sex).invoke()
