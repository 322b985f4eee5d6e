package app.liststock.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.trading.SimpleCompanies
import java.io.Serializable

/** From a list's detail to the company search that edits it, with the companies already in it. */
public data class ActionDetailListStocksToSearchCompanyListStocks(
  public val idCustomList: Int,
  public val isFavList: Boolean,
  public val addedList: SimpleCompanies,
) : NavDirections {
  public override val actionId: Int = R.id.action_detail_list_stocks_to_search_company_list_stocks

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putInt("idCustomList", this.idCustomList)
      result.putBoolean("isFavList", this.isFavList)
      result.putSerializable("addedList", this.addedList as Serializable)
      return result
    }
}
