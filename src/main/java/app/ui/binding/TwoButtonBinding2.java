/*
 * Holds a layout binding that exposes two buttons and a subtitle text view, each set once in the
 * constructor; passing 0 to ViewDataBinding declares no observed local fields, so subclasses drive
 * every view themselves.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TwoButtonBinding2 extends ViewDataBinding {

    public final Button button;

    public final Button primaryButton;

    public final AppCompatTextView subtitleView;

    public TwoButtonBinding2(Object _bindingComponent, View _root, Button button,
              Button primaryButton, AppCompatTextView subtitleView) {
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.primaryButton = primaryButton;
        this.subtitleView = subtitleView;
    }
}
