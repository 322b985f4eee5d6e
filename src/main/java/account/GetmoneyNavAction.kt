/*
 * Navigation direction to the get-money screen that carries the same two flags GetmoneyArgs reads;
 * the bundle keys written here must match the keys read there, or the flags fall back to false.
 */
package account

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zennetra.android_app.R

class GetmoneyNavAction(
    val modeEdit: Boolean = false,
    val isFromMovements: Boolean = false
) : NavDirections {

    /**
     * Fixed destination action; only the flags in arguments vary between instances.
     */
    override val actionId: Int = R.id.action_account_options_fragment_to_getmoney_fragment

    /**
     * Builds a fresh Bundle on each access and writes both flags even when they are false.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("modeEdit", this.modeEdit)
            result.putBoolean("isFromMovements", this.isFromMovements)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetmoneyNavAction) return false

        if (modeEdit != other.modeEdit) return false
        if (isFromMovements != other.isFromMovements) return false

        return true
    }

    override fun hashCode(): Int {
        var result = if (modeEdit) 1 else 0
        result = 31 * result + (if (isFromMovements) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "ActionAccountOptionsFragmentToGetmoneyFragment(" +
                "modeEdit=$modeEdit, " +
                "isFromMovements=$isFromMovements" +
                ")"
    }
}
