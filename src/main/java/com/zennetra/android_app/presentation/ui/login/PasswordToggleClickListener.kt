package com.zennetra.android_app.presentation.ui.login

import android.view.View
import androidx.lifecycle.MutableLiveData

/**
 * Click listener that runs one action chosen by id, casting target to the type that branch expects.
 */
class PasswordToggleClickListener(@JvmField val id: Int, @JvmField val target: Any?) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (id) {
            // Password toggle: flips the visibility flag that LoginActivity observes.
            else -> {
                val passwordVisible = (target as LoginActivity).viewModel.passwordError as MutableLiveData<Boolean>
                passwordVisible.value = !(passwordVisible.value ?: false)
            }
        }
    }
}
