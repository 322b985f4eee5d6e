package com.zennetra.android_app.presentation.ui.webull.migration.identity

import android.content.Intent

/** The intent setup that stores [args] as the step the tutorial starts from ("step_args"). */
fun putStepArgs(args: Int): (Intent) -> Unit = PutStepArgsAction(args)
