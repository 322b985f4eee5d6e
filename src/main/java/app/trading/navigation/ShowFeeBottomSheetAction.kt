/*
 * Shows a FeeBottomSheet in the fragment's childFragmentManager under the tag "FeeBottomSheet"
 * each time this one-argument callback is invoked. The sheet gets the fragment's sectionInfo when
 * it is non-null. Otherwise it gets a fallback PreviewTradingSectionInfo built inline from a fixed
 * Spanish text on estimated regulatory fees, an array of four integer pairs, one colour entry and
 * three size entries, all passed as given.
 */
package app.trading.navigation

import android.view.View
import com.zennetra.android_app.domain.entities.trading.PreviewTradingSectionInfo
import com.zennetra.android_app.domain.entities.trading.PreviewTradingSectionInfoColored
import com.zennetra.android_app.domain.entities.trading.PreviewTradingSectionInfoSize
import com.zennetra.android_app.presentation.ui.trading.bottomSheet.FeeBottomSheet
import com.zennetra.android_app.presentation.ui.trading.fragment.DetailPendingOrderFragment
import kotlin.jvm.internal.Lambda

class ShowFeeBottomSheetAction(
    private val fragment: DetailPendingOrderFragment
) : Lambda<Unit>(1), Function1<View?, Unit> {
    /**
     * The View argument is never read, so the callback acts the same when it is called with null.
     */
    override fun invoke(p1: View?) {
        // Every call creates a new sheet, and also a new fallback object when sectionInfo is null.
        FeeBottomSheet(
            fragment.sectionInfo ?: PreviewTradingSectionInfo(
                "Tarifas regulatorias estimadas\n\n\nLas tarifas regulatorias estimadas corresponden a la tarifa de transacción regulatoria de la SEC1 y la tarifa de operación FINRA2.\n\n\n1 Comisión Nacional del Mercado de Valores de EUA.\n2 Autoridad Reguladora de la Industria Financiera de EUA.",
                arrayOf(
                    intArrayOf(129, 130),
                    intArrayOf(
                        161,
                        162
                    ),
                    intArrayOf(166, 167),
                    intArrayOf(217, 218)
                ),
                listOf(
                    PreviewTradingSectionInfoColored(
                        "#808B9C",
                        arrayOf(intArrayOf(166, 274))
                    )
                ),
                listOf(
                    PreviewTradingSectionInfoSize(
                        "20",
                        arrayOf(intArrayOf(0, 29))
                    ),
                    PreviewTradingSectionInfoSize(
                        "14",
                        arrayOf(intArrayOf(30, 166))
                    ),
                    PreviewTradingSectionInfoSize(
                        "12",
                        arrayOf(intArrayOf(166, 274))
                    )
                )
            )
        ).show(fragment.childFragmentManager, "FeeBottomSheet")
    }
}
