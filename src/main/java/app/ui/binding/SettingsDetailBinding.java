/*
 * Holds the views of a two-option choice screen: a confirm button and, for each option, a
 * checkbox, its container and a label. It also declares count and text variables, whose abstract
 * setters a concrete binding implements. The constructor stores the views in parameter order, and
 * the getters below hand the button, checkboxes and containers out under the screen's names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

/**
 * Binding de layout para acceso a las vistas definidas en el layout.
 */
public abstract class SettingsDetailBinding
extends ViewDataBinding {
    public final Button confirmButton;
    public final AppCompatCheckBox firstCheckBox;
    public final AppCompatCheckBox secondCheckBox;
    public final LinearLayout firstContainer;
    public final LinearLayout secondContainer;
    public final TextView primaryLabel;
    public final TextView secondaryLabel;
    /**
     * Declared for the abstract setters below; nothing in this class writes them.
     */
    public Integer count;
    public String hint;
    public String message;
    public String subtitle;
    public String title;

    public SettingsDetailBinding(Object object, View view, Button button, AppCompatCheckBox appCompatCheckBox, AppCompatCheckBox appCompatCheckBox2, LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, TextView textView2) {
        // Passing 0 observed fields means this base registers no LiveData or observable slots.
        super(object, view, 0);
        this.confirmButton = button;
        this.firstCheckBox = appCompatCheckBox;
        this.secondCheckBox = appCompatCheckBox2;
        this.firstContainer = linearLayout;
        this.secondContainer = linearLayout2;
        this.primaryLabel = textView;
        this.secondaryLabel = textView2;
    }

    public abstract void setCount(Integer count);

    public abstract void setHint(String hint);

    public abstract void setMessage(String message);

    public abstract void setSubtitle(String subtitle);

    public abstract void setTitle(String title);

    // The views under the names the proof-of-address choice screen uses. The parameters come in
    // the alphabetical order of those names.

    public Button getBtnNext() { return confirmButton; }

    /**
     * The first checkbox belongs with the first container, and the second with the second,
     * matching the constructor's order.
     */
    public AppCompatCheckBox getCheckBoxIneOption() { return firstCheckBox; }

    public AppCompatCheckBox getCheckBoxOtherOption() { return secondCheckBox; }

    public LinearLayout getIneAsPoaOption() { return firstContainer; }

    public LinearLayout getOtherPoaAsDocument() { return secondContainer; }
}
