/*
 * Abstract binding over five linear-layout rows and two boolean fields, with no observed local
 * fields. Subclasses implement the two flag setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearRowsBindingBase extends ViewDataBinding {
    public boolean flagFirst;
    public boolean flagSecond;

    public final LinearLayout rowOne;
    public final LinearLayout rowTwo;
    public final LinearLayout rowThree;
    public final LinearLayout rowFour;
    public final LinearLayout rowFive;

    public LinearRowsBindingBase(Object _bindingComponent, View root, LinearLayout rowOne,
            LinearLayout rowTwo, LinearLayout rowThree, LinearLayout rowFour, LinearLayout rowFive) {
        super(_bindingComponent, root, 0);
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
    }
    /**
     * Implemented by each subclass. The base itself neither reads the flags nor touches the rows.
     */
    public abstract void setFirstFlag(boolean FirstFlag);
    public abstract void setSecondFlag(boolean SecondFlag);
}
