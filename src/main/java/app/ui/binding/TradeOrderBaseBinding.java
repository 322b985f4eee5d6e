/*
 * Holds a button, an icon, a content layout and seven RadioGroups that a subclass maps and passes
 * in. The 0 given to ViewDataBinding means it observes no fields, so any change must come through
 * the subclass's own variables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;

public abstract class TradeOrderBaseBinding extends androidx.databinding.ViewDataBinding {

	// views
	public final AppCompatButton actionButton;
	public final ImageView iconView;
	public final LinearLayout contentLayout;
	public final RadioGroup firstRadioGroup;
	public final RadioGroup secondRadioGroup;
	public final RadioGroup thirdRadioGroup;
	public final RadioGroup fourthRadioGroup;
	public final RadioGroup fifthRadioGroup;
	public final RadioGroup sixthRadioGroup;
	public final RadioGroup seventhRadioGroup;

    /**
     * The actionBtn argument is stored as actionButton. The seven groups are stored first through
     * seventh in argument order, so a subclass that passes them in a different order attaches the
     * wrong group to each field.
     */
    public TradeOrderBaseBinding(Object _bindingComponent, View _root
      , AppCompatButton actionBtn
      , ImageView iconView
      , LinearLayout contentLayout
      , RadioGroup firstRadioGroup
      , RadioGroup secondRadioGroup
      , RadioGroup thirdRadioGroup
      , RadioGroup fourthRadioGroup
      , RadioGroup fifthRadioGroup
      , RadioGroup sixthRadioGroup
      , RadioGroup seventhRadioGroup
    ) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionBtn;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.firstRadioGroup = firstRadioGroup;
        this.secondRadioGroup = secondRadioGroup;
        this.thirdRadioGroup = thirdRadioGroup;
        this.fourthRadioGroup = fourthRadioGroup;
        this.fifthRadioGroup = fifthRadioGroup;
        this.sixthRadioGroup = sixthRadioGroup;
        this.seventhRadioGroup = seventhRadioGroup;
    }
}
