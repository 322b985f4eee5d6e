package app.itemlist;

import androidx.databinding.j_2;
import androidx.databinding.l_2;

import com.airbnb.epoxy.i_2;
import com.airbnb.epoxy.o_2;
import com.airbnb.epoxy.r_2;
import com.airbnb.epoxy.t_2;
import com.airbnb.epoxy.y_2;

/**
 * Data-binding model with two bound values. Equality and hashing look only at whether listener is
 * null and at the name text.
 */
public final class ItemListBindingModel extends i_2 implements y_2<i_2.a_2> {
    public gn.a_2 listener;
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
        // The listener counts only by null-ness, not identity. Two models that differ only in
        // listener instance compare equal, which matches hashCode.
        if ((listener == null) != (that.listener == null)) {
            return false;
        }

        return name != null ? name.equals(that.name) : that.name == null;
    }

    @Override
    public final int h() {
        return 2131558563;
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        // Each fixed zero term still multiplies the running hash by 31. Removing any of them
        // changes every hash value.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (listener != null ? 1 : 0);
        return 31 * result + (name != null ? name.hashCode() : 0);
    }

    @Override
    public final void j(long j) {
        super.j(j);
    }

    public final ItemListBindingModel listener(gn.a_2 listener) {
        l();
        this.listener = listener;
        return this;
    }

    @Override
    public final void o(Object dataBindingHolder) {
        // Null entries in the holder's binding array are skipped.
        for (l_2 binding : ((i_2.a_2) dataBindingHolder).a.k) {
            if (binding != null) binding.a();
        }
    }

    public final ItemListBindingModel name(String str) {
        l();
        name = str;
        return this;
    }

    @Override
    public final String toString() {
        return "ItemListBindingModel_{listener=" + listener +
                ", name=" + name + "}" + super.toString();
    }

    @Override
    public final void o(r_2 object) {
        for (l_2 binding : ((i_2.a_2) object).a.k) {
            if (binding != null) binding.a();
        }
    }

    @Override
    public final void w(j_2 binding) {
        // A false result from o0 means the layout lacks that variable, so binding fails
        // immediately instead of silently dropping the value.
        if (!binding.o0(170, this.listener)) {
            throw new IllegalStateException("The attribute listener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.o0(184, this.name)) {
            throw new IllegalStateException("The attribute name was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void a(i_2.a_2 holder, int i) {
        p(i, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void b(int i, i_2.a_2 holder) {
        p(i, "The model was changed during the bind call.");
    }

    @Override
    public final void c(o_2 samplePeopleController) {
        // The model is added before the duplicate check runs, so the check counts this addition
        // too.
        samplePeopleController.addInternal(this);

        if (samplePeopleController.isModelAddedMultipleTimes(this)) {
            throw new bh.a_2("This model was already added to the controller at position " + samplePeopleController.getFirstIndexOfModelInBuildingList(this));
        }
        // This runs only on the first add. It sets c, takes a snapshot of hashCode into f, and
        // registers one after-interceptor callback.
        if (this.c == null) {
            this.c = samplePeopleController;
            this.f = hashCode();
            samplePeopleController.addAfterInterceptorCallback(new t_2(this));
        }
    }

    public final ItemListBindingModel setIdFromString(String id) {
        long hash = 0;
        // A null id maps to 0. The multiply overflows and wraps silently, as long arithmetic does.
        if (id != null) {
            // 64-bit FNV-1a hash of the string
            long hash2 = -3750763034362895579L;
            for (int i = 0; i < id.length(); i++) {
                hash2 = (hash2 ^ ((long) id.charAt(i))) * 1099511628211L;
            }
            hash = hash2;
        }
        super.j(hash);
        return this;
    }
}
