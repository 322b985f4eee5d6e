package com.zennetra.android_app.presentation.ui.trading.dialog

import androidx.fragment.app.Fragment
import format.setTextWithIcon
import com.zennetra.android_app.domain.entities.trading.PreviewTradingSectionInfo
import com.zennetra.android_app.domain.entities.trading.PreviewTradingSectionInfoColored
import com.zennetra.android_app.domain.entities.trading.PreviewTradingSectionInfoSize
import com.zennetra.android_app.domain.entities.trading.TicketCompanyDetail
import com.zennetra.android_app.presentation.views.SimpleAlertDialog

/** The ticket's colours as the notification dialog reads them (colour ints). */
val TicketCompanyDetail.backgroundColor: Int
    get() = getBackgroundColor()

val TicketCompanyDetail.textColor: Int
    get() = getTextColor()

/** An accept dialog on the fragment whose button runs onConfirm. */
fun showAcceptDialog(
    fragment: Fragment,
    message: String,
    type: SimpleAlertDialog.AlertType2,
    onConfirm: () -> Unit,
) = com.zennetra.android_app.utils.showAcceptDialog(fragment, message, type, action = onConfirm)

/**
 * Section info in the form the fee sheet text is written in: the superscript marks
 * (linksRange), the coloured spans and the text sizes, each with its character ranges.
 */
fun PreviewTradingSectionInfo(
    text: String,
    linksRange: Array<IntArray>,
    spans: List<PreviewTradingSectionInfoColored>,
    spanSizes: List<PreviewTradingSectionInfoSize>,
) = PreviewTradingSectionInfo(text = text, superscript = linksRange, coloredCustom = spans, sizeCustom = spanSizes)

/** A coloured span over the given ranges. */
fun PreviewTradingSectionInfoColored(color: String, range: Array<IntArray>) =
    PreviewTradingSectionInfoColored(color = color, index = range)

/** A text size over the given ranges. */
fun PreviewTradingSectionInfoSize(size: String, range: Array<IntArray>) =
    PreviewTradingSectionInfoSize(size = size, index = range)

/** The text followed by the icon, in the form the fee title is written with. */
fun android.widget.TextView.setTextWithIcon(text: String, iconRes: android.graphics.drawable.Drawable) =
    setTextWithIcon(str = text, icon = iconRes)
