package com.telrofen.welcome_sdk.ui.id_info;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

public final class IdInfoPresenter_Factory implements hq.a_2 {
    private final hq.a_2<IncodeWelcomeRepository> repositoryProvider;
    private final hq.a_2<IdInfoContract.View> viewProvider;

    /**
     * Arguments come view first, then repository, unlike the field order above. create takes the
     * same order, so callers must keep them in this order.
     */
    public IdInfoPresenter_Factory(hq.a_2<IdInfoContract.View> viewProvider, hq.a_2<IncodeWelcomeRepository> repositoryProvider) {
        this.viewProvider = viewProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static IdInfoPresenter_Factory create(hq.a_2<IdInfoContract.View> viewProvider, hq.a_2<IncodeWelcomeRepository> repositoryProvider) {
        return new IdInfoPresenter_Factory(viewProvider, repositoryProvider);
    }

    public static IdInfoPresenter newInstance(IdInfoContract.View view, IncodeWelcomeRepository incodeWelcomeRepository) {
        return new IdInfoPresenter(view, incodeWelcomeRepository);
    }

    @Override // hq.a_2
    public IdInfoPresenter get() {
        // Builds a new presenter on every call and caches nothing here. Both dependencies are
        // fetched when get() runs, not when the factory is built.
        return newInstance(this.viewProvider.get(), this.repositoryProvider.get());
    }
}
