/*
 * Abstract binding holding a form's root layout, action button, three edit texts and a recycler
 * list, each stored once by the constructor. The static inflate method creates an instance from a
 * fixed layout resource, and the getters return the same views under that layout's names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerFormBinding extends ViewDataBinding {
	public static final int DEFAULT_FLAGS = 0;

	public final Button actionButton;

	public final EditText firstInput;
	public final EditText secondInput;
	public final EditText thirdInput;

	public final RecyclerView itemList;

	public final LinearLayout rootLayout;

	public RecyclerFormBinding(Object component, View view, LinearLayout rootLayout, Button actionButton,
								  EditText firstInput, EditText secondInput, EditText thirdInput,
								  RecyclerView itemList) {
		// Zero local fields, so no observable fields are tracked.
		super(component, view, DEFAULT_FLAGS);
		this.rootLayout = rootLayout;
		this.actionButton = actionButton;
		this.firstInput = firstInput;
		this.secondInput = secondInput;
		this.thirdInput = thirdInput;
		this.itemList = itemList;

	}


	/** Inflates the registry's beneficiary layout, whose binding this is. */
	public static RecyclerFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
			boolean attachToRoot) {
		// inflateInternal returns the binding for this layout resource; with attachToRoot true the
		// inflated view is added to root.
		return ViewDataBinding.inflateInternal(inflater, com.zennetra.android_app.R.layout.fragment_registry_beneficiary,
				root, attachToRoot, null);
	}

	// The views under the beneficiary layout's names (the generated binding passes name, percent,
	// phone in this order).
	public EditText getEtNameBeneficiary() { return firstInput; }
	public EditText getEtPercentBeneficiary() { return secondInput; }
	public EditText getEtPhoneBeneficiary() { return thirdInput; }
	public RecyclerView getRvBeneficiaries() { return itemList; }
}
