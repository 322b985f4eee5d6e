package app.viewmodel

import androidx.lifecycle.MutableLiveData

/** setValue under the short name the view model code calls it by; main thread only. */
fun <T> MutableLiveData<T>.k(value: T) {
    this.value = value
}

/** postValue under the short name the view model code calls it by; any thread. */
fun <T> MutableLiveData<T>.i(value: T) {
    postValue(value)
}
