/*
 * Forwards each click on a view it is attached to, along with the activity and binding it holds,
 * to IdInfoActivity's static onViewClicked.
 */
package com.telrofen.welcome_sdk.ui.id_info;

import android.view.View;

import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityIdInfoBinding;

public final class IdInfoClickListener implements View.OnClickListener {
    public final IdInfoActivity activity;
    public final OnboardSdkActivityIdInfoBinding binding;

    public IdInfoClickListener(
            OnboardSdkActivityIdInfoBinding onboardSdkActivityIdInfoBinding, IdInfoActivity idInfoActivity) {
        this.activity = idInfoActivity;
        this.binding = onboardSdkActivityIdInfoBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The argument is the view that was clicked, so onViewClicked receives it to tell which
        // control fired.
        IdInfoActivity.onViewClicked(this.activity, this.binding, view);
    }
}
