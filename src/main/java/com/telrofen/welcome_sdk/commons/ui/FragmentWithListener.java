/*
 * A base fragment that takes its hosting Context as a listener of type T when attached and hands
 * it out through getListener.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;

import com.telrofen.welcome_sdk.ui.BaseFragment;

public abstract class FragmentWithListener<T> extends BaseFragment {
    /**
     * Stays null until onAttach has run.
     */
    private T listener;
    private static int counterA;
    private static int counterB = 1;

    @Override
    @SuppressWarnings("unchecked")
    public void onAttach(Context context) {
        counterB = (counterA + 33) % 128;
        super.onAttach(context);
        // Because of type erasure this cast is unchecked, so a host that does not implement T
        // fails only where the listener is used as a T.
        this.listener = (T) context;
        int i = counterB + 57;
        counterA = i % 128;
        if (i % 2 != 0) {
            int x = 40 / 0;
        }
    }

    public T getListener() {
        int i = counterA + 45;
        counterB = i % 128;
        if (i % 2 != 0) {
            T t = this.listener;
            counterA = (counterB + 107) % 128;
            return t;
        }
        throw null;
    }
}
