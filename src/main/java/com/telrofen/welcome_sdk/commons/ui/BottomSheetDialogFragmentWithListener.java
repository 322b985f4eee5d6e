/*
 * Generic base for bottom sheet dialogs that takes its listener from the host Context. getListener
 * returns null until onAttach runs, and subclasses override getSoftInputMode and onBackPressed,
 * which return 0 and false here.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;

import androidx.annotation.Keep;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

@Keep
public abstract class BottomSheetDialogFragmentWithListener<T> extends BottomSheetDialogFragment {
    private T mListener;

    public T getListener() {
        return this.mListener;
    }

    public int getSoftInputMode() {
        return 0;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast to T is unchecked because of erasure, so a host that is not a T is not rejected
        // here; the ClassCastException appears wherever the listener is later used as its real
        // type.
        this.mListener = (T) context;
    }

    public boolean onBackPressed() {
        return false;
    }
}
