/*
 * Builds the detail view of one MovementCB as composable content. It shows a DescriptionBox with
 * the formatted amount and a type label, then a divider image and a column of label/value rows
 * chosen by movement.type. Below them sits a 100dp accept bar that runs onAccept through a
 * remembered AcceptActionAlt. The layoutId values "line", "movementsDetailBox" and "buttonAccept"
 * name these pieces for the layout hosting this content, so a rename has to be matched wherever
 * those ids are referenced.
 */
package movement.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zennetra.android_app.utils.NumberFormats
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.movement.MovementCB
import java.util.Locale

/**
 * movement supplies every value shown, and onAccept is handed to AcceptActionAlt as the accept
 * bar's click action.
 */
class MovementDetailContent(
    val movement: MovementCB,
    val onAccept: () -> Unit,
    changedFlags: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Only SpeiIn, SpeiOut, Buy and Sale get a label; any other type gets an empty description
        // and, below, no detail rows at all.
        val description =
            when (movement.type) {
                MovementCB.Type.SpeiIn -> "SPEI Recibido"
                MovementCB.Type.SpeiOut -> "SPEI Enviado"
                MovementCB.Type.Buy -> "Compra de dólares"
                MovementCB.Type.Sale -> "Venta de dólares"
                else -> ""
            }
        // The amount is converted to Double before currencyFormat formats it, and the Buy/Sale
        // Total row repeats this same value.
        DescriptionBox(NumberFormats.currencyFormat.format(movement.amount.toDouble()), description)
        // This plain Modifier is the base reused for the divider, the rows column and the 15dp
        // spacers.
        val modifier = Modifier
        Image(
            painter = painterResource(R.drawable.horizontal_line),
            contentDescription = null,
            modifier = modifier.fillMaxWidth().layoutId("line")
        )
        Column(
            modifier = modifier.layoutId("movementsDetailBox").fillMaxWidth().padding(10.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The three type checks below are disjoint, so at most one block adds rows.
            if (movement.type == MovementCB.Type.SpeiOut) {
                // The date is lowercased only for this test, so "PM", "pm" or "Pm" all count as
                // afternoon, while the displayed text starts from the unchanged movement.date.
                val isClabaCashOut = movement.date.lowercase(Locale.ROOT).contains("pm", false)
                // The replace is case-sensitive. For "3:10 PM" the test finds "pm" and "PM"
                // becomes "pm", giving "3:10 pm". A date whose marker is already lowercase, or
                // mixed case such as "Pm", passes through unchanged.
                val formattedSpeiDate = movement.date.replace(
                    if (isClabaCashOut) "PM" else "AM",
                    if (isClabaCashOut) "pm" else "am",
                    false
                )
                val modifier4 = modifier.height(15.dp)
                // SpeiOut shows five rows: four take their labels from string resources and the
                // last uses the fixed label "Fecha".
                ResultRow(stringResource(R.string.numeroDeAutorizacion), movement.clabe)
                // This spacer with the 15dp modifier separates every pair of rows. The same holds
                // in the two blocks below.
                Spacer(modifier4)
                ResultRow(stringResource(R.string.bancoDestino), movement.issuerBank)
                Spacer(modifier4)
                ResultRow(stringResource(R.string.concepto), movement.concept)
                Spacer(modifier4)
                ResultRow(stringResource(R.string.claveDeRastreo), movement.trackingClave)
                Spacer(modifier4)
                ResultRow("Fecha", formattedSpeiDate)
            }
            if (movement.type == MovementCB.Type.SpeiIn) {
                // This is the same am/pm normalisation as in the SpeiOut block, so a change to it
                // has to be made in all three blocks.
                val isClabaCashOut = movement.date.lowercase(Locale.ROOT).contains("pm", false)
                val formattedSpeiDate = movement.date.replace(
                    if (isClabaCashOut) "PM" else "AM",
                    if (isClabaCashOut) "pm" else "am",
                    false
                )
                val modifier5 = modifier.height(15.dp)
                // SpeiIn shows four rows with fixed labels, and the name row turns, for example,
                // "EMISOR PRUEBA" into "Emisor prueba".
                ResultRow("CLABE emisor", movement.issuerAccount)
                Spacer(modifier5)
                ResultRow("Banco emisor", movement.issuerBank)
                Spacer(modifier5)
                // The issuer name is lowercased, then its first letter is capitalised.
                ResultRow(
                    "Nombre emisor",
                    movement.issuerName.lowercase(Locale.ROOT)
                        .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }
                )
                Spacer(modifier5)
                ResultRow("Fecha", formattedSpeiDate)
            }
            // Buy and Sale share one block of three rows. With quantityDollars 100, the first
            // value reads "100 USD = ", then dollarPrice in currencyFormat, then " MXN".
            if (movement.type == MovementCB.Type.Buy ||
                movement.type == MovementCB.Type.Sale
            ) {
                val isClabaCashOut = movement.date.lowercase(Locale.ROOT).contains("pm", false)
                val formattedSpeiDate = movement.date.replace(
                    if (isClabaCashOut) "PM" else "AM",
                    if (isClabaCashOut) "pm" else "am",
                    false
                )
                val modifier6 = modifier.height(15.dp)
                ResultRow(
                    "Tipo de cambio",
                    "${movement.quantityDollars} USD = ${NumberFormats.currencyFormat.format(movement.dollarPrice)} MXN"
                )
                Spacer(modifier6)
                ResultRow("Total", NumberFormats.currencyFormat.format(movement.amount.toDouble()))
                Spacer(modifier6)
                ResultRow("Fecha", formattedSpeiDate)
            }
        }
        // The click action is remembered: a new AcceptActionAlt is made only when onAccept
        // changes, otherwise the stored instance is reused across recompositions.
        val onClick = remember(onAccept) { AcceptActionAlt(onAccept) }
        // The whole 100dp column is the click target: the arrow image takes its own height and the
        // label box fills the height left under it.
        Column(
            modifier = Modifier.fillMaxWidth().layoutId("buttonAccept").height(100.dp).clickable(onClick = onClick),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.arrowright2),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth()
            )
            // This box holds the accept label, centered and drawn on MovementDetailColors.acceptBar.
            Box(
                modifier = Modifier.fillMaxSize().background(MovementDetailColors.acceptBar),
                contentAlignment = Alignment.Center
            ) {
                // The label is drawn in MovementDetailColors.acceptLabel with the subtitle2
                // typography of the current MaterialTheme.
                Text(
                    text = stringResource(R.string.iconAceptar),
                    color = MovementDetailColors.acceptLabel,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.subtitle2
                )
            }
        }
    }
}
