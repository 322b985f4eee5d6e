/*
 * Moves the list detail screen's two arguments between a Bundle and a typed value under the keys
 * idCustomList and isFavList; fromBundle reads back exactly what toBundle writes.
 */
package app.liststock.nav

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Both arguments are required. fromBundle throws IllegalArgumentException if a key is absent.
 */
public data class DetailListStocksFragmentArgs(
  public val idCustomList: Int,
  public val isFavList: Boolean,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("idCustomList", this.idCustomList)
    result.putBoolean("isFavList", this.isFavList)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): DetailListStocksFragmentArgs {
      bundle.classLoader = DetailListStocksFragmentArgs::class.java.classLoader
      // These checks matter because getInt and getBoolean return 0 and false for absent keys,
      // which would otherwise pass silently as a real list id and flag.
      if (!bundle.containsKey("idCustomList")) {
        throw IllegalArgumentException("Required argument \"idCustomList\" is missing and does not have an android:defaultValue")
      }
      if (!bundle.containsKey("isFavList")) {
        throw IllegalArgumentException("Required argument \"isFavList\" is missing and does not have an android:defaultValue")
      }
      return DetailListStocksFragmentArgs(bundle.getInt("idCustomList"), bundle.getBoolean("isFavList"))
    }
  }
}
