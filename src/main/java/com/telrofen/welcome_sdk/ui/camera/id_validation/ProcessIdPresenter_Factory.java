/*
 * Dagger factory that builds a ProcessIdPresenter from a repository provider and a view provider.
 * get() delegates to getPresenter(), which takes one value from each provider and passes both to
 * the static newInstance, where the presenter constructor is called. Each method except the
 * constructor advances the static counters mIndex and mLength modulo 128, and create, get and
 * getPresenter branch on the parity of the new value.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

public final class ProcessIdPresenter_Factory implements Provider {
    private static int mIndex = 0;
    private static int mLength = 1;
    /**
     * Both providers are asked again on every getPresenter call, so each call builds a new
     * presenter. Its inputs are shared only if those providers return the same objects.
     */
    private final Provider<IncodeWelcomeRepository> repoProvider;
    private final Provider<ProcessIdContract.View> viewProvider;

    public ProcessIdPresenter_Factory(Provider<IncodeWelcomeRepository> repo, Provider<ProcessIdContract.View> view) {
        this.repoProvider = repo;
        this.viewProvider = view;
    }

    public static ProcessIdPresenter_Factory create(Provider<IncodeWelcomeRepository> repo, Provider<ProcessIdContract.View> view) {
        ProcessIdPresenter_Factory instance = new ProcessIdPresenter_Factory(repo, view);
        // For example, with mLength at 1, i is 48 and mIndex becomes 48. The even sum returns the
        // instance at once.
        int i = mLength + 47;
        mIndex = i % 128;
        if (i % 2 == 0) {
            return instance;
        }
        int i2 = 23 / 0;
        return instance;
    }

    public static ProcessIdPresenter newInstance(IncodeWelcomeRepository repo, ProcessIdContract.View view) {
        // newInstance does not use the providers, so callers can build a presenter from a
        // repository and view they already hold.
        ProcessIdPresenter newInstance = new ProcessIdPresenter(repo, view);
        int i = mIndex + 75;
        mLength = i % 128;
        int i2 = i % 2;
        return newInstance;
    }

    @Override
    public final Object get() {
        int i = mLength + 23;
        mIndex = i % 128;
        int i2 = i % 2;
        ProcessIdPresenter processIdPresenter = getPresenter();
        int i3 = mLength + 55;
        mIndex = i3 % 128;
        if (i3 % 2 == 0) {
            return processIdPresenter;
        }
        throw null;
    }

    public final ProcessIdPresenter getPresenter() {
        int i = mIndex + 117;
        mLength = i % 128;
        if (i % 2 != 0) {
            // Java evaluates arguments left to right, so the repository is fetched before the
            // view.
            ProcessIdPresenter newInstance = newInstance(this.repoProvider.get(), this.viewProvider.get());
            int i2 = mIndex + 119;
            mLength = i2 % 128;
            if (i2 % 2 != 0) {
                return newInstance;
            }
            throw null;
        }
        newInstance(this.repoProvider.get(), this.viewProvider.get());
        throw null;
    }
}
