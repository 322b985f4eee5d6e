/*
 * Binds a DynamicScreen to a fixed screen. It fills a title, an info text, an image loaded by URL,
 * two button labels and an arrow that is shown or hidden. setScreen stores the object and marks it
 * dirty. The data binding runtime then calls executeBindings, which snapshots and clears the dirty
 * bits under the lock, reads every property once, and pushes them to the six views. With a null
 * screen, every text is bound to null and the arrow is hidden.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BindingAdapters;

import com.zennetra.android_app.domain.entities.DynamicScreen;

public final class DynamicScreenBinding extends ScreenBinding   {

    /**
     * All bits start set, and invalidateAll() in the constructor then narrows them to 0x2.
     */
    public long mDirtyFlags = -1L;

    public DynamicScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and fills a seven-slot array, one slot per tagged view
        // with slot 0 for the layout root. No includes and no id-only views are passed, because
        // every view here carries a binding expression.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }
    private DynamicScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order. The success button is slot 6, the arrow
        // slot 1, the close button slot 2, the info text slot 5, the image slot 3 and the title
        // slot 4.
        super(bindingComponent, root
            , (Button) bindings[6]
            , (ImageView) bindings[1]
            , (Button) bindings[2]
            , (TextView) bindings[5]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            );
        // Clearing the tags removes the binding markers the layout put on the views, so the views
        // keep no leftover tag.
        this.successButton.setTag(null);
        this.arrowImage.setTag(null);
        this.closeButton.setTag(null);
        this.infoText.setTag(null);
        this.image.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding(root) find it later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Writes to the flags use the same monitor that executeBindings() uses to read and clear them, so no
        // update is lost between the read and the clear.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // A pending state is any non-zero flag. After executeBindings clears the flags, this
        // returns false until the next setScreen or invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 73 is handled, the same id setScreen passes to notifyPropertyChanged.
        // Any other id returns false, meaning this binding has no such variable.
        if (73 == variableId) {
            setScreen((com.zennetra.android_app.domain.entities.DynamicScreen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setScreen(com.zennetra.android_app.domain.entities.DynamicScreen Screen) {
        this.screen = Screen;
        synchronized(this) {
            // Bit 0x1 marks a new screen object. It is ORed in rather than assigned, so a pending
            // full invalidate (0x2) is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        // The views are not touched here. requestRebind schedules executeBindings, so several
        // setters in a row lead to one pass.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked block means a setScreen arriving during the pass sets
        // a fresh bit and causes another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Screen_imageUrl = null;
        java.lang.String Screen_successButton = null;
        com.zennetra.android_app.domain.entities.DynamicScreen Screen = screen;
        java.lang.String Screen_title = null;
        boolean Screen_showArrow = false;
        java.lang.String Screen_closeButton = null;
        java.lang.String Screen_info = null;

        // Mask 0x3 covers both a new screen (0x1) and a full invalidate (0x2), so either one
        // rebinds every view. Example: after construction the flags are 0x2, and 0x2 & 0x3 is
        // non-zero, so the first pass binds all views.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null screen, the locals keep their defaults: all texts are null and
                // showArrow is false.
                if (Screen != null) {
                    // read Screen.imageUrl
                    Screen_imageUrl = Screen.getImageUrl();
                    // read Screen.successButton
                    Screen_successButton = Screen.getSuccessButton();
                    // read Screen.title
                    Screen_title = Screen.getTitle();
                    // read Screen.showArrow
                    Screen_showArrow = Screen.getShowArrow();
                    // read Screen.closeButton
                    Screen_closeButton = Screen.getCloseButton();
                    // read Screen.info
                    Screen_info = Screen.getInfo();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(Screen_showArrow) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setText(this.successButton, Screen_successButton);
            // Example: showArrow true gives VISIBLE. False, or a null screen, gives GONE, so the
            // arrow takes no space.
            this.arrowImage.setVisibility(((Screen_showArrow) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            BindingAdapters.setText(this.closeButton, Screen_closeButton);
            BindingAdapters.setText(this.infoText, Screen_info);
            // The screen's image URL is passed with the three remaining adapter arguments set to
            // null.
            com.zennetra.android_app.utils.ImageViewAdapters.setImageUrl(this.image, Screen_imageUrl, null, null, null);
            BindingAdapters.setText(this.titleText, Screen_title);
        }
    }
}
