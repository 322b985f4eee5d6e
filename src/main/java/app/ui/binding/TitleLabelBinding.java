/*
 * Abstract binding that holds one label text view, set by the constructor, and tracks no
 * observable fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleLabelBinding extends ViewDataBinding {

	public static final int DEFAULT_FLAGS = 0;

	public final TextView labelText;

	public TitleLabelBinding(Object component, View view, TextView labelText) {
		super(component, view, DEFAULT_FLAGS);
		this.labelText = labelText;
	}
	
}
