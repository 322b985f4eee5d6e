/*
 * Epoxy model that binds a listener and a name into the epoxy_item_list layout through data
 * binding. Each setter calls onMutation before writing, so Epoxy can flag changes made after the
 * model was added. equals and hashCode compare the name by value but the listener only by
 * presence. Binding sets both layout variables and throws if the layout lacks either.
 */
package app.itemlist;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zennetra.android_app.R;

public final class ItemListBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    public ItemListListener listener;
    public String name;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ItemListBindingModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ItemListBindingModel that = (ItemListBindingModel) obj;
        // Two models with different non-null listeners are still equal, so the diff treats a
        // listener swap as no change.
        if ((listener == null) != (that.listener == null)) {
            return false;
        }

        return name != null ? name.equals(that.name) : that.name == null;
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.epoxy_item_list;
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // Adds 1 or 0 for listener presence, matching equals.
        result = 31 * result + (listener != null ? 1 : 0);
        return 31 * result + (name != null ? name.hashCode() : 0);
    }

    @Override
    public final ItemListBindingModel id(long j) {
        super.id(j);
        return this;
    }

    public final ItemListBindingModel listener(ItemListListener listener) {
        // Called before the write so Epoxy can report a change made after the model was added to a
        // controller.
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public final void unbind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
        dataBindingHolder.getDataBinding().unbind();
    }

    public final ItemListBindingModel name(String str) {
        onMutation();
        name = str;
        return this;
    }

    @Override
    public final String toString() {
        return "ItemListBindingModel_{listener=" + listener +
                ", name=" + name + "}" + super.toString();
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the layout has no variable with that id; both variables
        // must exist, or binding throws IllegalStateException.
        if (!binding.setVariable(170, this.listener)) {
            throw new IllegalStateException("The attribute listener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(184, this.name)) {
            throw new IllegalStateException("The attribute name was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int i) {
        // Compares the model's current state with the state recorded when it was added; because
        // that state comes from hashCode, swapping one non-null listener for another is not
        // detected.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int i) {
        // Repeats the check after binding to catch changes made from within the bind call.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public final void addTo(EpoxyController samplePeopleController) {
        // Adds the model, then checks for a repeat add and registers the after-interceptor check.
        super.addTo(samplePeopleController);
        addWithDebugValidation(samplePeopleController);
    }

    public final ItemListBindingModel setIdFromString(String id) {
        // A null id maps to 0.
        long hash = 0;
        if (id != null) {
            // 64-bit FNV-1a hash of the string
            long hash2 = -3750763034362895579L;
            for (int i = 0; i < id.length(); i++) {
                // Each UTF-16 char is XORed in before the multiply, which wraps on long overflow;
                // equal strings always give equal ids, but distinct strings can collide.
                hash2 = (hash2 ^ ((long) id.charAt(i))) * 1099511628211L;
            }
            hash = hash2;
        }
        super.id(hash);
        return this;
    }
}
