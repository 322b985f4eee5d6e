/*
 * Holds a button, a title text view and an action text view, and declares nine variables: four
 * Boolean flags, four strings and a click listener, each with an abstract setter left to
 * subclasses. The Boolean fields are boxed, so null is a possible value alongside true and false.
 * The parent is told that no local fields are observed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DetailBinding2 extends ViewDataBinding {

    public final Button button;

    public Boolean enabled;

    public View.OnClickListener clickListener;

    public Boolean visible;

    public final AppCompatTextView actionView;

    public Boolean selected;

    public String description;

    public String buttonText;

    public final TextView titleView;

    public Boolean loading;

    public String subtitle;

    public String title;

    /**
     * The TextView argument becomes titleView and the AppCompatTextView becomes actionView.
     */
    public DetailBinding2(Object obj, View view, Button button, TextView textView, AppCompatTextView appCompatTextView) {
        super(obj, view, 0);
        this.button = button;
        this.titleView = textView;
        this.actionView = appCompatTextView;
    }

    public abstract void setEnabled(Boolean bool);

    public abstract void setTitle(String str);

    public abstract void setSubtitle(String str);

    public abstract void setClickListener(View.OnClickListener onClickListener);

    public abstract void setVisible(Boolean bool);

    public abstract void setDescription(String str);

    public abstract void setButtonText(String str);

    public abstract void setLoading(Boolean bool);

    public abstract void setSelected(Boolean bool);
}
