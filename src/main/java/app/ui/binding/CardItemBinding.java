package app.ui.binding;

import android.view.View;

import androidx.databinding.j_2;

import com.zennetra.android_app.domain.entities.card.Card;

public abstract class CardItemBinding extends j_2 {
    public Card card;
    public String cardName;

    /**
     * Takes the view before the component, the reverse of ToolbarTextBinding's constructor.
     */
    public CardItemBinding(View view, Object bindingComponent) {
        super(view, 0, bindingComponent);
    }

    public abstract void setCard(Card card);
}
