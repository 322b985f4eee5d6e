/*
 * Holds the crypto detail screen's views for a subclass binding: eight included layout bindings,
 * two plain LinearLayout containers, and three stored values (the expanded flag, the CryptoInfo
 * and the CryptoDetailViewModel). The constructor only stores what the subclass passes in, and the
 * three values are not read in this class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.domain.entities.crypto.CryptoInfo;

import app.viewmodel.crypto.CryptoDetailViewModel;

/**
 * Base of the crypto detail screen's binding (activity_crypto_detail): the included layouts and the two
 * containers that CryptoTicketBinding hands up, and the values that its setVariable() keeps.
 */
public abstract class OrderBinding extends ViewDataBinding {
    public final CandleChartBinding candleDetails;
    /**
     * buttonContainer and positionContainer are plain views, not included bindings, so they are
     * not among the eight watched fields.
     */
    public final LinearLayout buttonContainer;
    public final ButtonRowBinding4 cryptoButton;
    public final DualTextBinding disclaimerView;
    public final HeaderBinding headerView;
    public final LinearLayout positionContainer;
    public final TradingChartBinding chartView;
    public final CryptoInfoBinding2 summaryView;
    /**
     * The two verify-email views are separate instances of the same included layout, so each has
     * its own LottieLayoutBaseBinding.
     */
    public final LottieLayoutBaseBinding secondVerifyEmail;
    public final LottieLayoutBaseBinding firstVerifyEmail;

    protected boolean expanded;
    protected CryptoInfo cryptoInfo;
    protected CryptoDetailViewModel viewModel;

    protected OrderBinding(Object bindingComponent, View root, CandleChartBinding candleDetails,
            LinearLayout buttonContainer, ButtonRowBinding4 cryptoButton, DualTextBinding disclaimerView,
            HeaderBinding headerView, LinearLayout positionContainer, TradingChartBinding chartView,
            CryptoInfoBinding2 summaryView, LottieLayoutBaseBinding secondVerifyEmail,
            LottieLayoutBaseBinding firstVerifyEmail) {
        // Eight included bindings are watched: onFieldChange() takes their local field ids 0 to 7.
        super(bindingComponent, root, 8);
        this.candleDetails = candleDetails;
        this.buttonContainer = buttonContainer;
        this.cryptoButton = cryptoButton;
        this.disclaimerView = disclaimerView;
        this.headerView = headerView;
        this.positionContainer = positionContainer;
        this.chartView = chartView;
        this.summaryView = summaryView;
        this.secondVerifyEmail = secondVerifyEmail;
        this.firstVerifyEmail = firstVerifyEmail;
    }
}
