package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the navigation bar layout. The title and flags are plain fields, and the abstract
 * setters leave change tracking to subclasses.
 */
public abstract class NavigationBarBinding extends ViewDataBinding {

    public static final int UNSET = 0;
    public final AppCompatImageButton backButton;
    public final AppCompatImageButton nextButton;
    public final AppCompatImageButton closeButton;
    public final Button submitButton;
    public final TextView messageView;
    /**
     * Writing these fields directly skips the abstract setters.
     */
    public boolean isVisible;

    public String title;

    public abstract void setActive(boolean isActive);

    public boolean isLoading;

    public abstract void setExpanded(boolean isExpanded);

    public boolean isEnabled;

    public abstract void setTitle(String title);

    public abstract void setVisible(boolean isVisible);

    public NavigationBarBinding(
            Object bindingComponent,
            View root,
            AppCompatImageButton backButton,
            AppCompatImageButton nextButton,
            AppCompatImageButton closeButton,
            Button submitButton,
            TextView messageView
    ) {
        super(bindingComponent, root, 0);
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.closeButton = closeButton;
        this.submitButton = submitButton;
        this.messageView = messageView;
    }

    // Setters of the layout binding.
    public abstract void setLabel(String label);
    public abstract void setHidden(boolean hidden);
    public abstract void setEnabledFlag(boolean enabledFlag);
    public abstract void setVisibleFlag(boolean visibleFlag);

    /** The button shown while active, under the name the error dialog uses. */
    public AppCompatImageButton getButtonBack() { return nextButton; }

    /** The button shown while isVisible, under the name the error dialog uses. */
    public AppCompatImageButton getButtonClose() { return backButton; }

    /** The button shown while expanded, under the name the error dialog uses. */
    public AppCompatImageButton getButtonChat() { return closeButton; }

    /** The main button, under the name the error dialog uses. */
    public Button getGoSupport() { return submitButton; }

    /** Read side of setActive, which the subclasses store in isEnabled. */
    public boolean getActive() { return isEnabled; }

    /** Read side of setExpanded, which the subclasses store in isLoading. */
    public boolean getExpanded() { return isLoading; }

    /** The error dialog's layout; the data binder maps it to DialogErrorSupportBinding. */
    public static NavigationBarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<NavigationBarBinding>inflateInternal(inflater, com.zennetra.android_app.R.layout.dialog_error_support, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
