/*
 * Declares the data binding for a simple alert dialog. It holds the five views the layout
 * contains: a title, a Lottie animation, a message and two buttons. It also holds six bindable
 * values, whose abstract setters a subclass implements. The constructor fixes the views once,
 * while the values stay mutable and are read through plain getters. Some view getters give two
 * names to the same button or text view.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zennetra.android_app.presentation.views.SimpleAlertDialog;

public abstract class AlertDialogBinding extends ViewDataBinding {
    /**
     * Passed as the second ViewDataBinding constructor argument. AlertDialogBinding, RecyclerItemBinding and
     * TwoLineTextBinding all pass the same 0.
     */
    public static final int DEFAULT_FLAG = 0;
    /**
     * The view fields are final and set only by the constructor, so each names the same view for
     * the binding's whole life.
     */
    public final androidx.appcompat.widget.AppCompatTextView mTitleView;
    public final com.airbnb.lottie.LottieAnimationView mAnimationView;
    public final androidx.appcompat.widget.AppCompatTextView mMessageView;
    public final androidx.appcompat.widget.AppCompatButton mPositiveButton;
    public final androidx.appcompat.widget.AppCompatButton mNegativeButton;
    /**
     * The bindable values start null and nothing in this class writes them, so their getters
     * return whatever a subclass setter stored, or null before any call.
     */
    public String mPositiveText;
    public String mIconName;
    public String mNegativeText;
    public String mTitle;
    public SimpleAlertDialog.AlertType2 mListener;
    public String mMessage;

    public AlertDialogBinding(Object bindingComponent, View root, AppCompatTextView title, LottieAnimationView animation, AppCompatTextView message, AppCompatButton positive, AppCompatButton negative) {
        // DEFAULT_FLAG reaches ViewDataBinding as its count of local field observers, so zero
        // means this binding watches no observable fields of its own.
        super(bindingComponent, root, DEFAULT_FLAG);
        this.mTitleView = title;
        this.mAnimationView = animation;
        this.mMessageView = message;
        this.mPositiveButton = positive;
        this.mNegativeButton = negative;
    }

    public abstract void setTitle(String title);

    public abstract void setMessage(String message);

    public abstract void setPositiveText(String positiveText);

    public abstract void setNegativeText(String negativeText);

    public abstract void setIconName(String iconName);

    public abstract void setListener(SimpleAlertDialog.AlertType2 listener);

    /** Inflates the dialog_simple_alert layout, whose binding is this class. */
    public static AlertDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when true the inflated view is added to root,
        // otherwise root only supplies layout parameters.
        return ViewDataBinding.<AlertDialogBinding>inflateInternal(inflater,
                com.zennetra.android_app.R.layout.dialog_simple_alert, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    // Getters of the bound values, read as properties from Kotlin.
    public String getTitle() { return mTitle; }
    public String getMessage() { return mMessage; }
    public String getPositiveText() { return mPositiveText; }
    public String getNegativeText() { return mNegativeText; }
    public String getIconName() { return mIconName; }
    public SimpleAlertDialog.AlertType2 getListener() { return mListener; }

    // The views under the names the layout's binding and the dialog use.
    public AppCompatTextView getTitleView() { return mTitleView; }
    public LottieAnimationView getAnimationView() { return mAnimationView; }
    /**
     * The message view is exposed only under the subtitle name.
     */
    public AppCompatTextView getSubtitleView() { return mMessageView; }
    /**
     * getConfirmButton and getPrimaryButton return the same positive button, and getCancelButton
     * and getSecondaryButton return the same negative button, so a listener set through either
     * name lands on one view.
     */
    public AppCompatButton getConfirmButton() { return mPositiveButton; }
    public AppCompatButton getCancelButton() { return mNegativeButton; }
    public AppCompatButton getPrimaryButton() { return mPositiveButton; }
    public AppCompatButton getSecondaryButton() { return mNegativeButton; }
}
