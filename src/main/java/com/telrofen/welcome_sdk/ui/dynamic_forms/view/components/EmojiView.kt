package com.telrofen.welcome_sdk.ui.dynamic_forms.view.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle

/** Shows [text] (an emoji) in [style], without the platform's extra font padding. */
@Suppress("DEPRECATION")
@Composable
fun EmojiView(text: String, style: TextStyle = TextStyle.Default) {
    Text(text = text, style = style.copy(platformStyle = PlatformTextStyle(includeFontPadding = false)))
}
