/*
 * Holds an ImageView and a TextView that a subclass passes in. The 0 given to ViewDataBinding
 * means it observes no fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ImageTextBaseBinding extends androidx.databinding.ViewDataBinding {

	// views
	public final ImageView iconView;
	public final TextView textView;

    public ImageTextBaseBinding(Object _bindingComponent, View _root
      , ImageView iconView
      , TextView textView
    ) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.textView = textView;
    }
}
