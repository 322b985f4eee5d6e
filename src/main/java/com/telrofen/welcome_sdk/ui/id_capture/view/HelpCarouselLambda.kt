package com.telrofen.welcome_sdk.ui.id_capture.view

import app.format.d_2

import androidx.compose.foundation.layout.f_2
import androidx.compose.foundation.layout.g_2
import androidx.compose.ui.Modifier

import c0.p_2

import com.telrofen.welcome_sdk.commons.theme.IncodeTheme

import g2.b0_2

import kotlin.jvm.internal.Lambda

import p0.z5_2

import r0.j_2

import r2.h_2

import y.q0_2

internal class HelpCarouselLambda(
    private val item: HelpCarouselItem
) : Lambda(3), Function3<p_2, j_2, Int, Unit> {
    override fun invoke(scope: p_2, composer: j_2, changed: Int) {
        // Nothing changed and the composer may skip: jump to the end of the group
        if ((changed and 81) == 16 && composer.i()) {
            composer.D()
            return
        }
        val size = 0
        val image = item.image
        val bitmap = image
        q0_2.a(bitmap, null, null, null, null, size.toFloat(), null, composer, 56, 124)
        val baseModifier = Modifier
        val modifier = g_2.g(f_2.i(baseModifier, 0.0f, 20.0f, 0.0f, 4.0f, 5))
        val text = item.title
        val baseStyle = IncodeTheme.Typography.titleStyle
        val fontSize = d_2.x(16)
        val style = b0_2.b(
            16777212,
            IncodeTheme.Color.dispatch(
                arrayOfNulls<Any>(0), 2026099584, -2026099580,
                System.currentTimeMillis().toInt()
            ) as Long,
            fontSize, null, baseStyle, null, null
        )
        z5_2.b(
            text,
            modifier, 0L, 0L, null,
            null, null, 0L, null, h_2(3),
            0L, 2, false,
            2, 0, null,
            style, composer, 48,
            3120, 54780
        )
        val subtitleModifier = g_2.g(baseModifier)
        val subtitleText = item.subtitle
        val subtitleBaseStyle = IncodeTheme.Typography.subtitleStyle()
        val subtitleStyle = b0_2.b(
            16777214, IncodeTheme.Color.subtitleTextColor, 0L, null, subtitleBaseStyle, null, null
        )
        z5_2.b(
            subtitleText,
            subtitleModifier, 0L, 0L, null,
            null, null, 0L, null, h_2(3),
            0L, 2, false,
            2, 0, null,
            subtitleStyle, composer, 48,
            3120, 54780
        )
    }
}
