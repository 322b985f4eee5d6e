/*
 * A text input field that lets other code register listeners to hear about pastes made through the
 * text context menu; each listener runs after the default paste has already changed the text.
 */
package com.zennetra.android_app.presentation.ui.syleno.configs;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

import account.PasteListener;

public class GoEditText extends TextInputEditText {

    /**
     * Listeners are called in the order they were added, and nothing here ever removes them.
     */
    public final ArrayList<PasteListener> pasteListeners;

    public GoEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        pasteListeners = new ArrayList<>();
    }

    @Override // android.widget.TextView
    public final boolean onTextContextMenuItem(int i) {
        boolean onTextContextMenuItem = super.onTextContextMenuItem(i);
        // Notify every registered listener after a paste
        if (i == android.R.id.paste) {
            for (PasteListener listener : pasteListeners) {
                listener.pasteFromClipboard();
            }
        }
        return onTextContextMenuItem;
    }
}
