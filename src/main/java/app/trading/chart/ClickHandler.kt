/*
 * Routes a click by kind. Kind 0 makes the CompanyDetailActivity in target delete the
 * RecurrentTrading in payload. Any other kind opens CategoriesActivity from the
 * SearchCompaniesActivity in payload and hands it the category list in target.
 */
package app.trading.chart

import android.content.Context
import android.content.Intent
import android.view.View
import com.zennetra.android_app.domain.entities.trading.Category
import com.zennetra.android_app.domain.entities.trading.RecurrentTrading
import com.zennetra.android_app.presentation.ui.trading.CategoriesActivity
import com.zennetra.android_app.presentation.ui.trading.CompanyDetailActivity
import com.zennetra.android_app.presentation.ui.trading.SearchCompaniesActivity
import com.zennetra.android_app.utils.IntentOptions
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class ClickHandler(val kind: Int, val target: Any?, val payload: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val activity = target as CompanyDetailActivity
                val recurrentTrading = payload as RecurrentTrading
                activity.deleteRecurrent(recurrentTrading)
                return
            }

            else -> {
                // The cast is unchecked because generics are erased, so elements of the wrong type
                // are not caught here; they fail only later, during encoding.
                @Suppress("UNCHECKED_CAST")
                val categories = target as List<Category>
                val context: Context = payload as SearchCompaniesActivity
                // The list reaches the new screen through a static field on CategoriesActivity,
                // not an Intent extra, so it is set before startActivity. ListSerializer with
                // Category.serializer() writes it as a JSON array.
                CategoriesActivity.categoriesJson =
                    Json.encodeToString(ListSerializer(Category.serializer()), categories)
                val intent = Intent(context, CategoriesActivity::class.java)
                IntentOptions.INSTANCE.invoke(intent)
                context.startActivity(intent)
                return
            }
        }
    }
}
