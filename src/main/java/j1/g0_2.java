package j1;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.utils.RxHelpers;

import io.reactivex.functions.Consumer;

/** Lambda group: id 5 forwards an Rx error to the onboarding listener and the log. */
public final class g0_2 implements Consumer<Throwable> {
    public final int a;
    public final Object b;

    public g0_2(int id, Object target) {
        this.a = id;
        this.b = target;
    }

    @Override
    public void accept(Throwable error) {
        RxHelpers.Companion.handleError((IncodeWelcome.OnboardingListener) b, error);
    }
}
