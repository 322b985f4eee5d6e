package com.zennetra.android_app.presentation.ui.card

import android.widget.Button
import app.ui.binding.DetailTextsBinding
import app.ui.binding.FormEditBinding

/** The button that sends the card number and expiry for activation. */
internal val FormEditBinding.activate: Button get() = submitButton

/** The number pad the card number and expiry are typed on. */
internal val FormEditBinding.keyboard: DetailTextsBinding get() = headerSection
