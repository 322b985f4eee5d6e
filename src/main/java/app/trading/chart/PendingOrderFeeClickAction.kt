/*
 * On click, shows a FeeBottomSheet describing estimated regulatory fees. Its content comes from
 * the activity's sectionInfo when that is set; otherwise a built-in Spanish text is used, together
 * with four index pairs, one gray color range and three font-size ranges over that text. The
 * clicked view is ignored.
 */
package app.trading.chart

import android.view.View
import com.zennetra.android_app.domain.entities.trading.PreviewTradingSectionInfo
import com.zennetra.android_app.domain.entities.trading.PreviewTradingSectionInfoColored
import com.zennetra.android_app.domain.entities.trading.PreviewTradingSectionInfoSize
import com.zennetra.android_app.presentation.ui.trading.PendingOrderDetailActivity
import com.zennetra.android_app.presentation.ui.trading.bottomSheet.FeeBottomSheet

class PendingOrderFeeClickAction(private val activity: PendingOrderDetailActivity) :
    (View) -> Unit {
    override fun invoke(v: View) {
        // Fallback text used when the activity has no section info of its own
        val defaultRegularizationFeeInfo = PreviewTradingSectionInfo(
            "Tarifas regulatorias estimadas\n\n\nLas tarifas regulatorias estimadas corresponden a la tarifa de transacción regulatoria de la SEC1 y la tarifa de operación FINRA2.\n\n\n1 Comisión Nacional del Mercado de Valores de EUA.\n2 Autoridad Reguladora de la Industria Financiera de EUA.",
            arrayOf(
                intArrayOf(129, 130),
                intArrayOf(161, 162),
                intArrayOf(166, 167),
                intArrayOf(217, 218)
            ),
            listOf(
                PreviewTradingSectionInfoColored("#808B9C", arrayOf(intArrayOf(166, 274)))
            ),
            listOf(
                PreviewTradingSectionInfoSize("20", arrayOf(intArrayOf(0, 29))),
                PreviewTradingSectionInfoSize("14", arrayOf(intArrayOf(30, 166))),
                PreviewTradingSectionInfoSize("12", arrayOf(intArrayOf(166, 274)))
            )
        )

        // Elvis operator: any non-null sectionInfo replaces the fallback entirely. The sheet is
        // attached to the activity's supportFragmentManager under the tag "FeeBottomSheet", so it
        // follows the activity's fragment lifecycle and can be looked up by that tag.
        FeeBottomSheet(activity.sectionInfo ?: defaultRegularizationFeeInfo).show(
            activity.supportFragmentManager, "FeeBottomSheet"
        )
    }
}
