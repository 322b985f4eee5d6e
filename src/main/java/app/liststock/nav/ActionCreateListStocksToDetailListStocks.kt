package app.liststock.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zennetra.android_app.R

/** From the created list to its detail; the arguments are those of DetailListStocksFragmentArgs. */
public data class ActionCreateListStocksToDetailListStocks(
  public val idCustomList: Int,
  public val isFavList: Boolean,
) : NavDirections {
  public override val actionId: Int = R.id.action_create_lists_stocks_to_detail_list_stocks

  public override val arguments: Bundle
    get() = DetailListStocksFragmentArgs(idCustomList, isFavList).toBundle()
}
