package modifiers

import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.Modifier

/** Keeps a full-screen layout clear of the status and navigation bars. */
fun Modifier.screenModifier(): Modifier = this.systemBarsPadding()
