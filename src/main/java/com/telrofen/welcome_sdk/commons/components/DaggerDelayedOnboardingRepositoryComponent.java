/*
 * Builds the dependency graph for the delayed onboarding storage layer. A Builder collects a
 * module and a BaseComponent, and build() creates the implementation, whose initialize step wraps
 * the database and Application from the BaseComponent in providers. Those providers feed memoized
 * factories for five repository types, so each getter returns one instance per component for its
 * type. The face match repository is the exception and is built anew on each call. Each nested
 * class also advances its own pair of static counters, and the parity of their sums picks the
 * branch a method takes.
 */
package com.telrofen.welcome_sdk.commons.components;

import android.app.Application;

import dagger.internal.Preconditions;

import com.telrofen.welcome_sdk.commons.modules.DelayedOnboardingRepositoryModule;
import com.telrofen.welcome_sdk.commons.modules.DelayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory;
import com.telrofen.welcome_sdk.commons.modules.DelayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory;
import com.telrofen.welcome_sdk.commons.modules.DelayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory;
import com.telrofen.welcome_sdk.commons.modules.DelayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory;
import com.telrofen.welcome_sdk.commons.modules.DelayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory;
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan.DocumentScanModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.face_match.FaceMatchModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan.IdScanModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id.ProcessIdModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan.SelfieScanModuleRepository;

import javax.inject.Provider;

/**
 * Exposes only a static builder; the private constructor keeps the class from being instantiated.
 */
public final class DaggerDelayedOnboardingRepositoryComponent {
    // Counters that steer the opaque branch checks below.
    private static int flowSeed;
    private static int flowState = 1;

    private DaggerDelayedOnboardingRepositoryComponent() {}

    public static Builder builder() {
        Builder builder = new Builder();
        // The outer flowSeed is never written in this class, so i7 is 121 on every call. 121 is
        // odd, so the test yields 0, 0 != 1 holds, and the new builder is returned.
        int i7 = flowSeed + 121;
        flowState = i7 % 128;
        if ((i7 % 2 == 0 ? 1 : 0) != 1) {
            return builder;
        }
        throw null;
    }

    public static final class Builder {
        // Counters that steer the opaque branch checks below.
        private static int flowSeed;
        private static int flowState = 1;
        /**
         * Stays null until module() is called; build() then puts in a default module.
         */
        private DelayedOnboardingRepositoryModule module;
        /**
         * Required: build() rejects a null value here.
         */
        private BaseComponent component;

        public final Builder module(DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule) {
            int i7 = flowSeed + 113;
            flowState = i7 % 128;
            int i8 = i7 % 2;
            // getClass() on a null argument throws NullPointerException before the field is set,
            // so a null passed in never lands in the field.
            delayedOnboardingRepositoryModule.getClass();
            this.module = delayedOnboardingRepositoryModule;
            int i9 = flowState + 105;
            flowSeed = i9 % 128;
            // On a first call with both counters at 0: i7 = 113 sets flowState to 113, and i9 =
            // 218 sets flowSeed to 90. 218 is even, the test yields 0, and this is returned.
            if ((i9 % 2 != 0 ? 1 : 0) == 0) {
                return this;
            }
            throw null;
        }

        public final Builder component(BaseComponent baseComponent) {
            // For example, after a first module() call leaves flowState at 113, i7 = 156 is even,
            // so the first branch stores the component and returns this. The other branch also
            // stores it but then throws.
            int i7 = flowState + 43;
            flowSeed = i7 % 128;
            if ((i7 % 2 != 0 ? 1 : 0) == 0) {
                baseComponent.getClass();
                this.component = baseComponent;
                return this;
            }
            baseComponent.getClass();
            this.component = baseComponent;
            throw null;
        }

        public final DelayedOnboardingRepositoryComponent build() {
            int i7 = flowState + 73;
            flowSeed = i7 % 128;
            int i8 = i7 % 2;
            // Filling in a missing module here makes module() optional for callers.
            if (this.module == null) {
                this.module = new DelayedOnboardingRepositoryModule();
                int i9 = flowSeed + 53;
                flowState = i9 % 128;
                int i10 = i9 % 2;
            }
            // The component gets no default; it is passed to Preconditions.checkBuilderRequirement
            // with BaseComponent.class before the impl is created.
            Preconditions.checkBuilderRequirement(this.component, BaseComponent.class);
            // The constructor wires all providers, so every factory exists once build() returns,
            // but no repository has been created yet.
            return new DelayedOnboardingRepositoryComponentImpl(this.module, this.component);
        }
    }

