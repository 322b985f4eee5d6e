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
}
