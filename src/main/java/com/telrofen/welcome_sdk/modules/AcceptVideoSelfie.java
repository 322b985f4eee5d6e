/*
 * Video-selfie acceptance module; its one configuration rule is handed to the base helper
 * verifyNotAfter against VIDEO_ONBOARDING, and a broken rule surfaces as
 * ModuleConfigurationException.
 */
package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

public class AcceptVideoSelfie extends BaseModule {

    public AcceptVideoSelfie() {
        super(Modules.ACCEPT_VIDEO_SELFIE);
    }

    @Override
    public void verifyConfiguration(List<Modules> modules) throws ModuleConfigurationException {
        verifyNotAfter(modules, Modules.VIDEO_ONBOARDING);
    }
}
