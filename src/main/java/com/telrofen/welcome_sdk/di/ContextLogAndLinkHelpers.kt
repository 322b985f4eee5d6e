package com.telrofen.welcome_sdk.di

import android.content.Context
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable
import com.microsoft.appcenter.utils.AppCenterLog
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication

/** Merged statics: Koin's Android context, an AppCenter error log and constraint links. */
object ContextLogAndLinkHelpers {

    /** Registers the Android context with the Koin application. */
    @JvmStatic
    fun androidContext(koinApplication: KoinApplication, context: Context): KoinApplication =
        koinApplication.androidContext(context)

    /** Logs an error through AppCenter's log. */
    @JvmStatic
    fun logError(tag: String, message: String) {
        AppCenterLog.error(tag, message)
    }

    /** Links the anchor to another with a margin in dp. The last argument is the caller's default-argument mask. */
    @JvmStatic
    fun linkTo(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Float, mask: Int) {
        anchorable.linkTo(anchor, margin.dp)
    }

    /** Links the anchor to another with a margin in dp. The last argument is the caller's default-argument mask. */
    @JvmStatic
    fun linkTo(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Float, mask: Int) {
        anchorable.linkTo(anchor, margin.dp)
    }
}
