/*
 * Binds a repository, an extra object and a boolean at construction, then forwards each emitted
 * value to one of two repository helpers. With id 0, ID-info is submitted for a String value, with
 * an IdInfoModel as the extra; with any other id, a face match is dispatched for an
 * onboarding-start response, with a match type as the extra. The boolean reaches either helper
 * unchanged.
 */
package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.modules.FaceMatch;
import com.telrofen.welcome_sdk.ui.id_info.IdInfoModel;
import io.reactivex.functions.Function;

public final class RecurrentTradeLayoutManagerHelper implements Function {
    public final int classId;
    public final IncodeWelcomeRepository repository;
    public final Object extra;
    public final boolean flag;

    /**
     * Parameter order is repository, extra, flag, then id; the extra's type must suit the id or
     * apply throws ClassCastException.
     */
    public RecurrentTradeLayoutManagerHelper(IncodeWelcomeRepository incodeWelcomeRepository, Object extra, boolean flag, int i) {
        this.classId = i;
        this.repository = incodeWelcomeRepository;
        this.extra = extra;
        this.flag = flag;
    }

    @Override // Function
    public final Object apply(Object value) {
        int i = this.classId;
        IncodeWelcomeRepository incodeWelcomeRepository = this.repository;
        boolean flag = this.flag;
        Object extra = this.extra;
        switch (i) {
            case 0:
                return IncodeWelcomeRepository.submitIdInfo(incodeWelcomeRepository, (IdInfoModel) extra, flag, (String) value);
            default:
                // Any id other than 0 casts the extra to FaceMatch.MatchType and the value to
                // ResponseOnboardingStart.
                return IncodeWelcomeRepository.dispatchFaceMatch(incodeWelcomeRepository, (FaceMatch.MatchType) extra, flag, (ResponseOnboardingStart) value);
        }
    }
}