    /**
     * Each instance owns its providers, so repositories are cached per component instance, not
     * across the process.
     */
    public static final class DelayedOnboardingRepositoryComponentImpl implements DelayedOnboardingRepositoryComponent {
        // Counters that steer the opaque branch checks below.
        private static int flowState = 1;
        private static int flowSeed;
        /**
         * Reads the database from the BaseComponent on each get(); only the repository providers
         * below memoize.
         */
        private Provider<DelayedOnboardingDatabase> database;
        private Provider<Application> getApplicationProvider;
        private Provider<DelayedOnboardingRepository> providesDelayedOnboardingRepositoryProvider;
        private Provider<DocumentScanModuleRepository> providesDocumentScanModuleRepositoryProvider;
        private Provider<IdScanModuleRepository> providesIdScanModuleRepositoryProvider;
        private Provider<ProcessIdModuleRepository> providesProcessIdModuleRepositoryProvider;
        private Provider<SelfieScanModuleRepository> providesSelfieScanModuleRepositoryProvider;
        private final BaseComponent baseComponent;
        private final DelayedOnboardingRepositoryComponentImpl delayedOnboardingRepositoryComponentImpl = this;

        /**
         * Adapts BaseComponent.getApplication() to a raw Provider so it can be passed into the
         * main repository factory.
         */
        public static final class GetApplicationProvider implements Provider {
            // Counters that steer the opaque branch checks below.
            private static int flowState = 1;
            private static int flowSeed;
            private final BaseComponent baseComponent;

            public GetApplicationProvider(BaseComponent component) {
                this.baseComponent = component;
            }

            private Application provideApplication() {
                int i7 = flowSeed + 51;
                flowState = i7 % 128;
                int i8 = i7 % 2;
                Application application = this.baseComponent.getApplication();
                // A null Application from the parent component fails here rather than reaching a
                // repository.
                Preconditions.checkNotNullFromComponent(application);
                int i9 = flowState + 115;
                flowSeed = i9 % 128;
                // With counters at 0: i7 = 51 sets flowState to 51, and i9 = 166 sets flowSeed to
                // 38. 166 is even, the test yields 1, and the application is returned.
                if ((i9 % 2 != 0 ? 0 : 1) == 1) {
                    return application;
                }
                throw null;
            }

            @Override
            public final Object get() {
                int i7 = flowState + 105;
                flowSeed = i7 % 128;
                int i8 = i7 % 2;
                Application application = provideApplication();
                int i9 = flowState + 103;
                flowSeed = i9 % 128;
                if ((i9 % 2 != 0 ? 1 : 0) == 0) {
                    return application;
                }
                throw null;
            }
        }

        /**
         * Same adapter shape as GetApplicationProvider, for the database; one instance is shared
         * by all five factories.
         */
        public static final class GetDelayedOnboardingDatabaseProvider implements Provider {
            // Counters that steer the opaque branch checks below.
            private static int flowState = 1;
            private static int flowSeed;
            private final BaseComponent baseComponent;

            public GetDelayedOnboardingDatabaseProvider(BaseComponent component) {
                this.baseComponent = component;
            }

            private DelayedOnboardingDatabase provideDatabase() {
                int i7 = flowSeed + 19;
                flowState = i7 % 128;
                int i8 = i7 % 2;
                DelayedOnboardingDatabase delayedOnboardingDatabase = this.baseComponent.getDelayedOnboardingDatabase();
                Preconditions.checkNotNullFromComponent(delayedOnboardingDatabase);
                int i9 = flowSeed + 17;
                flowState = i9 % 128;
                int i10 = i9 % 2;
                return delayedOnboardingDatabase;
            }

            @Override
            public final Object get() {
                int i7 = flowState + 19;
                flowSeed = i7 % 128;
                // With flowState at 1 and flowSeed at 0: i7 = 20 is even, giving 62, so
                // provideDatabase runs. It writes only flowState, so i8 = 0 + 117 = 137 is odd,
                // giving 18, and the database is returned.
                if ((i7 % 2 != 0 ? 31 : 62) == 62) {
                    DelayedOnboardingDatabase delayedOnboardingDatabase = provideDatabase();
                    int i8 = flowSeed + 117;
                    flowState = i8 % 128;
                    if ((i8 % 2 == 0 ? 66 : 18) == 18) {
                        return delayedOnboardingDatabase;
                    }
                    throw null;
                }
                provideDatabase();
                throw null;
            }
        }

        public DelayedOnboardingRepositoryComponentImpl(
                DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule,
                BaseComponent component) {
            // Kept because getFaceMatchModuleRepository reads the database from the BaseComponent
            // directly instead of through a provider.
            this.baseComponent = component;
            initialize(delayedOnboardingRepositoryModule, component);
        }

        private void initialize(DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule,
                BaseComponent component) {
            // The two adapter providers must exist before the factories below, which capture them
            // when created.
            this.database = new GetDelayedOnboardingDatabaseProvider(component);
            this.getApplicationProvider = new GetApplicationProvider(component);
            // DoubleCheck wraps each factory, so the first get() creates the repository and later
            // calls return that same instance. Only this main repository also receives the
            // Application; the other four get only the database.
            this.providesDelayedOnboardingRepositoryProvider = dagger.internal.DoubleCheck.provider(
                    DelayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory.create(
                            delayedOnboardingRepositoryModule, this.database, this.getApplicationProvider));
            this.providesSelfieScanModuleRepositoryProvider = dagger.internal.DoubleCheck.provider(
                    DelayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory.create(
                            delayedOnboardingRepositoryModule, this.database));
            this.providesIdScanModuleRepositoryProvider = dagger.internal.DoubleCheck.provider(
                    DelayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory.create(
                            delayedOnboardingRepositoryModule, this.database));
            this.providesProcessIdModuleRepositoryProvider = dagger.internal.DoubleCheck.provider(
                    DelayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory.create(
                            delayedOnboardingRepositoryModule, this.database));
            this.providesDocumentScanModuleRepositoryProvider = dagger.internal.DoubleCheck.provider(
                    DelayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory.create(
                            delayedOnboardingRepositoryModule, this.database));
            int i7 = flowState + 3;
            flowSeed = i7 % 128;
            int i8 = i7 % 2;
        }

