/*
 * Configuration for the server-side ID processing step, registered under ID, carrying the ID
 * category to process (IdCategory.FIRST by default). Its verifyConfiguration passes the flow's
 * module list and ID_CAPTURE, the key IdScan registers under, to the base-class verifyIfAfter
 * check. An exception from that check propagates to the caller.
 */
package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;
import java.util.List;

/**
 * Processes the captured ID on the server.
 */
public class ProcessId extends BaseModule {
    private IdCategory idCategory = IdCategory.FIRST;

    public ProcessId() {
        super(Modules.ID);
    }

    public final IdCategory getIdCategory() {
        return idCategory;
    }

    @Override
    public void verifyConfiguration(List<Modules> modules) throws ModuleConfigurationException {
        verifyIfAfter(modules, Modules.ID_CAPTURE);
    }

    public static final class Builder {
        private IdCategory idCategory = IdCategory.FIRST;

        public final Builder setIdCategory(IdCategory idCategory) {
            this.idCategory = idCategory;
            return this;
        }

        public final ProcessId build() {
            ProcessId module = new ProcessId();
            module.idCategory = idCategory;
            return module;
        }
    }
}
