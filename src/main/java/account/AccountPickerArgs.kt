/*
 * Holds the account picker's navigation arguments, a toolbar label and a picker type, and rebuilds
 * them from a Bundle; a missing key falls back to that field's default.
 */
package account

import android.os.Bundle
import androidx.navigation.NavArgs

class AccountPickerArgs(
    val labelToolbar: String = "Toolbar",
    val pickerType: Int = 1
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountPickerArgs {
            // Set before any reads so the bundle unpacks its contents with this class's loader.
            bundle.setClassLoader(AccountPickerArgs::class.java.classLoader)
            return AccountPickerArgs(
                if (bundle.containsKey("labelToolbar")) {
                    // A key that is present but holds null throws instead of taking the default;
                    // only an absent key yields "Toolbar".
                    bundle.getString("labelToolbar")
                        ?: throw IllegalArgumentException("Argument \"labelToolbar\" is marked as non-null but was passed a null value.")
                } else {
                    "Toolbar"
                },
                if (bundle.containsKey("pickerType")) bundle.getInt("pickerType") else 1
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountPickerArgs) return false

        if (labelToolbar != other.labelToolbar) return false
        if (pickerType != other.pickerType) return false

        return true
    }

    /**
     * Mixes both fields so that objects that are equal hash alike; e.g. pickerType 1 gives 31
     * times the label hash plus 1.
     */
    override fun hashCode(): Int {
        var result = labelToolbar.hashCode()
        result = 31 * result + pickerType
        return result
    }

    override fun toString(): String {
        return "AccountPickerFragmentArgs(" +
                "labelToolbar=$labelToolbar, " +
                "pickerType=$pickerType" +
                ")"
    }
}