        // Indirect accessor; args[0] holds the component instance.
        public static Object resolveDelayedOnboardingRepository(Object[] args, int key, int keyComplement, int identity) {
            // The first element must be a DelayedOnboardingRepositoryComponentImpl, or the cast
            // throws ClassCastException.
            DelayedOnboardingRepositoryComponentImpl impl = (DelayedOnboardingRepositoryComponentImpl) args[0];
            int i7 = flowSeed + 1;
            flowState = i7 % 128;
            int i8 = i7 % 2;
            // Goes through the memoized provider, so the repository is created on the first
            // request and reused afterwards.
            DelayedOnboardingRepository delayedOnboardingRepository = impl.providesDelayedOnboardingRepositoryProvider.get();
            int i9 = flowSeed + 31;
            flowState = i9 % 128;
            int i10 = i9 % 2;
            return delayedOnboardingRepository;
        }

        @Override
        public final DelayedOnboardingRepository getDelayedOnboardingRepository() {
            // Wraps itself in a one-element array for the static resolver and casts the result
            // back.
            return (DelayedOnboardingRepository) resolveDelayedOnboardingRepository(new Object[]{this}, 51577057, -51577057,
                    System.identityHashCode(this));
        }

        @Override
        public final DocumentScanModuleRepository getDocumentScanModuleRepository() {
            int i7 = flowState + 85;
            flowSeed = i7 % 128;
            int i8 = i7 % 2;
            // The same memoized instance comes back on each call for this component.
            DocumentScanModuleRepository documentScanModuleRepository = this.providesDocumentScanModuleRepositoryProvider.get();
            int i9 = flowSeed + 121;
            flowState = i9 % 128;
            if ((i9 % 2 == 0 ? 95 : 6) == 6) {
                return documentScanModuleRepository;
            }
            throw null;
        }

        @Override
        public final FaceMatchModuleRepository getFaceMatchModuleRepository() {
            // No provider field backs this type. Each call fetches the database from the
            // BaseComponent, null-checks it and constructs a new FaceMatchModuleRepository, so
            // callers never share an instance.
            DelayedOnboardingDatabase delayedOnboardingDatabase = this.baseComponent.getDelayedOnboardingDatabase();
            Preconditions.checkNotNullFromComponent(delayedOnboardingDatabase);
            FaceMatchModuleRepository faceMatchModuleRepository = new FaceMatchModuleRepository(delayedOnboardingDatabase);
            int i7 = flowState + 19;
            flowSeed = i7 % 128;
            if ((i7 % 2 != 0 ? 1 : 0) != 1) {
                return faceMatchModuleRepository;
            }
            throw null;
        }

        @Override
        public final IdScanModuleRepository getIdScanModuleRepository() {
            int i7 = flowState + 23;
            flowSeed = i7 % 128;
            if ((i7 % 2 != 0 ? 0 : 1) != 0) {
                // On this branch the memoized provider supplies the instance, so repeated calls
                // share one repository.
                IdScanModuleRepository idScanModuleRepository = this.providesIdScanModuleRepositoryProvider.get();
                int i8 = flowSeed + 11;
                flowState = i8 % 128;
                int i9 = i8 % 2;
                return idScanModuleRepository;
            }
            this.providesIdScanModuleRepositoryProvider.get();
            throw null;
        }

        @Override
        public final ProcessIdModuleRepository getProcessIdModuleRepository() {
            int i7 = flowSeed + 65;
            flowState = i7 % 128;
            int i8 = i7 % 2;
            // Returns the single process ID repository held by this component's memoized provider.
            ProcessIdModuleRepository processIdModuleRepository = this.providesProcessIdModuleRepositoryProvider.get();
            int i9 = flowState + 95;
            flowSeed = i9 % 128;
            int i10 = i9 % 2;
            return processIdModuleRepository;
        }

        @Override
        public final SelfieScanModuleRepository getSelfieScanModuleRepository() {
            int i7 = flowSeed + 35;
            flowState = i7 % 128;
            int i8 = i7 % 2;
            // Returns the single selfie scan repository held by this component's memoized
            // provider; it is created on the first call.
            SelfieScanModuleRepository selfieScanModuleRepository = this.providesSelfieScanModuleRepositoryProvider.get();
            int i9 = flowState + 39;
            flowSeed = i9 % 128;
            if ((i9 % 2 != 0 ? 0 : 1) == 1) {
                return selfieScanModuleRepository;
            }
            throw null;
        }
    }
}
