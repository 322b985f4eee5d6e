package app.liststock.nav

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * icon is the emoji picked for the list. title and companyId default to empty: a list may be
 * created without a name yet and without a company to add.
 */
public data class CreateListStocksFragmentArgs(
  public val icon: String,
  public val title: String = "",
  public val companyId: String = "",
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("icon", this.icon)
    result.putString("title", this.title)
    result.putString("companyId", this.companyId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CreateListStocksFragmentArgs {
      bundle.classLoader = CreateListStocksFragmentArgs::class.java.classLoader
      val __icon = bundle.getString("icon")
        ?: throw IllegalArgumentException("Required argument \"icon\" is missing or null")
      return CreateListStocksFragmentArgs(
        __icon,
        bundle.getString("title") ?: "",
        bundle.getString("companyId") ?: "",
      )
    }
  }
}
