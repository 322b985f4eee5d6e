package com.telrofen.welcome_sdk;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.modules.BaseModule;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The modules of an onboarding flow, in the order they run.
 */
@Keep
public class FlowConfig {
    private final List<BaseModule> allModules;
    private final String flowTag;

    private FlowConfig(List<BaseModule> allModules, String flowTag) {
        this.allModules = Collections.unmodifiableList(new ArrayList<>(allModules));
        this.flowTag = flowTag;
    }

    public List<BaseModule> getAllModules() {
        return allModules;
    }

    public String getFlowTag() {
        return flowTag;
    }

    /** The types of the modules, in their order. */
    public List<Modules> getModuleTypes() {
        List<Modules> types = new ArrayList<>(allModules.size());
        for (BaseModule module : allModules) {
            types.add(module.getModule());
        }
        return types;
    }

    @Override
    public String toString() {
        return "FlowConfig{flowTag='" + flowTag + "', modules=" + getModuleTypes() + "}";
    }

    @Keep
    public static class Builder {
        private final List<BaseModule> modules = new ArrayList<>();
        private String flowTag;

        public Builder addModule(BaseModule module) {
            modules.add(module);
            return this;
        }

        public Builder setFlowTag(String flowTag) {
            this.flowTag = flowTag;
            return this;
        }

        /**
         * Builds the flow after each module checked that it fits the order of the others.
         */
        public FlowConfig build() throws ModuleConfigurationException {
            FlowConfig flowConfig = buildUnchecked();
            List<Modules> types = flowConfig.getModuleTypes();
            for (BaseModule module : modules) {
                module.verifyConfiguration(types);
            }
            return flowConfig;
        }

        /** Builds the flow without checking the order, for a single module. */
        public FlowConfig buildUnchecked() {
            return new FlowConfig(modules, flowTag);
        }
    }
}
