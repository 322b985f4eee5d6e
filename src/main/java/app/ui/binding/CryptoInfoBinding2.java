package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.trading.adapter.NewsAdapter;
import com.zennetra.android_app.domain.entities.crypto.CryptoInfo;

/**
 * mPrice and mChange are boxed so that null means no value, and mSelected starts as false. The
 * only setter takes a NewsAdapter.
 */
public abstract class CryptoInfoBinding2 extends ViewDataBinding {

    @Nullable
    public CryptoInfo mCryptoInfo;
    @Nullable
    public Double mPrice;
    public boolean mSelected;

    public CryptoInfoBinding2 (
        Object bindingComponent,
        View root_
    ) {
        super(
            bindingComponent,
            root_,
            0
        );
    }

    public abstract void setDetails(
        @Nullable
        app.viewmodel.crypto.CryptoDetailViewModel details
    );

    @Nullable
    public Double mChange;

    // The values that the position section's binding sets and binds.
    @Nullable
    protected CryptoInfo info;
    @Nullable
    protected Double profit;
    protected boolean showChange;
    @Nullable
    protected Double currentValue;

    // The crypto detail screen hands its view model on as this section's details.
    public void setViewModel(@Nullable app.viewmodel.crypto.CryptoDetailViewModel viewModel) {
        setDetails(viewModel);
    }
}
