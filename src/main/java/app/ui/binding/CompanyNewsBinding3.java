/*
 * Declares the views and bound values of a news row: the logo image, the container layout and the
 * title text, plus news, position and score, which subclasses set through the three abstract
 * setters. The super call passes 0 as the count of observable fields, so no field listener is
 * registered.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.domain.entities.trading.CompanyNews;

public abstract class CompanyNewsBinding3 extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final LinearLayout container;
    public final ImageView logoView;
    public CompanyNews news;
    public int position;
    public Double score;
    public final TextView titleView;

    public CompanyNewsBinding3(View view, ImageView imageView, LinearLayout linearLayout, TextView textView, Object obj) {
        super(obj, view, 0);
        this.logoView = imageView;
        this.container = linearLayout;
        this.titleView = textView;
    }

    public abstract void setNews(CompanyNews companyNews);

    public abstract void setPosition(int position);

    public abstract void setScore(Double score);

    // Values as the layout binding keeps them.
    protected com.zennetra.android_app.domain.entities.trading.CompanyNews mNews;
    protected int mPosition;
    protected Double mScore;
}
