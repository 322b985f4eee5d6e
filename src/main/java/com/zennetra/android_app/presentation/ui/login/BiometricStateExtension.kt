package com.zennetra.android_app.presentation.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.domain.usecase.BalanceLimitQuery
import com.zennetra.android_app.domain.entities.Outcome

/**
 * The stored pair (first = unlock flag, second = retry count) as LiveData, read fresh on each
 * call; null when the store gives no value.
 */
fun BalanceLimitQuery.biometricState(): LiveData<Pair<Boolean, Int>?> =
    MutableLiveData((getBalanceAndLimit() as? Outcome.Success)?.data)
