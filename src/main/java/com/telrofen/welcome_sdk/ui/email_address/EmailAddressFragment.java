package com.telrofen.welcome_sdk.ui.email_address;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentEmailAddressBinding;
import com.telrofen.welcome_sdk.ui.BaseFragment;

/**
 * E-mail address step: the user types the address and continues; EmailAddressPresenter stores it
 * (or hands it on directly) and, when OTP verification is on, tells the Listener to verify it.
 */
public class EmailAddressFragment extends BaseFragment implements EmailAddressContract.View {
    private static final String ARG_DISPATCH_DIRECTLY = "dispatchDirectly";
    private static final String ARG_OTP_VERIFICATION = "otpVerification";

    /** Told by the screen that hosts this fragment (its activity or parent fragment). */
    public interface Listener {
        /** The address was stored and must now be verified with a one-time code. */
        void onEmailProvidedOtpRequired(@NonNull String email);
    }

    private OnboardSdkFragmentEmailAddressBinding binding;
    private EmailAddressPresenter presenter;

    /**
     * dispatchDirectly: the address is handed on without being stored; otpVerification: the
     * stored address is verified with a one-time code.
     */
    public static EmailAddressFragment newInstance(boolean dispatchDirectly, boolean otpVerification) {
        EmailAddressFragment fragment = new EmailAddressFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean(ARG_DISPATCH_DIRECTLY, dispatchDirectly);
        arguments.putBoolean(ARG_OTP_VERIFICATION, otpVerification);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = OnboardSdkFragmentEmailAddressBinding.inflate(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        IncodeWelcome welcome = IncodeWelcome.getInstance();
        Bundle arguments = requireArguments();
        presenter = new EmailAddressPresenter(
                welcome.getIncodeWelcomeRepositoryComponent().getIncodeRepository(),
                welcome.getEmailBus(),
                findListener(),
                this,
                arguments.getBoolean(ARG_DISPATCH_DIRECTLY, false),
                arguments.getBoolean(ARG_OTP_VERIFICATION, false));
        binding.editTextEmailAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                enableContinueButton(true);
            }
        });
        binding.btnContinue.setOnClickListener(button -> {
            hideKeyboard();
            presenter.submitEmail(typedEmail());
        });
        enableContinueButton(true);
    }

    private String typedEmail() {
        CharSequence text = binding.editTextEmailAddress.getText();
        return text == null ? "" : text.toString().trim();
    }

    private Listener findListener() {
        Fragment parent = getParentFragment();
        if (parent instanceof Listener) {
            return (Listener) parent;
        }
        if (getActivity() instanceof Listener) {
            return (Listener) getActivity();
        }
        throw new IllegalStateException("The host of EmailAddressFragment must implement EmailAddressFragment.Listener");
    }

    /** Continue is enabled only for a well-formed address, and never while a request runs. */
    @Override
    public void enableContinueButton(boolean enabled) {
        if (binding == null) {
            return;
        }
        binding.btnContinue.setEnabled(enabled && Patterns.EMAIL_ADDRESS.matcher(typedEmail()).matches());
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
        binding = null;
        super.onDestroyView();
    }
}
