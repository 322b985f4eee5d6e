/*
 * Shows one chat button that opens PublicChatActivity through a debounced click listener.
 */
package com.zennetra.android_app.presentation.ui

import android.content.Intent
import android.os.Bundle
import android.widget.Button

import app.ui.binding.ButtonBindingBase

import com.zennetra.android_app.utils.NoOpIntentAction
import com.zennetra.android_app.utils.setDebouncedClickListener

import com.zennetra.android_app.presentation.ui.base.BaseActivity

class RootBlockActivity : BaseActivity<ButtonBindingBase>(2131558484) {
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding.chat.setDebouncedClickListener {
            // The intent carries no EMAIL extra, so PublicChatActivity falls back to the stored
            // credentials and email.
            startActivity(Intent(this, PublicChatActivity::class.java).apply {
                NoOpIntentAction.instance.invoke(this)
            })
        }
    }
}

/** The block screen's chat button: the one button its binding holds. */
private val ButtonBindingBase.chat: Button
    get() = button
