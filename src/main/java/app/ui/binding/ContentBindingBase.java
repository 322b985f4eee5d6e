/*
 * Abstract binding whose fields are filled by one of two constructors for two different layouts,
 * so the same field holds a different kind of view depending on which constructor ran.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBindingBase extends ViewDataBinding {

    /**
     * Holds a TwoTextBinding after the first constructor, or an AppCompatTextView after the
     * second.
     */
    public final Object includedBinding;

    // views
    public final View iconView;
    public final View cardView;
    public final View badgeView;
    public final TextView subtitleView;

    /**
     * Set only by the second constructor. After the first constructor, actionsLayout and
     * actionLabel stay null.
     */
    public Object actionsLayout;
    public Object actionLabel;

    public ContentBindingBase(Object bindingComponent, View root, TwoTextBinding includedLayouts, AppCompatImageView ivIcon,
            TextView contentTextView, TextView tvActionLabel, TextView subtitleView) {
        // One observed local field here. The second constructor passes none.
        super(bindingComponent, root, 1);
        this.includedBinding = includedLayouts;
        this.iconView = ivIcon;
        // Fields are filled by position, not by parameter name: contentTextView goes to
        // subtitleView, tvActionLabel to cardView, and the subtitleView parameter to badgeView.
        this.subtitleView = contentTextView;
        this.cardView = tvActionLabel;
        this.badgeView = subtitleView;
    }

    public ContentBindingBase(Object bindingComponent, View root,
            AppCompatTextView amountEditText, AppCompatButton ivDelete,
            ConstraintLayout constraintLayout2, ImageView ivDeleteSenseData, LinearLayout constraintLayout3,
            AppCompatTextView keywordTextView,
            TextView contentTextView) {
        super(bindingComponent, root, 0);
        this.includedBinding = amountEditText;
        this.iconView = ivDelete;
        this.cardView = constraintLayout2;
        this.badgeView = ivDeleteSenseData;
        this.actionsLayout = constraintLayout3;
        this.actionLabel = keywordTextView;
        this.subtitleView = contentTextView;
    }
}
