package com.telrofen.welcome_sdk.modules.exceptions;

/**
 * Thrown when the configured modules of a flow do not fit together: a module is missing, comes in
 * the wrong order or is not available.
 */
public class ModuleConfigurationException extends Exception {
    public ModuleConfigurationException(String message) {
        super(message);
    }

    public ModuleConfigurationException() {
        super();
    }
}
