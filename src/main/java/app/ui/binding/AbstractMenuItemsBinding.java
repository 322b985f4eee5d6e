/*
 * Keeps the two ItemMenuWithSubtitle views a data-binding subclass passes in; it binds no
 * variables and watches no fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.presentation.views.ItemMenuWithSubtitle;

public abstract class AbstractMenuItemsBinding extends ViewDataBinding
{
    public final ItemMenuWithSubtitle firstItem;
    public final ItemMenuWithSubtitle secondItem;
    
    public AbstractMenuItemsBinding(final Object bindingComponent, final View view, final ItemMenuWithSubtitle firstItem, final ItemMenuWithSubtitle secondItem) {
        super(bindingComponent, view, 0);
        this.firstItem = firstItem;
        this.secondItem = secondItem;
    }
}
