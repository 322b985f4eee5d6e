/*
 * Rebuilds the three arguments of a search-company list screen from a Bundle and does not fall
 * back to defaults. fromBundle reads idCustomList, isFavList and addedList in that order and
 * throws on the first key that is absent, so a caller must put all three.
 */
package app.liststock.nav

import android.os.Bundle
import android.os.Parcelable
import com.zennetra.android_app.domain.entities.trading.SimpleCompanies
import java.io.Serializable
import androidx.navigation.NavArgs

public data class SearchCompanyListStocksFragmentArgs(
  public val idCustomList: Int,
  public val isFavList: Boolean,
  public val addedList: SimpleCompanies,
) : NavArgs {
  public companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): SearchCompanyListStocksFragmentArgs {
      // Uses this class's class loader so that the stored SimpleCompanies object can be
      // unmarshalled.
      bundle.classLoader = SearchCompanyListStocksFragmentArgs::class.java.classLoader
      val __idCustomList : Int
      // The containsKey check matters because getInt would silently return 0 for a missing key.
      if (bundle.containsKey("idCustomList")) {
        __idCustomList = bundle.getInt("idCustomList")
      } else {
        throw IllegalArgumentException("Required argument \"idCustomList\" is missing and does not have an android:defaultValue")
      }
      val __isFavList : Boolean
      if (bundle.containsKey("isFavList")) {
        __isFavList = bundle.getBoolean("isFavList")
      } else {
        throw IllegalArgumentException("Required argument \"isFavList\" is missing and does not have an android:defaultValue")
      }
      val __addedList : SimpleCompanies?
      if (bundle.containsKey("addedList")) {
        // Checks the declared type, not the stored value: a SimpleCompanies that is neither
        // Parcelable nor Serializable is refused outright.
        if (Parcelable::class.java.isAssignableFrom(SimpleCompanies::class.java) ||
            Serializable::class.java.isAssignableFrom(SimpleCompanies::class.java)) {
          __addedList = bundle.get("addedList") as SimpleCompanies?
        } else {
          throw UnsupportedOperationException(SimpleCompanies::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected as well, because addedList is non-null
        // in the constructor.
        if (__addedList == null) {
          throw IllegalArgumentException("Argument \"addedList\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"addedList\" is missing and does not have an android:defaultValue")
      }
      return SearchCompanyListStocksFragmentArgs(__idCustomList, __isFavList, __addedList)
    }
  }
}
