/*
 * Koin component whose DefaultImpls.getKoin resolves the container through
 * IncodeKoin.getKoinApplication(). It throws if that application or its Koin is absent, so
 * IncodeKoin must be set up before any component asks for dependencies.
 */
package com.telrofen.welcome_sdk.di;

public interface IncodeKoinComponent extends org.koin.core.component.KoinComponent {

    public static final class DefaultImpls {
        public static org.koin.core.Koin getKoin() {
            org.koin.core.Koin koin;
            org.koin.core.KoinApplication koinApplication = IncodeKoin.getKoinApplication();
            if (koinApplication != null) {
                koin = koinApplication.getKoin();
            } else {
                koin = null;
            }
            // A null application and a null Koin end the same way: IllegalArgumentException with
            // "Koin not initialized."
            if (koin != null) {
                return koin;
            }
            throw new IllegalArgumentException("Koin not initialized.".toString());
        }
    }

    @Override // org.koin.core.component.KoinComponent
    org.koin.core.Koin getKoin();
}
