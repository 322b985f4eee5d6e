package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zennetra.android_app.R;

/** Holds the views of the bank choice dialog (bank_list_dialog): the list of banks. */
public final class BankListDialogBinding implements ViewBinding {
    private final RecyclerView rootView;
    public final RecyclerView recyclerView;
    /** The same list, under the name the Cacao send screen's dialog reads it by. */
    public final RecyclerView bankList;

    private BankListDialogBinding(RecyclerView rootView) {
        this.rootView = rootView;
        this.recyclerView = rootView;
        this.bankList = rootView;
    }

    public static BankListDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bank_list_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new BankListDialogBinding((RecyclerView) root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
