/*
 * An action mode callback that refuses every action mode: onCreateActionMode returns false, which
 * cancels the mode, so no contextual menu such as the text selection toolbar appears.
 */
package com.zennetra.android_app.utils

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

class NoOpActionModeCallback : ActionMode.Callback {
    override fun onCreateActionMode(mode: ActionMode?, menu: Menu): Boolean = false
    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu): Boolean = false
    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem): Boolean = false
    override fun onDestroyActionMode(mode: ActionMode?) {
        // No-op
    }
}
