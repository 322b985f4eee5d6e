/*
 * Abstract data-binding base for a card row. It holds the bound Card and a card name, and the
 * generated subclass implements setCard.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.domain.entities.card.Card;

public abstract class CardItemBinding extends ViewDataBinding {
    public Card card;
    public String cardName;

    public CardItemBinding(View view, Object bindingComponent) {
        super(bindingComponent, view, 0);
    }

    public abstract void setCard(Card card);
}
