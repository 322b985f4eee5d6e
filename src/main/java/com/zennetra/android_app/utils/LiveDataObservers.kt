package com.zennetra.android_app.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** Sends every non-null value of liveData to function while owner is alive. */
@JvmName("observeLiveDataOn")
fun <T> observeLiveData(owner: LifecycleOwner, liveData: LiveData<T>, function: (T) -> Unit) =
    owner.observeLiveData(liveData, function)
