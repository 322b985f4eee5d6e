package com.telrofen.welcome_sdk.di;

public interface IncodeKoinComponent extends ht.a_2 {

    public static final class DefaultImpls {
        /**
         * Throws IllegalArgumentException when IncodeKoin has no application yet or that
         * application holds null. IncodeKoin must be initialized first.
         */
        public static gt.a_2 getKoin() {
            gt.a_2 koin;
            gt.b_2 koinApplication = IncodeKoin.getKoinApplication();
            if (koinApplication != null) {
                koin = koinApplication.a;
            } else {
                koin = null;
            }
            if (koin != null) {
                return koin;
            }
            throw new IllegalArgumentException("Koin not initialized.".toString());
        }
    }

    @Override // ht.a_2
    gt.a_2 getKoin();
}
