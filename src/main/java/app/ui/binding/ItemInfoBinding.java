/*
 * Abstract binding that holds title, subtitle and description strings and an icon resource id for
 * subclasses to fill through the four abstract setters. It tracks no observable fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemInfoBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;

	public String titleText;
	public String subtitleText;

	public String descriptionText;

	public int iconRes;

	public ItemInfoBinding(View view, Object component) {
		super(component, view, DEFAULT_FLAGS);
	}

	public abstract void setTitle(String title);
	public abstract void setSubtitle(String subtitle);
	public abstract void setIconRes(int iconRes);
	public abstract void setDescription(String description);

}
