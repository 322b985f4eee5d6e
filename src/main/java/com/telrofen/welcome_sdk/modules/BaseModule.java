package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.modules.exceptions.InvalidModuleOrderException;
import com.telrofen.welcome_sdk.modules.exceptions.MissingModuleException;
import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

/**
 * A step of an onboarding flow. Each module checks that it fits the order of the other modules of
 * its flow.
 */
public class BaseModule {
    private final Modules module;

    protected BaseModule(Modules module) {
        this.module = module;
    }

    public final Modules getModule() {
        return module;
    }

    public final String getModuleName() {
        return module.name();
    }

    /**
     * Checks this module against the modules of the flow, in their order. A module without
     * constraints keeps this empty check.
     */
    public void verifyConfiguration(List<Modules> modules) throws ModuleConfigurationException {
    }

    private int ownIndex(List<Modules> modules) {
        int index = modules.indexOf(module);
        return index < 0 ? modules.size() : index;
    }

    /** The required module must be in the flow and come before this one. */
    protected final void verifyIfAfter(List<Modules> modules, Modules required) throws ModuleConfigurationException {
        int index = modules.indexOf(required);
        if (index < 0) {
            throw new MissingModuleException();
        }
        if (index > ownIndex(modules)) {
            throw new InvalidModuleOrderException();
        }
    }

    /** At least one of the two modules must be in the flow before this one. */
    protected final void verifyIfAfterEither(List<Modules> modules, Modules first, Modules second)
            throws ModuleConfigurationException {
        int own = ownIndex(modules);
        int firstIndex = modules.indexOf(first);
        int secondIndex = modules.indexOf(second);
        if (firstIndex < 0 && secondIndex < 0) {
            throw new MissingModuleException();
        }
        boolean firstBefore = firstIndex >= 0 && firstIndex < own;
        boolean secondBefore = secondIndex >= 0 && secondIndex < own;
        if (!firstBefore && !secondBefore) {
            throw new InvalidModuleOrderException();
        }
    }

    /** This module must not come after the given one. */
    protected final void verifyNotAfter(List<Modules> modules, Modules other) throws ModuleConfigurationException {
        int index = modules.indexOf(other);
        if (index >= 0 && index < ownIndex(modules)) {
            throw new InvalidModuleOrderException();
        }
    }

    /** This module and the given one must not be in the same flow. */
    protected final void verifyNotTogether(List<Modules> modules, Modules other) throws ModuleConfigurationException {
        if (modules.contains(other)) {
            throw new ModuleConfigurationException();
        }
    }

    /** A module that adds or processes data must come before the approval. */
    protected final void verifyAddAndProcessDataNotAfterApprove(List<Modules> modules)
            throws ModuleConfigurationException {
        verifyNotAfter(modules, Modules.USER_APPROVAL);
    }
}
