/*
 * Builds VideoStreamingManager instances for a Dagger graph. create() stores an Application
 * provider and a repository provider, and get() delegates to createManager(). createManager()
 * pulls one value from each provider and passes both to newInstance(), where the manager's
 * constructor runs. Each method also steps two static counters shared by all instances, adding a
 * constant and reducing modulo 128.
 */
package com.telrofen.welcome_sdk.ui.camera.videostreaming;

import android.app.Application;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

public final class VideoStreamingManager_Factory implements Factory {
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    /**
     * Read again on every createManager() call, so each get() receives whatever the provider
     * returns at that moment.
     */
    private final Factory<Application> applicationProvider;
    private final Factory<IncodeWelcomeRepository> repositoryProvider;

    public VideoStreamingManager_Factory(Factory<Application> applicationProvider, Factory<IncodeWelcomeRepository> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Only stores the two providers; neither provider is called until createManager() runs.
     */
    public static VideoStreamingManager_Factory create(Factory<Application> applicationProvider, Factory<IncodeWelcomeRepository> repositoryProvider) {
        VideoStreamingManager_Factory videoStreamingManager_Factory = new VideoStreamingManager_Factory(applicationProvider, repositoryProvider);
        // Starting from primaryCounter = 1, 1 + 113 = 114, and 114 % 128 sets secondaryCounter to
        // 114.
        int i = primaryCounter + 113;
        secondaryCounter = i % 128;
        int i2 = i % 2;
        return videoStreamingManager_Factory;
    }

    /**
     * Lets a caller that already holds an application and a repository build a manager without
     * going through providers.
     */
    public static VideoStreamingManager newInstance(Application application, IncodeWelcomeRepository repository) {
        VideoStreamingManager videoStreamingManager = new VideoStreamingManager(application, repository);
        int i = secondaryCounter + 43;
        primaryCounter = i % 128;
        if ((i % 2 == 0 ? (char) 17 : '=') == '=') {
            return videoStreamingManager;
        }
        throw null;
    }

    @Override // dagger.internal.Factory
    public final Object get() {
        int i = primaryCounter + 115;
        secondaryCounter = i % 128;
        int i2 = i % 2;
        VideoStreamingManager createManager = createManager();
        int i3 = primaryCounter + 69;
        secondaryCounter = i3 % 128;
        int i4 = i3 % 2;
        return createManager;
    }

    public final VideoStreamingManager createManager() {
        int i = primaryCounter + 77;
        secondaryCounter = i % 128;
        int i2 = i % 2;
        // Java evaluates arguments left to right, so the application provider is always queried
        // before the repository provider.
        VideoStreamingManager newInstance = newInstance(this.applicationProvider.get(), this.repositoryProvider.get());
        int i3 = primaryCounter + 43;
        secondaryCounter = i3 % 128;
        if ((i3 % 2 != 0 ? 'Y' : '6') != 'Y') {
            return newInstance;
        }
        throw null;
    }
}
