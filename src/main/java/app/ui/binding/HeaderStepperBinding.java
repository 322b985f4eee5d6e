/*
 * Base for a home screen binding that holds views and included bindings, many exposed twice: under
 * the layout's field names, and again through protected aliases set in the constructor or public
 * getters named as the home screen reads them. Most setters are abstract for a concrete binding;
 * setTitle, setShowEmpty, setRefreshEnabled and setAcceptEnabled act here directly on fields or
 * views. Panel getters wrap the root view, and all but the empty panel build a new wrapper on each
 * call.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zennetra.android_app.presentation.views.LayoutHeaderStepper;

public abstract class HeaderStepperBinding extends ViewDataBinding {
    public final TextView actionButton;

    public final TextView headerIcon;

    public final LinearLayout containerView;

    public final CardView mainCard;


    public final CardView footerCard;


    public final DualTextBinding infoBinding;
    public final ExpandableHeaderBinding emptyBinding;

    public final RecyclerView itemList;

    public final LinearLayoutCompat actionLayout;
    public final LayoutHeaderStepper stepper;

    public final ConfirmDialogBinding buttonBinding;
    public final ChartBinding formBinding;
    public final ImageView iconImage;
    public final RecyclerView historyList;
    public final SwipeRefreshLayout loadingView;
    public final TextView extraDataInput;
    public final DualLayoutBinding summaryBinding;
    public final LottieLayoutBaseBinding detailBinding;

    /**
     * Of these state fields, only titleText and emptyState are written in this class, by setTitle
     * and setShowEmpty.
     */
    public String titleText;
    public boolean nextVisible;
    public int stepIndex;
    public boolean loading;
    public String subtitleText;
    public boolean backVisible;
    public boolean enabled;
    public boolean stepperVisible;
    public boolean emptyState;

    public HeaderStepperBinding(Object component, View anchor, TextView bindingView1, TextView bindingView2, LinearLayout bindingView3, CardView bindingView4,
            CardView bindingView5, DualTextBinding bindingView6, ExpandableHeaderBinding bindingView7, RecyclerView bindingView8, LinearLayoutCompat bindingView9,
            LayoutHeaderStepper bindingView10, ConfirmDialogBinding bindingView11, ChartBinding bindingView12, ImageView bindingView13, RecyclerView bindingView14,
            SwipeRefreshLayout bindingView15, TextView bindingView16, DualLayoutBinding bindingView17,
            LottieLayoutBaseBinding bindingView18) {
        // The 6 is the count of observable local fields passed to the base binding, against zero
        // in the sibling bindings.
        super(component, anchor, 6);
        actionButton = bindingView1;
        headerIcon = bindingView2;
        containerView = bindingView3;
        mainCard = bindingView4;
        footerCard = bindingView5;
        infoBinding = bindingView6;
        emptyBinding = bindingView7;
        itemList = bindingView8;
        actionLayout = bindingView9;
        stepper = bindingView10;
        buttonBinding = bindingView11;
        formBinding = bindingView12;
        iconImage = bindingView13;
        historyList = bindingView14;
        loadingView = bindingView15;
        extraDataInput = bindingView16;
        summaryBinding = bindingView17;
        detailBinding = bindingView18;
        // The aliases point at the same objects as the fields above; both sets are final, so the
        // two names cannot come to refer to different views.
        titleView = bindingView1;
        subtitleView = bindingView2;
        primaryCard = bindingView4;
        infoPanel = bindingView6;
        emptyPanel = bindingView7;
        actionBar = bindingView9;
        buttonBar = bindingView11;
        formPanel = bindingView12;
        iconView = bindingView13;
        refreshLayout = bindingView15;
        summaryPanel = bindingView17;
        detailPanel = bindingView18;
    }

    // The same views and included bindings under the names the trading home binding gives them.
    protected final TextView titleView;
    protected final TextView subtitleView;
    protected final CardView primaryCard;
    protected final DualTextBinding infoPanel;
    protected final ExpandableHeaderBinding emptyPanel;
    protected final LinearLayoutCompat actionBar;
    protected final ConfirmDialogBinding buttonBar;
    protected final ChartBinding formPanel;
    protected final ImageView iconView;
    protected final SwipeRefreshLayout refreshLayout;
    protected final DualLayoutBinding summaryPanel;
    protected final LottieLayoutBaseBinding detailPanel;

    public abstract void setLoading(boolean value);

    public abstract void setEnabled(boolean value);

    /**
     * Stores the value without touching any view or requesting a rebind; getTitle returns it.
     */
    public void setTitle(String value) { titleText = value; }

    public abstract void setStepIndex(int value);

    public abstract void setSubtitle(String value);

    public abstract void setShowBack(boolean value);

    public abstract void setShowNext(boolean value);

    public abstract void setShowStepper(boolean value);

    public void setShowEmpty(boolean value) {
        emptyState = value;
        // Keeps the state for getShowEmpty and uses GONE rather than INVISIBLE, so the hidden
        // empty layout takes no space.
        emptyBinding.getRoot().setVisibility(value ? View.VISIBLE : View.GONE);
    }

    public abstract void setShowHeader(boolean value);

    public abstract void setIconUrl(String value);

    // Values as the layout binding keeps them.
    protected String errorText;
    protected String iconUrl;
    protected boolean showBack;
    protected boolean showHeader;
    protected boolean showNext;
    protected boolean showStepper;

    // Read sides of the values above, so callers read and write them as properties.
    public boolean getShowBack() { return showBack; }
    /**
     * getShowEmpty reads emptyState, which setShowEmpty writes; showBack, showNext and showStepper
     * are not written anywhere in this class, so these getters report what a subclass stores.
     */
    public boolean getShowNext() { return showNext; }
    public boolean getShowStepper() { return showStepper; }
    public boolean getShowEmpty() { return emptyState; }

    /** Pull-to-refresh on the screen's refresh layout. */
    public boolean getRefreshEnabled() { return loadingView.isEnabled(); }
    /**
     * The state lives in the swipe layout itself, so getRefreshEnabled reads it back from
     * loadingView rather than from a field.
     */
    public void setRefreshEnabled(boolean value) { loadingView.setEnabled(value); }

    // The views under the names the home screen reads them by.
    public ConfirmDialogBinding getOnboardingBlock() { return buttonBinding; }
    public ChartBinding getPeriodGraphHome() { return formBinding; }
    public SwipeRefreshLayout getRefreshLayout() { return loadingView; }
    public RecyclerView getFollowingList() { return itemList; }
    public ImageView getIconView() { return iconImage; }
    public CardView getFirstCard() { return mainCard; }
    public CardView getSecondCard() { return footerCard; }
    public LinearLayout getContainer() { return containerView; }
    public LayoutHeaderStepper getLayoutHeaderStepper() { return stepper; }
    public TextView getFooterText() { return extraDataInput; }
    /**
     * Returns headerIcon, the same view the constructor also stores as subtitleView.
     */
    public TextView getSubtitleView() { return headerIcon; }

    // Read sides of the title and subtitle, so callers write them as properties.
    public String getTitle() { return titleText; }
    /**
     * setSubtitle is abstract, so whether this returns the last value set depends on the concrete
     * binding writing subtitleText.
     */
    public String getSubtitle() { return subtitleText; }

    // Whether the onboarding accept button is enabled, as the layout binding keeps it.
    protected boolean acceptEnabled;
    public boolean getAcceptEnabled() { return acceptEnabled; }
    public void setAcceptEnabled(boolean value) { acceptEnabled = value; }

    // The home screen's panels, looked up in the root view.
    public VerifyEmailPanel getVerifyEmail() { return new VerifyEmailPanel(getRoot()); }
    /**
     * Each call builds a fresh wrapper over getRoot(), so two calls give distinct objects over the
     * same views.
     */
    public UpdateFiscalPanel getUpdateFiscal() { return new UpdateFiscalPanel(getRoot()); }
    public DisclaimerPanel getDisclaimer() { return new DisclaimerPanel(getRoot()); }

    // The empty panel keeps its state, so it is looked up once.
    private EmptyPanel emptyPanelHolder;
    public EmptyPanel getEmptyPanel() {
        // Created on the first call, and the same instance is returned on every later call.
        if (emptyPanelHolder == null) emptyPanelHolder = new EmptyPanel(getRoot());
        return emptyPanelHolder;
    }
}
