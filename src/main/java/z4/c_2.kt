package z4

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.zennetra.android_app.presentation.ui.login.LoginActivity

/**
 * Click listener that runs one action chosen by a, casting b to the type that branch expects.
 */
class c_2(@JvmField val a: Int, @JvmField val b: Any?) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (a) {
            // Password toggle: flips the visibility flag that LoginActivity observes.
            else -> {
                val passwordVisible = (b as LoginActivity).viewModel.passwordError as MutableLiveData<Boolean>
                passwordVisible.value = !(passwordVisible.value ?: false)
            }
        }
    }
}
