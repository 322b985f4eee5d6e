package navargs

import android.os.Bundle
import androidx.navigation.NavArgs

/** Argument of the trusted contact result screen: whether the contact was saved (key "success", as the address form puts it). */
data class TrustedContactResultArgs(
    val isSuccess: Boolean = false,
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putBoolean("success", isSuccess) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TrustedContactResultArgs {
            bundle.classLoader = TrustedContactResultArgs::class.java.classLoader
            return TrustedContactResultArgs(bundle.getBoolean("success", false))
        }
    }
}
