package com.telrofen.welcome_sdk.ui.camera.videostreaming;

import android.app.Application;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import kotlin.jvm.functions.Function1;

/**
 * Streams the camera screens live to an agent during a session. The live video service cannot be
 * had here, so no stream is ever started: isStreaming() stays false and the screens capture without
 * one, as they do when the service is not set up for a session.
 */
public class VideoStreamingManager {
    private final Application application;
    private final IncodeWelcomeRepository repository;
    private boolean streaming;

    public VideoStreamingManager(Application application, IncodeWelcomeRepository repository) {
        this.application = application;
        this.repository = repository;
    }

    public IncodeWelcomeRepository getRepository() {
        return repository;
    }

    /** True while a stream of the current session is running. */
    public boolean isStreaming() {
        return streaming;
    }

    /** Ends the stream of the current session, if any. */
    public void stopStreaming() {
        streaming = false;
    }

    // Entries of the merged lambda classes that report stream events to their callbacks.

    @SuppressWarnings("unchecked")
    public static void invokeCallback(Function1 callback, Object value) {
        callback.invoke(value);
    }

    @SuppressWarnings("unchecked")
    public static void onStreamCallback(Function1 callback, Object value) {
        callback.invoke(value);
    }

    @SuppressWarnings("unchecked")
    public static void invokeConsumer(Function1 callback, Object value) {
        callback.invoke(value);
    }

    @SuppressWarnings("unchecked")
    public static void acceptWith(Function1 callback, Object value) {
        callback.invoke(value);
    }

    /** Stops the manager's stream; returns whether one was running. */
    public static Boolean runCallable(VideoStreamingManager manager) {
        boolean wasStreaming = manager.streaming;
        manager.stopStreaming();
        return wasStreaming;
    }

    // Bridges the Rx dispatchers call: each hands the value to the function.
    public static Object startSession(kotlin.jvm.functions.Function1 function, Object value) {
        return function.invoke(value);
    }
}
