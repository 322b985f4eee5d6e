package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.j_2;

/**
 * Holds a single label view, set once by the constructor.
 */
public abstract class TitleLabelBinding extends j_2 {

	public static final int DEFAULT_FLAGS = 0;

	public final TextView labelText;

	public TitleLabelBinding(Object component, View view, TextView labelText) {
		super(view, DEFAULT_FLAGS, component);
		this.labelText = labelText;
	}
	
}
