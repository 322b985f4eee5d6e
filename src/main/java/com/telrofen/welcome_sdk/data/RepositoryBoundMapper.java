package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.modules.FaceMatch;
import com.telrofen.welcome_sdk.ui.id_info.IdInfoModel;
import io.reactivex.functions.Function;

/**
 * Selector 0 sends the id info with the session token it is given; any other selector runs the face
 * match once a resumed onboarding has handed back its start response.
 */
public final class RepositoryBoundMapper implements Function {

    public RepositoryBoundMapper(IncodeWelcomeRepository repository, Object target, boolean flag, int selector) {
        this.repository = repository;
        this.target = target;
        this.flag = flag;
        this.selector = selector;
    }

    public final IncodeWelcomeRepository repository;
    public final Object target;
    public final boolean flag;
    public final int selector;

    @Override
    public final Object apply(Object value) {
        switch (selector) {
            case 0:
                return IncodeWelcomeRepository.submitIdInfo(repository, (IdInfoModel) target, flag, (String) value);
            default:
                return IncodeWelcomeRepository.dispatchFaceMatch(repository, (FaceMatch.MatchType) target, flag,
                        (ResponseOnboardingStart) value);
        }
    }
}
