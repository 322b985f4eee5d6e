package callbacks;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;

import io.reactivex.functions.Consumer;

/**
 * Scan response consumer bound to a target; {@code kind} selects the handler. Kind 5 lets the ID
 * capture presenter check a back-side scan response, which throws when the scan failed.
 */
public final class ScanCallback implements Consumer<ResponseIdScan> {

    public final int kind;
    public final Object target;

    public ScanCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(ResponseIdScan scan) throws Exception {
        BaseValidationPresenter.invokeValidateScan((BaseValidationPresenter) target, scan);
    }
}
