package com.telrofen.welcome_sdk.ui.prepare_libs;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.exceptions.LibraryDownloadError;
import com.telrofen.welcome_sdk.listeners.FaceRecognitionPrepareListener;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ui.BaseActivity;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import actions.ActivityAction;
import actions.ActivityClickListener;
import arrays.ArrayRotation;
import bindings.PrepareLibsBinding;
import dialogs.PositiveButtonListener;
import libraries.LibraryManager;
import tasks.ActivityTask;

public class PrepareLibsActivity extends BaseActivity {
    public static int flowState;
    public static int flowCounter = 1;
    public PrepareLibsBinding binding;
    public LibraryManager libraryManager;

    public static void cancelAndFinish(PrepareLibsActivity prepareLibsActivity) {
        int i = flowState + 123;
        flowCounter = i % 128;
        int i1 = i % 2;
        IncodeWelcome.getInstance().getResultListener().onResult(ResultCode.USER_CANCELLED);
        prepareLibsActivity.finish();
        int i2 = flowState + 61;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    public static PrepareLibsBinding getBinding(PrepareLibsActivity prepareLibsActivity) {
        int i = flowState;
        int i1 = i + 11;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        PrepareLibsBinding result = prepareLibsActivity.binding;
        int i3 = i + 15;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    public static void showError(PrepareLibsActivity prepareLibsActivity, int messageRes) {
        int i1 = flowCounter + 61;
        flowState = i1 % 128;
        int i2 = i1 % 2 != 0 ? 0 : 1;
        prepareLibsActivity.displayErrorDialog(messageRes);
        if (i2 != 0) {
            int i3 = flowState + 93;
            flowCounter = i3 % 128;
            int i4 = i3 % 2;
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void displayErrorDialog(int messageRes) {
        ((ProgressBar) this.binding.progressBar).setVisibility(View.GONE);
        this.binding.tvProgress.setVisibility(View.GONE);
        ((IncodeButton) this.binding.btnRetry).setVisibility(View.VISIBLE);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(messageRes);
        builder.setPositiveButton(R.string.onboard_sdk_ok, new PositiveButtonListener());
        builder.show();
        int i1 = flowState + 77;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
    }

    @Override
    public final Modules getModule() {
        int i = flowState + 77;
        flowCounter = i % 128;
        Modules modules;
        if ((i % 2 == 0 ? 94 : 4) != 4) {
            modules = Modules.UNDEFINED;
            try {
                int i1 = 17 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            modules = Modules.UNDEFINED;
        }
        int i1 = flowState + 57;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        return modules;
    }

    @Override
    public final ScreenName getScreenName() {
        int i = flowState + 107;
        flowCounter = i % 128;
        int i1 = i % 2;
        ScreenName screenName = ScreenName.PREPARE_LIBS;
        int i2 = flowState + 103;
        flowCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 0) {
            return screenName;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void onBackPressed() {
        int i = flowState + 117;
        flowCounter = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            handleBackPressed(new ActivityAction(this, 5));
            int i1 = flowCounter + 83;
            flowState = i1 % 128;
            int i2 = i1 % 2;
            return;
        }
        handleBackPressed(new ActivityTask(this, 4));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        int i = 0;
        View view = layoutInflater.inflate(R.layout.onboard_sdk_activity_prepare_libs, null, false);
        int id = R.id.btnRetry;
        IncodeButton retryButton = (IncodeButton) com.google.android.play.core.appupdate.c_2.O(id, view);
        if (retryButton != null) {
            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) com.google.android.play.core.appupdate.c_2.O(id, view);
            if (progressBar != null) {
                id = R.id.tvProgress;
                IncodeTextView progressText = (IncodeTextView) com.google.android.play.core.appupdate.c_2.O(id, view);
                if (progressText != null) {
                    ConstraintLayout rootLayout;
                    this.binding = new PrepareLibsBinding(rootLayout = (ConstraintLayout) view, retryButton, progressBar, progressText);
                    setContentView(rootLayout);
                    ((IncodeButton) this.binding.btnRetry).setOnClickListener(new ActivityClickListener(7, this));
                    IncodeWelcome welcome = IncodeWelcome.getInstance();
                    int i1 = IncodeWelcome.flowState + 13;
                    int i2 = i1 % 128;
                    IncodeWelcome.flowCounter = i2;
                    if ((i1 % 2 != 0 ? 1 : i) != 1) {
                        LibraryManager manager = welcome.libraryManager;
                        i2 += 9;
                        IncodeWelcome.flowState = i2 % 128;
                        int i3 = i2 % 2;
                        this.libraryManager = manager;
                        manager.prepare(new FaceRecognitionPrepareListener() {
                            public static int callbackState;
                            public static int callbackCounter = 1;
                            public static int decodeState;
                            public static int decodeCounter = 1;
                            public static final char[] encodedChars = {'\ua078', '\ua104', '\ua104', '\ua0e7'};

                            // Decodes a string from the encoded table; params are offset, length, shift and rotation.
                            public static void decode(int[] params, Object[] out) {
                                int i = decodeState + 17;
                                decodeCounter = i % 128;
                                if (i % 2 != 0) {
                                    byte[] flags = (byte[]) "\0\u0001\u0001\0".getBytes(StandardCharsets.ISO_8859_1);
                                    int offset = params[0];
                                    int length = params[1];
                                    int shift = params[2];
                                    int rotation = params[3];
                                    char[] source = encodedChars;
                                    char[] chars = new char[4];
                                    for (int i5 = 0; (i5 < 4 ? 26 : 66) == 26; i5++) {
                                        chars[i5] = (char) (int) (source[i5] ^ 0xb017b7ff5faa00dL);
                                    }
                                    char[] result = new char[length];
                                    System.arraycopy(chars, offset, result, 0, length);
                                    if ((flags != null ? 0 : 1) == 0) {
                                        char[] mixed = new char[length];
                                        char previous = '\0';
                                        for (int i5 = 0; (i5 < length ? 69 : 64) == 69; i5++) {
                                            if ((flags[i5] == 1 ? 41 : 17) != 41) {
                                                mixed[i5] = (char) (result[i5] * 2 - previous);
                                            } else {
                                                mixed[i5] = (char) android.support.v4.media.a_2.a(result[i5], 2, 1, previous);
                                            }
                                            previous = mixed[i5];
                                        }
                                        result = mixed;
                                    }
                                    if ((rotation > 0 ? 24 : 14) != 14) {
                                        int i5 = decodeCounter + 27;
                                        decodeState = i5 % 128;
                                        int i6 = i5 % 2;
                                        char[] rotated = new char[length];
                                        ArrayRotation.rotate(result, 0, rotated, 0, length, length, rotation, rotated, 0, result, rotation, rotated, rotation, result, 0);
                                    }
                                    if ((shift > 0 ? 31 : 28) == 31) {
                                        int i5 = 0;
                                        while ((i5 < length ? 0 : 1) != 1) {
                                            int i6 = decodeCounter + 117;
                                            decodeState = i6 % 128;
                                            if (i6 % 2 != 0) {
                                                result[i5] >>= params[2];
                                                i5 >>>= 1;
                                                continue;
                                            }
                                            result[i5] -= params[2];
                                            i5++;
                                        }
                                    }
                                    out[0] = new String(result);
                                    return;
                                }
                                try {
                                    throw null;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }

                            @Override
                            public final void onFaceRecognitionReady() {
                                int i = callbackState + 19;
                                callbackCounter = i % 128;
                                int i1 = i % 2;
                                int i2 = PrepareLibsActivity.flowState + 67;
                                PrepareLibsActivity.flowCounter = i2 % 128;
                                int i3 = i2 % 2 == 0 ? 53 : 42;
                                Activity activity = PrepareLibsActivity.this;
                                int i4 = PrepareLibsActivity.flowState + 47;
                                PrepareLibsActivity.flowCounter = i4 % 128;
                                int i5 = i4 % 2;
                                int i6 = 1;
                                if ((i5 == 0 ? 1 : 0) == 0) {
                                    IncodeWelcome.getInstance().getResultListener().onResult(ResultCode.SUCCESS);
                                    activity.finish();
                                    if (i3 != 42) {
                                        try {
                                            int i7 = 83 / 0;
                                        } catch (Throwable e) {
                                            throw e;
                                        }
                                    }
                                    int i7 = callbackState + 117;
                                    callbackCounter = i7 % 128;
                                    if ((i7 % 2 != 0 ? 0 : i6) == 0) {
                                        return;
                                    }
                                    try {
                                        throw null;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                }
                                IncodeWelcome.getInstance().getResultListener().onResult(ResultCode.SUCCESS);
                                activity.finish();
                                try {
                                    throw null;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }

                            @Override
                            public final void onPrepareError(LibraryDownloadError libraryDownloadError) {
                                int i = callbackCounter + 7;
                                callbackState = i % 128;
                                int i1 = i % 2;
                                int errorCase = LibraryDownloadErrorMap.$SwitchMap$com$incode$welcome_sdk$commons$exceptions$LibraryDownloadError[libraryDownloadError.ordinal()];
                                PrepareLibsActivity activity = PrepareLibsActivity.this;
                                switch (errorCase) {
                                    case 1:
                                        {
                                            PrepareLibsActivity.showError(activity, R.string.onboard_sdk_download_error_space);
                                            int i3 = callbackCounter + 25;
                                            callbackState = i3 % 128;
                                            if ((i3 % 2 != 0 ? 0 : 1) == 1) {
                                                return;
                                            }
                                            try {
                                                throw null;
                                            } catch (Throwable e) {
                                                throw e;
                                            }
                                        }
                                    case 2:
                                        PrepareLibsActivity.showError(activity, R.string.onboard_sdk_download_error_network);
                                        return;
                                    default:
                                        PrepareLibsActivity.showError(activity, R.string.onboard_sdk_download_error_loading);
                                        return;
                                }
                            }

                            @Override
                            public final void onPrepareProgressUpdate(int progress) {
                                int i1 = callbackState + 1;
                                callbackCounter = i1 % 128;
                                String text;
                                if ((i1 % 2 == 0 ? 8 : 74) != 8) {
                                    Locale locale = Locale.US;
                                    int[] params = {0, 4, 197, 0};
                                    Object[] out = new Object[1];
                                    decode(params, out);
                                    text = String.format(locale, ((String) out[0]).intern(), Integer.valueOf(progress));
                                } else {
                                    Locale locale = Locale.US;
                                    int[] params = {0, 4, 197, 0};
                                    Object[] out = new Object[1];
                                    decode(params, out);
                                    String format = ((String) out[0]).intern();
                                    Object[] formatArgs = new Object[0];
                                    formatArgs[0] = progress;
                                    text = String.format(locale, format, formatArgs);
                                }
                                PrepareLibsActivity.getBinding(PrepareLibsActivity.this).tvProgress.setText(text);
                                int i2 = callbackCounter + 91;
                                callbackState = i2 % 128;
                                int i3 = i2 % 2;
                            }
                        });
                        int i4 = flowCounter + 81;
                        flowState = i4 % 128;
                        int i5 = i4 % 2;
                        return;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
