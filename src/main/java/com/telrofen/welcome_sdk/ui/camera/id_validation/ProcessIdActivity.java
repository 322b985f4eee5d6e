/*
 * The process-id module's screen. It builds a centered progress spinner in code and makes sure it
 * has a presenter. On a fresh start it asks the presenter to process the id, passing the
 * controlsVisible flag from its intent. The presenter then drives the view through showProcessing
 * and finishWithResult, which closes the screen without using the result.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.IdProcessResult;
import com.telrofen.welcome_sdk.ui.BaseActivity;

/**
 * Process-id module screen: a progress indicator while the server processes the captured id; it
 * closes once the result is published.
 */
public class ProcessIdActivity extends BaseActivity implements ProcessIdContract.View {
    /**
     * This extra is read as a boolean; a missing extra counts as false.
     */
    public static final String EXTRA_CONTROLS_VISIBLE = "controlsVisible";

    /** Set by ProcessIdActivity_MembersInjector, or built in safeOnCreate. */
    ProcessIdPresenter mPresenter;

    private ProgressBar progressBar;

    @NonNull
    @Override
    public ScreenName getScreenName() {
        return ScreenName.UNUSED;
    }

    @NonNull
    @Override
    public Modules getModule() {
        return Modules.PROCESS_ID;
    }

    @Override
    public void safeOnCreate(@Nullable Bundle savedInstanceState) {
        super.safeOnCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        progressBar = new ProgressBar(this);
        root.addView(progressBar, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);
        // An injected presenter is kept; otherwise one is built from the base activity's
        // repository and this screen as view.
        if (mPresenter == null) {
            mPresenter = new ProcessIdPresenter(getRepo(), new ProcessIdPresenterModule(this).provideProcessIdView());
        }
        // Only a first creation sends the request. A recreated activity has a saved state, so it
        // does not process the id again.
        if (savedInstanceState == null) {
            mPresenter.processId(getIntent().getBooleanExtra(EXTRA_CONTROLS_VISIBLE, false));
        }
    }

    @Override
    public void showProcessing(boolean visible) {
        progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void finishWithResult(@NonNull IdProcessResult result) {
        finish();
    }

    /**
     * This clears the presenter's subscriptions before the base teardown, so a late server answer
     * no longer reaches a destroyed screen.
     */
    @Override
    public void safeOnDestroy() {
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.safeOnDestroy();
    }
}
