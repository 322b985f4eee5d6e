/*
 * Represents the geolocation module. Its configuration check passes the configured module list to
 * an inherited check and updates two static counters around that call.
 */
package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

public class Geolocation extends BaseModule {
    private static int counterA;
    private static int counterB = 1;

    public Geolocation() {
        super(Modules.GEOLOCATION);
    }

    @Override // com.telrofen.welcome_sdk.modules.BaseModule
    public void verifyConfiguration(List<Modules> configuredModules) throws ModuleConfigurationException {
        int first = counterA + 17;
        counterB = first % 128;
        int firstParity = first % 2;
        // Any ModuleConfigurationException thrown here propagates to the caller and skips the
        // second counter update.
        verifyAddAndProcessDataNotAfterApprove(configuredModules);
        int second = counterB + 81;
        counterA = second % 128;
        int secondParity = second % 2;
    }
}
