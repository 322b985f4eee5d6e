package emojiargs

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the emoji picker: firstArg is the list title, secondArg the custom list id,
 * thirdArg whether the pick renames an existing list, fourthArg the current icon and fifthArg
 * the company to add.
 */
public data class EmojiListFragmentArgs(
  public val firstArg: String = "",
  public val secondArg: Int = 0,
  public val thirdArg: Boolean = false,
  public val fourthArg: String = "",
  public val fifthArg: String = "",
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.firstArg)
    result.putInt("idCustomList", this.secondArg)
    result.putBoolean("isRename", this.thirdArg)
    result.putString("icon", this.fourthArg)
    result.putString("companyId", this.fifthArg)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): EmojiListFragmentArgs {
      bundle.classLoader = EmojiListFragmentArgs::class.java.classLoader
      return EmojiListFragmentArgs(
        bundle.getString("title") ?: "",
        bundle.getInt("idCustomList", 0),
        bundle.getBoolean("isRename", false),
        bundle.getString("icon") ?: "",
        bundle.getString("companyId") ?: "",
      )
    }
  }
}
