/*
 * Abstract row binding for a Flinker together with a count. A generated subclass implements both
 * setters, and the getters return the protected fields as last assigned. The static inflate()
 * builds the row from its layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.domain.entities.inside.Flinker;

public abstract class FlinkerItemBinding2 extends ViewDataBinding {
    public static final int STATE_DEFAULT = 0;

    protected Flinker flinker;
    protected int count;

    public FlinkerItemBinding2(View view, Object bindingComponent) {
        super(bindingComponent, view, 0);
    }

    public abstract void setCount(int count);
    public abstract void setFlinker(Flinker flinker);
    public int getCount() { return count; }
    public Flinker getFlinker() { return flinker; }

    /** A row of the users' list (item_flinker_list: name, tag and the initials icon). */
    public static FlinkerItemBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent,
            boolean attachToRoot) {
        // DataBindingUtil.inflate returns the binding generated for that layout, and the return
        // type infers it as FlinkerItemBinding2.
        return androidx.databinding.DataBindingUtil.inflate(inflater,
                com.zennetra.android_app.R.layout.item_flinker_list, parent, attachToRoot);
    }
}
