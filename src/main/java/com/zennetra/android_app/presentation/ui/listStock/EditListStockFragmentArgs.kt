/*
 * Holds the three navigation arguments of the list edit screen and rebuilds them from a Bundle.
 * fromBundle rejects a bundle that lacks any of the keys or carries null for a string. It checks
 * title, idCustomList and icon in that order, so the first bad key decides which
 * IllegalArgumentException is thrown. toString prints all three values.
 */
package com.zennetra.android_app.presentation.ui.listStock

import android.os.Bundle
import androidx.navigation.NavArgs

data class EditListStockFragmentArgs(
  val title: String,
  val idCustomList: Int,
  val icon: String
) : NavArgs {
  override fun toString(): String {
    var sb = StringBuilder("EditListStockFragmentArgs(")
    sb.append("title=").append(title)
    sb.append(", ")
    sb.append("idCustomList=").append(idCustomList)
    sb.append(", ")
    sb.append("icon=").append(icon)
    sb.append(")")
    return sb.toString()
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditListStockFragmentArgs {
      // Sets the class loader before any value is read, so the bundle's contents are read with
      // this class's loader.
      bundle.setClassLoader(EditListStockFragmentArgs::class.java.classLoader)
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        // A key that is present but holds null still fails; only a non-null string is accepted.
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __idCustomList : Int
      if (bundle.containsKey("idCustomList")) {
        // containsKey is checked first because getInt returns 0 for a missing key, which could not
        // be told apart from a real id of 0.
        __idCustomList = bundle.getInt("idCustomList")
      } else {
        throw IllegalArgumentException("Required argument \"idCustomList\" is missing and does not have an android:defaultValue")
      }
      val __icon : String?
      if (bundle.containsKey("icon")) {
        __icon = bundle.getString("icon")
        if (__icon == null) {
          throw IllegalArgumentException("Argument \"icon\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"icon\" is missing and does not have an android:defaultValue")
      }
      // Reaching this line means all three values were found and both strings are non-null.
      return EditListStockFragmentArgs(__title, __idCustomList, __icon)
    }
  }
}
