package movement.detail

import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.movement.MovementCB
import java.util.Locale

/**
 * Detail body for one movement: amount box, divider, rows for the movement type, then an accept
 * button that runs onAccept. changedFlags is not stored.
 */
class MovementDetailContent(
    val movement: MovementCB,
    val onAccept: () -> Unit,
    changedFlags: Int
) : Function2<r0.j_2, Int, Unit> {
    override fun invoke(composer: r0.j_2, changed: Int) {
        // The body is skipped only when the masked flags equal 2 and composer.i() is true;
        // otherwise everything below is emitted again.
        if ((changed and 11) == 2 && composer.i()) {
            composer.D()
        } else {
            // Types other than the four listed fall to the else branch, and no type-specific rows
            // are shown for them further down.
            val description =
                when (movement.type) {
                    MovementCB.Type.SpeiIn -> "SPEI Recibido"
                    MovementCB.Type.SpeiOut -> "SPEI Enviado"
                    MovementCB.Type.Buy -> "Compra de dólares"
                    MovementCB.Type.Sale -> "Venta de dólares"
                    else -> ""
                }
            // The amount is converted to Double first, and the same formatter call is reused for
            // the Total row of buy and sale movements.
            DescriptionBox(
                b7.b_2.k(movement.amount.toDouble(), false, 3),
                description,
                composer,
                0
            )
            val modifier = androidx.compose.ui.e_2.a_2.b
            // The "line" tag names this divider; the column and the button carry their own tags.
            val modifier2 = androidx.compose.ui.layout.a_2.b(androidx.compose.foundation.layout.g_2.g(modifier), "line")
            y.q0_2.a(
                d2.d_2.a(R.drawable.horizontal_line, composer),
                null,
                modifier2,
                null,
                null,
                0.0f,
                null,
                composer,
                440,
                120
            )
            val modifier3 = androidx.compose.foundation.layout.f_2.e(
                androidx.compose.foundation.layout.g_2.g(androidx.compose.ui.layout.a_2.b(modifier, "movementsDetailBox")),
                10f
            )
            val horizontalAlignment = d1.a_2.a_3.n
            val verticalArrangement = c0.d_2.e
            // Each composer.u(...) from here is closed by a later composer.I(), and composer.A()
            // by composer.q(). Keep them paired when adding or removing rows, or the group
            // structure goes out of step.
            composer.u(-483455358)
            val measurePolicy = c0.o_2.a(verticalArrangement, horizontalAlignment, composer)
            composer.u(-1323940314)
            val compositeKeyHash = composer.F()
            val currentCompositionLocalMap = composer.m()
            val nodeConstructor = y1.e_2.a_2.b_5
            val columnContent = w1.t_2.c(modifier3)
            // a0.d_2.C() runs before the node is started whenever composer.j() is not an r0.d_2.
            if (composer.j() !is r0.d_2) {
                a0.d_2.C()
            }
            composer.A()
            // When composer.f() is true the node is built with nodeConstructor; otherwise
            // composer.o() is called instead.
            if (composer.f()) {
                composer.E(nodeConstructor)
            } else {
                composer.o()
            }
            r0.q3_2.a(composer, measurePolicy, y1.e_2.a_2.f_4)
            r0.q3_2.a(composer, currentCompositionLocalMap, y1.e_2.a_2.e_4)
            // The hash-keyed update runs on the f() path or when the stored value differs from
            // compositeKeyHash, so an unchanged hash skips it.
            if (composer.f() || composer.v() != compositeKeyHash) {
                j0.f_2.g(compositeKeyHash, composer, compositeKeyHash, y1.e_2.a_2.i)
            }
            columnContent.invoke(r0.p2_2(composer), composer, 0)
            composer.u(2058660585)
            composer.u(-1282284050)
            // The three type checks below are disjoint, so at most one block adds rows. Each sits
            // in its own keyed group that is opened even when its condition is false.
            if (movement.type == MovementCB.Type.SpeiOut) {
                // Lowercasing with Locale.ROOT keeps the "pm" check independent of the device
                // locale's case rules.
                val isClabaCashOut = er.w_2.q(movement.date.toLowerCase(Locale.ROOT), "pm", false)
                val formattedSpeiDate= er.s_2.n(
                    movement.date,
                    if (isClabaCashOut) "PM" else "AM",
                    if (isClabaCashOut) "pm" else "am",
                    false
                )
                val modifier4 = androidx.compose.foundation.layout.g_2.h(modifier, 15f)
                ResultRow(b7.b_2.X(R.string.numeroDeAutorizacion,composer), movement.clabe, composer, 0)
                // This call with the 15f modifier separates every pair of rows. The same holds in
                // the two blocks below.
                androidx.room.g_2.a(modifier4, composer)
                ResultRow(b7.b_2.X(R.string.bancoDestino,composer), movement.issuerBank, composer, 0)
                androidx.room.g_2.a(modifier4, composer)
                ResultRow(b7.b_2.X(R.string.concepto,composer), movement.concept, composer, 0)
                androidx.room.g_2.a(modifier4, composer)
                ResultRow(
                    b7.b_2.X(R.string.claveDeRastreo,composer),
                    movement.trackingClave,
                    composer,
                    0
                )
                androidx.room.g_2.a(modifier4, composer)
                ResultRow(
                    "Fecha",
                    formattedSpeiDate,
                    composer,
                    6
                )
            }
            composer.I()
            composer.u(-1282283098)
            if (movement.type == MovementCB.Type.SpeiIn) {
                val isClabaCashOut = er.w_2.q(movement.date.toLowerCase(Locale.ROOT), "pm", false)
                val formattedSpeiDate= er.s_2.n(
                    movement.date,
                    if (isClabaCashOut) "PM" else "AM",
                    if (isClabaCashOut) "pm" else "am",
                    false
                )
                val modifier5 = androidx.compose.foundation.layout.g_2.h(modifier, 15f)
                ResultRow("CLABE emisor", movement.issuerAccount, composer, 6)
                androidx.room.g_2.a(modifier5, composer)
                ResultRow("Banco emisor", movement.issuerBank, composer, 6)
                androidx.room.g_2.a(modifier5, composer)
                // The issuer name is lowercased before a0.r_2.i is applied to it.
                ResultRow(
                    "Nombre emisor", a0.r_2.i(movement.issuerName.lowercase(Locale.ROOT)), composer, 6
                )
                androidx.room.g_2.a(modifier5, composer)
                ResultRow(
                    "Fecha",
                    formattedSpeiDate,
                    composer,
                    6
                )
            }
            composer.I()
            composer.u(-1282282367)
            if (movement.type == MovementCB.Type.Buy ||
                movement.type == MovementCB.Type.Sale
            ) {
                val isClabaCashOut = er.w_2.q(movement.date.toLowerCase(Locale.ROOT), "pm", false)
                val formattedSpeiDate= er.s_2.n(
                    movement.date,
                    if (isClabaCashOut) "PM" else "AM",
                    if (isClabaCashOut) "pm" else "am",
                    false
                )
                val modifier6 = androidx.compose.foundation.layout.g_2.h(modifier, 15f)
                // quantityDollars is printed as is, and dollarPrice goes through the amount
                // formatter. With 10 dollars the row reads "10 USD = " + formatted price + " MXN".
                ResultRow(
                    "Tipo de cambio",
                    "${movement.quantityDollars} USD = ${b7.b_2.k(movement.dollarPrice,false,3)} MXN",
                    composer,
                    6
                )
                androidx.room.g_2.a(modifier6, composer)
                ResultRow("Total", b7.b_2.k(movement.amount.toDouble(),false,3), composer, 6)
                androidx.room.g_2.a(modifier6, composer)
                ResultRow(
                    "Fecha",
                    formattedSpeiDate,
                    composer,
                    6
                )
            }
            // These close the buy/sale group, the outer content groups, the column node and the
            // two column groups, in that order.
            composer.I()
            composer.I()
            composer.q()
            composer.I()
            composer.I()
            val modifier7 = androidx.compose.ui.e_2.a_2.b
            val modifier8 = androidx.compose.ui.layout.a_2.b(androidx.compose.foundation.layout.g_2.g(modifier7), "buttonAccept")
            val modifier9 = androidx.compose.foundation.layout.g_2.h(modifier8, 100f)
            // The click action is remembered. A new AcceptActionAlt is stored only when
            // composer.K(onAccept) reports a change or the slot holds the r0.j_2.a_2.a marker.
            // Otherwise the stored instance is reused across recompositions.
            composer.u(1157296644)
            var changed2 = composer.K(onAccept)
            val onAcceptToUse = onAccept
            var nextSlot = composer.v()
            if (changed2 || nextSlot === r0.j_2.a_2.a) {
                val acceptActionAlt = AcceptActionAlt(onAcceptToUse)
                nextSlot = acceptActionAlt
                composer.p(acceptActionAlt)
            }
            composer.I()
            val modifier10 = androidx.compose.foundation.e_2.c(modifier9, nextSlot as () -> Unit)
            composer.u(-483455358)
            val buttonMeasurePolicy = c0.o_2.a(verticalArrangement, horizontalAlignment, composer)
            composer.u(-1323940314)
            val compositeKeyHash2 = composer.F()
            val compositionLocalMap = composer.m()
            val buttonContent = w1.t_2.c(modifier10)
            // Same node setup as the details column above, now for the button column, with its own
            // hash and map.
            if (composer.j() !is r0.d_2) {
                a0.d_2.C()
            }
            composer.A()
            if (composer.f()) {
                composer.E(nodeConstructor)
            } else {
                composer.o()
            }
            r0.q3_2.a(composer, buttonMeasurePolicy, y1.e_2.a_2.f_4)
            r0.q3_2.a(composer, compositionLocalMap, y1.e_2.a_2.e_4)
            if (composer.f() || composer.v() != compositeKeyHash2) {
                j0.f_2.g(compositeKeyHash2, composer, compositeKeyHash2, y1.e_2.a_2.i)
            }
            buttonContent.invoke(r0.p2_2(composer), composer, 0)
            composer.u(2058660585)
            val modifier11 = androidx.compose.foundation.layout.g_2.g(modifier7)
            y.q0_2.a(
                d2.d_2.a(R.drawable.arrowright2, composer),
                null,
                modifier11,
                null,
                null,
                0.0f,
                null,
                composer,
                440,
                120
            )
            // This box holds the accept label, centered with d1.a_2.a_3.e and drawn on il.b_2.g.
            val modifier12 = androidx.compose.foundation.c_2.b(androidx.compose.foundation.layout.g_2.e(modifier7), il.b_2.g)
            val contentAlignment = d1.a_2.a_3.e
            composer.u(733328855)
            val boxMeasurePolicy = c0.h_2.c(contentAlignment, false, composer)
            composer.u(-1323940314)
            val uniqueIdentifierHash2 = composer.F()
            val currentCompositionLocalMap2 = composer.m()
            val boxContent = w1.t_2.c(modifier12)
            if (composer.j() !is r0.d_2) {
                a0.d_2.C()
            }
            composer.A()
            if (composer.f()) {
                composer.E(nodeConstructor)
            } else {
                composer.o()
            }
            r0.q3_2.a(composer, boxMeasurePolicy, y1.e_2.a_2.f_4)
            r0.q3_2.a(composer, currentCompositionLocalMap2, y1.e_2.a_2.e_4)
            if (composer.f() || composer.v() != uniqueIdentifierHash2) {
                j0.f_2.g(uniqueIdentifierHash2, composer, uniqueIdentifierHash2, y1.e_2.a_2.i)
            }
            androidx.activity.e0_2.e(0, boxContent, r0.p2_2(composer), composer, 2058660585)
            val acceptText = b7.b_2.X(R.string.iconAceptar,composer)
            val textStyle = (composer.C(m0.s3_2.b) as m0.r3_2).h
            m0.q3_2.b(
                acceptText,
                null,
                il.b_2.h,
                0L,
                null,
                null,
                null,
                0L,
                null,
                r2.h_2(3),
                0L,
                0,
                false,
                0,
                0,
                null,
                textStyle,
                composer,
                384, 0, 65018
            )
            // These close the box, the button column and the remaining outer groups, again keeping
            // u/I and A/q balanced.
            composer.I()
            composer.q()
            composer.I()
            composer.I()
            composer.I()
            composer.q()
            composer.I()
            composer.I()
        }
    }
}
