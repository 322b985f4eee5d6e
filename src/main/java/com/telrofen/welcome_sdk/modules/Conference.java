package com.telrofen.welcome_sdk.modules;

/**
 * Connects the user to a live agent by video.
 */
public class Conference extends BaseModule {

    public Conference() {
        super(Modules.CONFERENCE);
    }

    public static final class Builder {

        public final Conference build() {
            Conference module = new Conference();
            return module;
        }
    }
}
