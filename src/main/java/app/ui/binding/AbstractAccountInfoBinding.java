package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zennetra.android_app.domain.entities.user.AccountInfo;

import app.payment.MovementsSylenoViewModel;

/**
 * Base class for the account info layout. Four of its fields are nested bindings, not views.
 */
public abstract class AbstractAccountInfoBinding extends androidx.databinding.ViewDataBinding {

    public String accNum;
    /**
     * amount is a boxed Double and may be null, unlike the primitive status.
     */
    public Double amount;
    public String currency;
    public String typeText;
    public int status;
    public String note;
    public MovementsSylenoViewModel viewModel;
    public AccountInfo accountInfo;
    public boolean checked;
    public final ConstraintLayout infoLayout;
    public final Button editButton;
    public final ButtonBinding header;
    public final DetailBinding footer;
    public final ChartCardBinding transactionList;
    public final ToggleButtonBinding details;
    public final TextView accountNumberText;
    public final TextView accountTypeText;
    public final TextView balanceText;
    public final CardView card;
    public final Button logoutButton;

    /**
     * Subclasses must pass the arguments in exactly this order. Several share a type, such as
     * Button or TextView, so a swap still compiles.
     */
    public AbstractAccountInfoBinding(Object _bindingComponent, View _root
                          , ConstraintLayout infoLayout, Button editButton, ButtonBinding header
                          , DetailBinding footer, ChartCardBinding transactionList
                          , ToggleButtonBinding details, TextView accountNumberText
                          , TextView accountTypeText, TextView balanceText, CardView card
                          , Button logoutButton
                          ) {
         super(_bindingComponent, _root, 6);
         this.infoLayout = infoLayout;
         this.editButton = editButton;
         this.header = header;
         this.footer = footer;
         this.transactionList = transactionList;
         this.details = details;
         this.accountNumberText = accountNumberText;
         this.accountTypeText = accountTypeText;
         this.balanceText = balanceText;
         this.card = card;
         this.logoutButton = logoutButton;
         this.contentLayout = infoLayout;
         this.topNav = footer;
         this.graph = transactionList;
         this.blockByStep = details;
         this.waitingClabe = header;
         this.nameText = accountNumberText;
         this.noteText = accountTypeText;
         this.pendingRateText = balanceText;
         this.movementsCard = card;
    }

    // The same views and included bindings under the names the account detail binding gives them. The mapper
    // binds section_topnav_invest (slot 11) as a DetailBinding and layout_waiting_clabe (slot 14) as a ButtonBinding.
    protected final ConstraintLayout contentLayout;
    protected final DetailBinding topNav;
    protected final ChartCardBinding graph;
    protected final ToggleButtonBinding blockByStep;
    protected final ButtonBinding waitingClabe;
    protected final TextView nameText;
    protected final TextView noteText;
    protected final TextView pendingRateText;
    protected final CardView movementsCard;

    // The account detail layout's own values.
    public abstract void setPendingRate(String pendingRate);
    public abstract void setPendingBalance(Double pendingBalance);
    public abstract void setEnabled(boolean enabled);
    public abstract void setBalance();

    public abstract void setAccNum(java.lang.String AccNum);
    public abstract void setStatus(int Status);
    public abstract void setCurrency(java.lang.String Currency);
    public abstract void setViewModel(MovementsSylenoViewModel ViewModel);
    public abstract void setAccountInfo(AccountInfo AccountInfo);
    public abstract void setTypeText(java.lang.String TypeText);
    public abstract void setNote(java.lang.String Note);
    /**
     * setDescription and refresh have no matching field in this class.
     */
    public abstract void setDescription(java.lang.String Description);
    public abstract void refresh();
    public abstract void setChecked(boolean Checked);
    public abstract void setAmount(java.lang.Double Amount);

    // Values as the layout binding keeps them.
    protected com.zennetra.android_app.domain.entities.user.AccountInfo mAccountInfo;
    protected app.payment.MovementsSylenoViewModel mAccountType;
    protected String mEmail;
    protected boolean mEnabled;
    protected String mName;
    protected String mNote;
    protected Double mPendingBalance;
    protected String mPendingRate;
    protected int mStatus;

    /*
     * The investment account card under the names the account screen fills it by: the rate line,
     * the month's interest, the portfolio value and its caption.
     */
    private String phoneText;
    private String emailText;
    private String nameValue;

    public String getPhone() {
        return phoneText;
    }

    public void setPhone(String phone) {
        phoneText = phone;
        setTypeText(phone);
    }

    public Double getBalance() {
        return amount;
    }

    public void setBalance(Double balance) {
        setAmount(balance);
    }

    public String getEmail() {
        return emailText;
    }

    public void setEmail(String email) {
        emailText = email;
        setAccNum(email);
    }

    public String getName() {
        return nameValue;
    }

    public void setName(String name) {
        nameValue = name;
        setDescription(name);
    }

    /** The button that opens every movement. */
    public Button getViewAllMovements() {
        return logoutButton;
    }

    /** Binds again after the movement list changed. */
    public void resetState() {
        refresh();
    }

    /** The savings preview chart, under the name the account screen draws it by. */
    public ChartCardBinding getPeriodGraph() {
        return transactionList;
    }

    /** The view model that supplies the account type. */
    public void setAccountType(MovementsSylenoViewModel accountType) {
        mAccountType = accountType;
    }

    /** The account id is shown as the account number. */
    public void setAccountId(String accountId) {
        setAccNum(accountId);
    }

    /** The profile row at the top of the screen. */
    public ProfileHeaderViews getLayoutProfile() {
        return new ProfileHeaderViews(getRoot());
    }

    /** The button that starts a deposit. */
    public Button getDeposit() {
        return getRoot().findViewById(com.zennetra.android_app.R.id.deposit);
    }

    /** The button that starts a withdrawal. */
    public Button getWithdraw() {
        return getRoot().findViewById(com.zennetra.android_app.R.id.withdraw);
    }

    /** The card that shows the balance. */
    public ToggleButtonBinding getBalanceCard() {
        return details;
    }

    // Whether the account is a verified personal one, as the layout binding keeps it.
    protected boolean verified;

    public void setVerified(boolean value) {
        verified = value;
    }
}
