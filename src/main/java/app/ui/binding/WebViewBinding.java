package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.library.R$id;

import io.intercom.android.R;

/**
 * This layout has no variables or expressions; it only collects and tags views.
 */
public final class WebViewBinding extends WebPageBinding {

    /**
     * Keys are view ids and values are slots 1 and 2; slot 0 is the root layout.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id_2.toolbar, 1);
        VIEWS_WITH_IDS.put(2131364757, 2);
    }

    public long mDirtyFlags = -1L;

    public WebViewBinding(@androidx.annotation.NonNull androidx.databinding.e_2 bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.j_2.Y(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    private WebViewBinding(androidx.databinding.e_2 bindingComponent, View root, java.lang.Object[] bindings) {
        super(bindingComponent, root
                , (WebView) bindings[2]
                );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        root.setTag(R$id.dataBinding, this);
        U();
    }

    @Override
    public final void U() {
        synchronized (this) {
            // 0x1 is the only flag; L() just clears it because nothing depends on it.
            mDirtyFlags = 0x1L;
        }
        g0();
    }

    @Override
    public final boolean R() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean c0(int localFieldId, int fieldId, java.lang.Object object) {
        return false;
    }

    @Override
    public final boolean o0(int variableId, java.lang.Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void L() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
