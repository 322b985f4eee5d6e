package com.zennetra.android_app.utils

import android.widget.EditText

/** [trimmedText] read as a property, as the search listener reads it. */
val EditText.trimmedText: String
    get() = trimmedText()
