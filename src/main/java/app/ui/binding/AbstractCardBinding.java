/*
 * Declares the shared base for the card layout's binding. The subclass passes the card's views and
 * two included bindings to the constructor, which stores them in final fields. The abstract
 * setters take the layout's variables. A set of getters exposes the same views under the names the
 * card layouts and the card screen use. The getters return final references fixed at construction,
 * so callers may read them in any order once the binding exists.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennetra.android_app.domain.entities.card.Card;
import com.zennetra.android_app.domain.entities.inside.InfoCard;

public abstract class AbstractCardBinding extends androidx.databinding.ViewDataBinding {

    public boolean detail;
    public boolean filter;
    public Card card;
    public boolean loading;
    public boolean highlighted;
    public boolean selected;
    public String label;
    public String type;
    public String title;
    public String value;
    public boolean expanded;
    public InfoCard infoCard;
    public boolean checked;
    public String hint;
    public String description;
    public final TextView cardAction;
    public final TextView cardLabelValue;
    public final TextView cardValue;
    public final ImageView actionImage;
    public final TextView cardTitle;
    public final TextView cardSubtitle;
    public final TextView cardInfo;
    public final InfoCardBinding cardDetails;
    public final ImageView cardStatus;
    public final RecyclerView cardList;
    public final ConfirmDialogBinding cardFooter;
    public final ImageView cardIcon;
    public final Button primaryButton;
    public final ImageView cardLogo;
    public final Button secondaryButton;
    public final Button lastButton;

    public AbstractCardBinding(Object _bindingComponent, View _root
                          , TextView cardAction, TextView cardLabelValue, TextView cardValue
                          , ImageView actionImage, TextView cardTitle, TextView cardSubtitle
                          , TextView cardInfo, InfoCardBinding cardDetails, ImageView cardStatus
                          , RecyclerView cardList, ConfirmDialogBinding cardFooter, ImageView cardIcon
                          , Button primaryButton, ImageView cardLogo, Button secondaryButton
                          , Button lastButton
                          ) {
         // The third argument is the local field count of ViewDataBinding, meaning the number of
         // observable slots the subclass may register. This binding reserves two.
         super(_bindingComponent, _root, 2);
         this.cardAction = cardAction;
         this.cardLabelValue = cardLabelValue;
         this.cardValue = cardValue;
         this.actionImage = actionImage;
         this.cardTitle = cardTitle;
         this.cardSubtitle = cardSubtitle;
         this.cardInfo = cardInfo;
         this.cardDetails = cardDetails;
         this.cardStatus = cardStatus;
         this.cardList = cardList;
         this.cardFooter = cardFooter;
         this.cardIcon = cardIcon;
         this.primaryButton = primaryButton;
         this.cardLogo = cardLogo;
         this.secondaryButton = secondaryButton;
         this.lastButton = lastButton;
    }

    /**
     * Each of these setters is abstract, so the generated subclass decides how the value is stored
     * and when the views are rebound.
     */
    public abstract void setDetail(boolean Detail);
    public abstract void setLabel(java.lang.String Label);
    public abstract void setFilter(boolean Filter);
    public abstract void setLoading(boolean Loading);
    public abstract void setType(java.lang.String Type);
    public abstract void setTitle(java.lang.String Title);
    public abstract void setHighlighted(boolean Highlighted);
    public abstract void setCard(com.zennetra.android_app.domain.entities.card.Card Card);
    public abstract void setSelected(boolean Selected);
    public abstract void setValue(java.lang.String Value);
    public abstract void setHint(java.lang.String Hint);
    public abstract void setExpanded(boolean Expanded);
    public abstract void setDescription(java.lang.String Description);
    public abstract void setChecked(boolean Checked);

    // Values the card layout binds that have no field above.
    protected String subtitle;
    /**
     * These fields hold the last values handed to the matching setters below. The getters further
     * down return them as they stand, so they read false or null until a setter fills them.
     */
    protected boolean dismissable;
    protected String buttonText;
    protected boolean enabled;

    /**
     * The getters read the protected fields directly, so an implementation must also store the
     * argument into its field. Otherwise getSubtitle() and the other getters keep returning the
     * old value.
     */
    public abstract void setSubtitle(java.lang.String Subtitle);

    public abstract void setDismissable(boolean Dismissable);

    public abstract void setButtonText(java.lang.String ButtonText);

    public abstract void setEnabled(boolean Enabled);

    // Read sides of the values above, so callers read and write them as properties.
    public String getSubtitle() { return subtitle; }
    public boolean getDismissable() { return dismissable; }
    public String getButtonText() { return buttonText; }
    public boolean getEnabled() { return enabled; }

    /** The card's refresh indicator is its loading state. */
    public void setRefreshing(boolean refreshing) { setLoading(refreshing); }

    // The views under the names the card layout's binding uses, in constructor order.
    public TextView getTitleText() { return cardAction; }
    public TextView getSubtitleText() { return cardLabelValue; }
    public TextView getDescriptionText() { return cardValue; }
    public ImageView getIconImage() { return actionImage; }
    /**
     * The title text view is exposed here as the price text, while getTitleText returns
     * cardAction. Callers must use these names, not the field names, when they mean a layout role.
     */
    public TextView getPriceText() { return cardTitle; }
    public TextView getDateText() { return cardSubtitle; }
    public TextView getStatusText() { return cardInfo; }
    /**
     * The included InfoCardBinding is the card header under this name. Its own views live on that
     * binding, not on this one.
     */
    public InfoCardBinding getCardHeader() { return cardDetails; }
    public ImageView getArrowImage() { return cardStatus; }
    public RecyclerView getItemList() { return cardList; }
    public ConfirmDialogBinding getFooterSection() { return cardFooter; }
    public ImageView getCloseImage() { return cardIcon; }
    public ImageView getBadgeImage() { return cardLogo; }
    // The card screen's names for the action views, in the order the screen lays them out.
    public Button getTransfer() { return primaryButton; }
    public Button getRecharge() { return secondaryButton; }
    /**
     * Returns cardLogo, the same ImageView as getBadgeImage. Changes made through either name
     * affect one view.
     */
    public ImageView getShowDetails() { return cardLogo; }
    /**
     * The last button of the constructor is the one this screen labels for viewing all movements.
     */
    public Button getViewAllMovements() { return lastButton; }
    /**
     * Returns cardFooter, the same included binding as getFooterSection.
     */
    public ConfirmDialogBinding getOnboardingBlock() { return cardFooter; }
}
