package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.MovementsSylenoViewModel;

import com.zennetra.android_app.domain.entities.user.AccountInfo;

/**
 * Binding usado para acceder a las vistas de la cuenta del usuario.
 */
public abstract class AccountBinding
extends ViewDataBinding {
    public final Button actionButton;
    public final Button editButton;
    public final ToggleButtonBinding emptyView;
    public final ButtonBinding headerView;
    public final ChartCardBinding footerView;
    public final RecyclerView itemList;
    public final Button logoutButton;
    public final TextView statusText;
    public final TextView subtitleText;
    public final TextView titleText;
    public Double balance;
    public boolean enabled;
    public String email;
    public String name;
    public String phone;
    public MovementsSylenoViewModel paymentMethod;
    public AccountInfo accountInfo;
    public boolean verified;

    /**
     * Positional order is logout and edit buttons, header, footer, list, empty view, then the
     * title, subtitle and status texts, with the action button last. The three Button and three
     * TextView parameters can be swapped without a compile error.
     */
    public AccountBinding(Object object, View view, Button button, Button button2, ButtonBinding buttonBinding, ChartCardBinding chartCardBinding, RecyclerView recyclerView, ToggleButtonBinding toggleButtonBinding, TextView textView, TextView textView2, TextView textView3, Button button3) {
        super(object, view, 5);
        this.logoutButton = button;
        this.editButton = button2;
        this.headerView = buttonBinding;
        this.footerView = chartCardBinding;
        this.itemList = recyclerView;
        this.emptyView = toggleButtonBinding;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.statusText = textView3;
        this.actionButton = button3;
    }

    public abstract void setBalance(Double balance);

    public abstract void setEmail(String email);

    public abstract void setPageIndex(int pageIndex);

    public abstract void setPhone(String phone);

    public abstract void setPaymentMethod(MovementsSylenoViewModel paymentMethod);

    public abstract void setAccountInfo(AccountInfo accountInfo);

    public abstract void setName(String name);

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

    public abstract void setVerified(boolean verified);

    public abstract void refreshState();

    public abstract void setEnabled(boolean enabled);

    // Values as the layout binding keeps them.
    protected com.zennetra.android_app.domain.entities.user.AccountInfo account;
    protected boolean collapsed;
    protected String currency;
    protected String date;
    protected boolean editable;
    protected String reference;
    protected app.payment.MovementsSylenoViewModel viewModel;

    /*
     * The investment account card under the names the account screen fills it by: the rate line,
     * the month's change, the shown balance, its caption and the raw portfolio value.
     */
    public String getRates() {
        return phone;
    }

    public void setRates(String rates) {
        setPhone(rates);
    }

    public Double getChangePercent() {
        return balance;
    }

    public void setChangePercent(Double changePercent) {
        setBalance(changePercent);
    }

    public String getTotalBalance() {
        return email;
    }

    public void setTotalBalance(String totalBalance) {
        setEmail(totalBalance);
    }

    private String initInvestmentCaption;

    public String getInitInvestmentText() {
        return initInvestmentCaption;
    }

    public void setInitInvestmentText(String text) {
        initInvestmentCaption = text;
        setSubtitle(text);
    }

    public String getActualBalance() {
        return name;
    }

    public void setActualBalance(String actualBalance) {
        setName(actualBalance);
    }

    /** The card that draws the savings preview chart. */
    public ChartCardBinding getChartLayout() {
        return footerView;
    }

    /** The button that opens every movement. */
    public Button getAllMovements() {
        return logoutButton;
    }

    /** The savings preview chart, under the name the account screen draws it by. */
    public ChartCardBinding getPeriodGraph() {
        return footerView;
    }

    /** The button that starts a deposit. */
    public Button getDeposit() {
        return actionButton;
    }

    /** The button that starts a withdrawal. */
    public Button getWithdraw() {
        return editButton;
    }

    // The page index as the layout binding keeps it.
    protected int pageIndex;

    public int getPageIndex() {
        return pageIndex;
    }
}
