package com.telrofen.welcome_sdk.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Base of the SDK's fragment screens. Subclasses build in safeOnCreate and release in
 * safeOnDestroy. The screen's size, closing and the no-network message are those of the host
 * activity, a BaseActivity (the BaseView of a fragment screen is its host's).
 */
public abstract class BaseFragment extends Fragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        safeOnCreate(savedInstanceState);
    }

    /** Builds the screen; runs in onCreate. */
    public void safeOnCreate(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onDestroy() {
        safeOnDestroy();
        super.onDestroy();
    }

    /** Releases what the screen holds; runs in onDestroy. */
    public void safeOnDestroy() {
    }

    public int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    public int getScreenHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    public float getScreenDensity() {
        return getResources().getDisplayMetrics().density;
    }

    /** Closes the host screen. */
    public void closeScreen() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    public void showNoNetworkMessage() {
        showNoNetworkMessage(null);
    }

    /** Shows the host's no-network message; the retry runs callback. */
    public void showNoNetworkMessage(@Nullable Function0<Unit> callback) {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showNoNetworkMessage(callback);
        }
    }

    /** Opens the soft keyboard for view, which should hold the focus. */
    public void showKeyboard(View view) {
        InputMethodManager manager =
                (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** Hides the soft keyboard of the screen's window. */
    public void hideKeyboard() {
        View view = getView();
        if (view == null) {
            return;
        }
        InputMethodManager manager =
                (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
