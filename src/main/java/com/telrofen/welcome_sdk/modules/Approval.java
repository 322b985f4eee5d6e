/*
 * User-approval module holding approved, cancelled and flagged results; only the three-argument
 * constructor sets them, and the no-argument form leaves all false. Its configuration check picks
 * which modules must precede it from whether the list holds QR_SCAN and ID and from the cancelled
 * flag, so that flag must be fixed at construction, before verification.
 */
package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

public class Approval extends BaseModule {
    private boolean approved;
    private boolean cancelled;
    private boolean flag;

    public Approval() {
        super(Modules.USER_APPROVAL);
    }

    public final boolean isApproved() {
        return this.approved;
    }

    public final boolean isFlagged() {
        return (flag);
    }

    public final boolean isCancelled() {
        return (cancelled);
    }

    @Override
    public void verifyConfiguration(List<Modules> modules) throws ModuleConfigurationException {
        // True only when the list holds both QR_SCAN and ID; SELFIE is checked first in every
        // case.
        boolean qrCodeWithIDCaptureNoSelfie = modules.contains(Modules.QR_SCAN) && modules.contains(Modules.ID);

        verifyIfAfter(modules, Modules.SELFIE);

        if (qrCodeWithIDCaptureNoSelfie) {
            if (!cancelled) {
                verifyIfAfterEither(modules, Modules.FACE_MATCH, Modules.INE_VALIDATION);
            } else {
                verifyIfAfter(modules, Modules.INE_VALIDATION);
            }
        } else if (!modules.contains(Modules.ID)) {
            // With no ID, QR_SCAN alone calls for INE_VALIDATION; with neither present, the check
            // names ID or QR_SCAN.
            if (modules.contains(Modules.QR_SCAN)) {
                verifyIfAfter(modules, Modules.INE_VALIDATION);
            } else {
                verifyIfAfterEither(modules, Modules.ID, Modules.QR_SCAN);
            }
        } else if (!cancelled) {
            verifyIfAfter(modules, Modules.FACE_MATCH);
        }
        
        // Whichever branch ran above, a cancelled approval is also checked against FACE_MATCH in
        // the same list.
        if (cancelled) {
            verifyNotTogether(modules, Modules.FACE_MATCH);
        }
    }

    public Approval(boolean approved, boolean cancelled, boolean flagged) {
        super(Modules.USER_APPROVAL);
        this.approved = approved;
        this.cancelled = cancelled;
        this.flag = flagged;
    }
}
