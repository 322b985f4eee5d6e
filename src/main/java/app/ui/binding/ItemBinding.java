package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base shared by several small layouts (an animated button, a button row, a card, a crypto
 * transaction row and the statements toolbar). Each constructor matches one of them; the views a
 * layout does not have stay null.
 */
public abstract class ItemBinding extends ViewDataBinding {

    /** The row container of a transaction row. */
    @Nullable
    public final View container;
    /** The amount text of a transaction row. */
    @Nullable
    public final View header;
    /** The toolbar of the statements screen. */
    @Nullable
    public final View toolbar;
    /** The title text below the statements toolbar. */
    @Nullable
    public final View footer;

    @Bindable
    protected String title;
    @Bindable
    protected Object content;
    @Bindable
    protected String titleText;

    /** Animated button: animation, button, and two texts. */
    protected ItemBinding(Object bindingComponent, View root, LottieAnimationView animation, Button button,
            TextView firstText, TextView secondText) {
        this(bindingComponent, root, (View) null, null, null, null);
    }

    /** Button row: two buttons, their container and a label. */
    protected ItemBinding(Object bindingComponent, View root, AppCompatButton firstButton,
            AppCompatButton secondButton, LinearLayout buttonContainer, AppCompatTextView label) {
        this(bindingComponent, root, (View) null, null, null, null);
    }

    /** Card: the card, its image and two texts. */
    protected ItemBinding(Object bindingComponent, View root, CardView card, AppCompatImageView image,
            TextView firstText, TextView secondText) {
        this(bindingComponent, root, (View) null, null, null, null);
    }

    /** Transaction row: the row container and its amount text. */
    protected ItemBinding(Object bindingComponent, View root, LinearLayout container, TextView header) {
        this(bindingComponent, root, (View) container, header, null, null);
    }

    /** Statements toolbar: the toolbar and the title text. */
    protected ItemBinding(Object bindingComponent, View root, Toolbar toolbar, TextView footer) {
        this(bindingComponent, root, (View) null, null, toolbar, footer);
    }

    private ItemBinding(Object bindingComponent, View root, View container, View header, View toolbar,
            View footer) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.header = header;
        this.toolbar = toolbar;
        this.footer = footer;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    @Nullable
    public Object getContent() {
        return content;
    }

    @Nullable
    public String getTitleText() {
        return titleText;
    }
}
