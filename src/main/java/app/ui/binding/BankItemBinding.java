/*
 * Abstract data-binding base for one bank list item: it holds a bank and an index and leaves their
 * setters to a concrete subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.domain.entities.transfer.Bank;

public abstract class BankItemBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;


    public int mIndex;
    public Bank mBank;


    public BankItemBinding(View _root, Object _bindingComponent) {
        // Zero local fields are registered, so nothing this base holds is watched for changes.
        super(_bindingComponent, _root, 0);
    }
    public abstract void setIndex(int item);
    public abstract void setBank(Bank bank);

    // Values as the layout binding keeps them.
    protected com.zennetra.android_app.domain.entities.transfer.Bank bank;
    protected int index;
}
