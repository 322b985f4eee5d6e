/*
 * Holds the four views of a chat input layout as public final fields so code can read them
 * directly; subclasses pass the views in and do any binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

public abstract class ChatInputBinding extends ViewDataBinding {
    public final Button actionButton;
    public final RelativeLayout rootLayout;
    public final EmojiTextView emojiLabel;
    public final EditText messageInput;

    public ChatInputBinding(Object bindingComponent, View root,
                            Button actionButton, RelativeLayout rootLayout,
                            EmojiTextView emojiLabel, EditText messageInput) {
        // The trailing zero tells ViewDataBinding that this binding observes no local fields.
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.emojiLabel = emojiLabel;
        this.messageInput = messageInput;
    }
}
