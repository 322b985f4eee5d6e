/*
 * Holds title and subtitle text views and matching String variables set through abstract setters;
 * its constructor takes the root view first and the binding component last, and observes no local
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleBinding extends ViewDataBinding {

    public static final int defaultId = 0;

    public final TextView titleView;

    public final TextView subtitleView;

    public String subtitle;

    public String title;

    public TitleSubtitleBinding(View view, TextView titleView, TextView subtitleTextView, Object obj) {
        super(obj, view, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleTextView;
    }

    public abstract void setTitle(String str);

    public abstract void setSubtitle(String str);
}
