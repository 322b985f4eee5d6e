/*
 * Holds the get-money screen's two boolean navigation flags and reads them back from a Bundle,
 * where a missing key gives false; equality and hashing cover both flags.
 */
package account

import android.os.Bundle
import androidx.navigation.NavArgs

class GetmoneyArgs(
    val modeEdit: Boolean = false,
    val isFromMovements: Boolean = false
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GetmoneyArgs {
            // Set before any reads so the bundle unpacks its contents with this class's loader.
            bundle.setClassLoader(GetmoneyArgs::class.java.classLoader)
            return GetmoneyArgs(
                if (bundle.containsKey("modeEdit")) bundle.getBoolean("modeEdit") else false,
                if (bundle.containsKey("isFromMovements")) bundle.getBoolean("isFromMovements") else false
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetmoneyArgs) return false

        if (modeEdit != other.modeEdit) return false
        if (isFromMovements != other.isFromMovements) return false

        return true
    }

    override fun hashCode(): Int {
        // Encodes each flag as 0 or 1; e.g. modeEdit true and isFromMovements false gives 31*1+0 =
        // 31.
        var result = if (modeEdit) 1 else 0
        result = 31 * result + (if (isFromMovements) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "AccountGetmoneyFragmentArgs(" +
                "modeEdit=$modeEdit, " +
                "isFromMovements=$isFromMovements" +
                ")"
    }
}
