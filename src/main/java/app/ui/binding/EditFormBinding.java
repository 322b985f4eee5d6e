/*
 * Base binding for a form layout that holds a submit button, seven text fields, a photo, a form
 * container and an error text, plus one int state variable whose setter a subclass supplies. The
 * static inflate creates the binding through the default binding component. The bank logo
 * accessors route a drawable id through that same state value.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EditFormBinding extends ViewDataBinding {

    @NonNull
    public final Button submitButton;
    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final EditText emailEdit;
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final EditText cityEdit;
    @NonNull
    public final EditText zipEdit;
    @NonNull
    public final EditText countryEdit;
    @NonNull
    public final EditText notesEdit;
    @NonNull
    public final ImageView photoImage;
    @NonNull
    public final LinearLayout formLayout;
    @NonNull
    public final TextView errorText;
    /**
     * getBankLogo reads this field, so a logo id reads back only if the subclass's setState writes
     * it here.
     */
    public int mState;

    public EditFormBinding(
            Object bindingComponent,
            View root_,
            Button submitButton,
            EditText nameEdit,
            EditText emailEdit,
            EditText phoneEdit,
            EditText cityEdit,
            EditText zipEdit,
            EditText countryEdit,
            EditText notesEdit,
            ImageView photoImage,
            LinearLayout formLayout,
            TextView errorText
    ) {
        super(
                bindingComponent,
                root_,
                0
        );
        this.submitButton = submitButton;
        this.nameEdit = nameEdit;
        this.emailEdit = emailEdit;
        this.phoneEdit = phoneEdit;
        this.cityEdit = cityEdit;
        this.zipEdit = zipEdit;
        this.countryEdit = countryEdit;
        this.notesEdit = notesEdit;
        this.photoImage = photoImage;
        this.formLayout = formLayout;
        this.errorText = errorText;
    }

    public abstract void setState(
            int state
    );

    public static final int NO_FLAGS = 0;

    /** Inflates fragment_transfer_record_detail, the layout the mapper gives this binding. */
    public static EditFormBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout and returns the binding the library creates for it,
        // typed as EditFormBinding.
        return androidx.databinding.ViewDataBinding.<EditFormBinding>inflateInternal(inflater,
                com.zennetra.android_app.R.layout.fragment_transfer_record_detail, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /** The record detail dialog's bank logo: the drawable id goes into the state variable. */
    public void setBankLogo(int logoRes) {
        // Logo ids and state share one variable, so setting a logo replaces any state value, and
        // setting a state replaces the logo.
        setState(logoRes);
    }

    public int getBankLogo() {
        return mState;
    }
}
