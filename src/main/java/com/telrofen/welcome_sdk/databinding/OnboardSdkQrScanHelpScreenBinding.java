/*
 * Binds an already inflated QR-scan help view rather than inflating one. bind receives the root,
 * looks up eleven child views in a fixed order and returns an instance only when every one is
 * non-null. The lookups are nested, so the first null skips all later ones, and viewId, set before
 * each lookup, names that missing child in the thrown NullPointerException. Only the continue
 * button and the qrScanHelp frame are public; the four issue icons, the common-issues heading and
 * the four issue texts are stored privately.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;

/**
 * The class provides access to all the views in a layout XML file and protects against null views.
 */
public final class OnboardSdkQrScanHelpScreenBinding implements ViewBinding {

    /**
     * Typed as plain View because bind accepts any root and casts nothing. It is the view passed
     * to bind, not qrScanHelp.
     */
    private final View rootView;

    public final IncodeButton btnHelpQrScanContinue;

    private ImageView ivIssue1;

    private ImageView ivIssue2;

    private ImageView ivIssue3;

    private ImageView ivIssue4;

    /**
     * Found by id below the root, so it is a separate object from rootView and must exist inside
     * the view passed to bind.
     */
    public final FrameLayout qrScanHelp;

    private IncodeTextView tvCommonIssues;

    private IncodeTextView tvIssue1;

    private IncodeTextView tvIssue2;

    private IncodeTextView tvIssue3;

    private IncodeTextView tvIssue4;

    /**
     * Private, so bind is the only way to get an instance, and every field it receives has already
     * passed a null check.
     */
    private OnboardSdkQrScanHelpScreenBinding(final View rootView, final IncodeButton btnHelpQrScanContinue, final ImageView ivIssue1, final ImageView ivIssue2, final ImageView ivIssue3, final ImageView ivIssue4, final FrameLayout qrScanHelp, final IncodeTextView tvCommonIssues, final IncodeTextView tvIssue1, final IncodeTextView tvIssue2, final IncodeTextView tvIssue3, final IncodeTextView tvIssue4) {
        this.rootView = rootView;
        this.btnHelpQrScanContinue = btnHelpQrScanContinue;
        this.ivIssue1 = ivIssue1;
        this.ivIssue2 = ivIssue2;
        this.ivIssue3 = ivIssue3;
        this.ivIssue4 = ivIssue4;
        this.qrScanHelp = qrScanHelp;
        this.tvCommonIssues = tvCommonIssues;
        this.tvIssue1 = tvIssue1;
        this.tvIssue2 = tvIssue2;
        this.tvIssue3 = tvIssue3;
        this.tvIssue4 = tvIssue4;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * The caller supplies a root that is already inflated and keeps responsibility for attaching
     * it; this method only searches it. If root is not a ViewGroup, the library lookup finds
     * nothing, so the first check fails and the message names btnHelpQrScanContinue.
     */
    public static OnboardSdkQrScanHelpScreenBinding bind(final View root) {
        int viewId = R.id.btnHelpQrScanContinue;

        IncodeButton btnHelpQrScanContinueViewId = (IncodeButton) ViewBindings.findChildViewById(root, viewId);
        if (btnHelpQrScanContinueViewId != null) {
            viewId = R.id.ivIssue1;
            ImageView ivIssue1ViewId = (ImageView) ViewBindings.findChildViewById(root, viewId);
            if (ivIssue1ViewId != null) {
                viewId = R.id.ivIssue2;
                ImageView ivIssue2ViewId = (ImageView) ViewBindings.findChildViewById(root, viewId);
                if (ivIssue2ViewId != null) {
                    viewId = R.id.ivIssue3;
                    ImageView ivIssue3ViewId = (ImageView) ViewBindings.findChildViewById(root, viewId);
                    if (ivIssue3ViewId != null) {
                        viewId = R.id.ivIssue4;
                        ImageView ivIssue4ViewId = (ImageView) ViewBindings.findChildViewById(root, viewId);
                        if (ivIssue4ViewId != null) {
                            viewId = R.id.qrScanHelp;
                            // qrScanHelp is searched after all four issue icons, so a missing
                            // ivIssue3 is reported even when qrScanHelp is also absent.
                            FrameLayout qrScanHelpViewId = (FrameLayout) ViewBindings.findChildViewById(root, viewId);
                            if (qrScanHelpViewId != null) {
                                viewId = R.id.tvCommonIssues;
                                IncodeTextView tvCommonIssuesViewId = (IncodeTextView) ViewBindings.findChildViewById(root, viewId);
                                if (tvCommonIssuesViewId != null) {
                                    viewId = R.id.tvIssue1;
                                    IncodeTextView tvIssue1ViewId = (IncodeTextView) ViewBindings.findChildViewById(root, viewId);
                                    if (tvIssue1ViewId != null) {
                                        viewId = R.id.tvIssue2;
                                        IncodeTextView tvIssue2ViewId = (IncodeTextView) ViewBindings.findChildViewById(root, viewId);
                                        if (tvIssue2ViewId != null) {
                                            viewId = R.id.tvIssue3;
                                            IncodeTextView tvIssue3ViewId = (IncodeTextView) ViewBindings.findChildViewById(root, viewId);
                                            if (tvIssue3ViewId != null) {
                                                viewId = R.id.tvIssue4;
                                                IncodeTextView tvIssue4 = (IncodeTextView) ViewBindings.findChildViewById(root, viewId);
                                                if (tvIssue4 != null) {
                                                    return new OnboardSdkQrScanHelpScreenBinding(root, btnHelpQrScanContinueViewId, ivIssue1ViewId, ivIssue2ViewId, ivIssue3ViewId, ivIssue4ViewId, qrScanHelpViewId, tvCommonIssuesViewId, tvIssue1ViewId, tvIssue2ViewId, tvIssue3ViewId, tvIssue4);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the integer id into its package:type/entry name, for example the
        // tvIssue2 resource when that lookup failed, so the message shows a readable id rather
        // than a number.
        String resourceName = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
