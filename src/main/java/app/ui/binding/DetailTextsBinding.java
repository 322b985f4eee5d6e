/*
 * Abstract base that holds a layout's eleven text views and one frame layout, each stored once by
 * the constructor as a final field. It also carries a selected flag and a click listener. Concrete
 * subclasses set these through the two abstract setters, so any rebinding logic lives in those
 * subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailTextsBinding extends ViewDataBinding {

	public final TextView titleText;
	public final TextView subtitleText;
	public final TextView primaryText;
	public final TextView secondaryText;
	public final TextView labelOne;
	public final TextView labelTwo;
	public final TextView valueOne;
	public final TextView valueTwo;
	public final TextView captionText;
	public final TextView footerText;
	public final FrameLayout containerFrame;
	public final TextView hintText;

	public DetailTextsBinding(Object component, View view, TextView titleText, TextView subtitleText,
								 TextView primaryText, TextView secondaryText, TextView labelOne, TextView labelTwo,
								 TextView valueOne, TextView valueTwo, TextView captionText,
								 TextView footerText, FrameLayout containerFrame, TextView hintText) {
		// The third argument is the base class's local field count; zero means this binding
		// observes no fields for changes.
		super(component, view, 0);
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.primaryText = primaryText;
		this.secondaryText = secondaryText;
		this.labelOne = labelOne;
		this.labelTwo = labelTwo;
		this.valueOne = valueOne;
		this.valueTwo = valueTwo;
		this.captionText = captionText;
		this.footerText = footerText;
		this.containerFrame = containerFrame;
		this.hintText = hintText;
	}

	/**
	 * Boxed Boolean, so it can hold null as well as true or false; it starts as null.
	 */
	public Boolean selected;
	public View.OnClickListener clickListener;

	public abstract void setSelected(Boolean selected);
    public abstract void setClickListener(View.OnClickListener clickListener);

}
