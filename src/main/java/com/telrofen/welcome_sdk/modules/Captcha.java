package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

public class Captcha extends BaseModule {
    public Captcha() {
        super(Modules.OTP);
    }

    @Override
    public void verifyConfiguration(List<Modules> modules) throws ModuleConfigurationException {
        // This module places no constraints on the module order.
    }
}
