/*
 * Adapts a Context for ViewPump's WrapContext hook by returning Restring.wrapContext's wrapper
 * around it.
 */
package com.telrofen.welcome_sdk.ui

import android.content.Context
import dev.b3nedikt.restring.Restring
import dev.b3nedikt.viewpump.WrapContext

internal object BaseActivityDelegateWrap : WrapContext {
    override fun perform(context: Context): Context {
        return Restring.wrapContext(context)
    }
}
