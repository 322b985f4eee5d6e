package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractImageButtonBinding2 extends ViewDataBinding
{
    public static final int NO_FLAGS;
    public final Button actionButton;
    public final ImageView leftImage;
    public final ImageView rightImage;
    
    static {
        NO_FLAGS = 0;
    }
    
    /**
     * leftImage and rightImage share a type, so swapping these arguments compiles but wires the
     * wrong view.
     */
    public AbstractImageButtonBinding2(final Object bindingComponent, final View view, final ImageView leftImage, final ImageView rightImage, final Button actionButton) {
        super(bindingComponent, view, 0);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.actionButton = actionButton;
    }
}
