/*
 * Inflates the video-conference chat layout and checks nine child views in a fixed nested order,
 * from btnSend through txtOnlineIndicator. Each lookup sets viewId first. When one returns null,
 * control falls straight to the throw with that id, and every later lookup is skipped. The send
 * button, chat input, message list and interviewer name are public final fields. The two dividers,
 * the avatar and both online-indicator views are held in private fields that only this class can
 * reach.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeDividerView;
import com.telrofen.welcome_sdk.views.IncodeEditText;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;

/**
 * The class provides access to all the views in a layout XML file and protects against null views.
 */
public final class OnboardSdkFragmentVideoConferenceChatBinding implements ViewBinding {

    /**
     * Top-level view of the inflated layout; getRoot and getRootLayout both return it.
     */
    private final ConstraintLayout rootView;

    public final IncodeButton btnSend;

    private IncodeDividerView dividerBottom;

    private IncodeDividerView dividerTop;

    public final IncodeEditText etChat;

    private ImageView ivInterviewerAvatar;

    private View onlineIndicator;

    public final RecyclerView rvChat;

    public final IncodeTextView tvInterviewerName;

    private IncodeTextView txtOnlineIndicator;

    /**
     * Private, so only inflate can build an instance, and that method passes in only views its
     * chain of null checks has already confirmed.
     */
    private OnboardSdkFragmentVideoConferenceChatBinding(final ConstraintLayout rootView, final IncodeButton btnSend, final IncodeDividerView dividerBottom, final IncodeDividerView dividerTop, final IncodeEditText etChat, final ImageView ivInterviewerAvatar, final View onlineIndicator, final RecyclerView rvChat, final IncodeTextView tvInterviewerName, final IncodeTextView txtOnlineIndicator) {
        this.rootView = rootView;
        this.btnSend = btnSend;
        this.dividerBottom = dividerBottom;
        this.dividerTop = dividerTop;
        this.etChat = etChat;
        this.ivInterviewerAvatar = ivInterviewerAvatar;
        this.onlineIndicator = onlineIndicator;
        this.rvChat = rvChat;
        this.tvInterviewerName = tvInterviewerName;
        this.txtOnlineIndicator = txtOnlineIndicator;
    }

    public final ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static OnboardSdkFragmentVideoConferenceChatBinding inflate(final LayoutInflater inflater, final ViewGroup parent) {
        // attachToRoot is false, so parent is used only for layout parameters and the caller
        // attaches the returned root.
        View root = inflater.inflate(R.layout.onboard_sdk_fragment_video_conference_chat, parent, false);
        int viewId = R.id.btnSend;

        IncodeButton btnSendViewId = (IncodeButton) ViewBindings.findChildViewById(root, viewId);
        if (btnSendViewId != null) {
            viewId = R.id.dividerBottom;
            IncodeDividerView dividerBottomViewId = (IncodeDividerView) ViewBindings.findChildViewById(root, viewId);
            if (dividerBottomViewId != null) {
                viewId = R.id.dividerTop;
                IncodeDividerView dividerTopViewId = (IncodeDividerView) ViewBindings.findChildViewById(root, viewId);
                if (dividerTopViewId != null) {
                    viewId = R.id.etChat;
                    IncodeEditText etChatViewId = (IncodeEditText) ViewBindings.findChildViewById(root, viewId);
                    if (etChatViewId != null) {
                        viewId = R.id.ivInterviewerAvatar;
                        ImageView ivInterviewerAvatarViewId = (ImageView) ViewBindings.findChildViewById(root, viewId);
                        if (ivInterviewerAvatarViewId != null) {
                            viewId = R.id.onlineIndicator;
                            // No cast here: onlineIndicator is kept as a plain View, so any widget
                            // type under that id is accepted.
                            View onlineIndicatorViewId = ViewBindings.findChildViewById(root, viewId);
                            if (onlineIndicatorViewId != null) {
                                viewId = R.id.rvChat;
                                // The binding sets no adapter or layout manager on rvChat; it only
                                // hands back the found RecyclerView.
                                RecyclerView rvChatViewId = (RecyclerView) ViewBindings.findChildViewById(root, viewId);
                                if (rvChatViewId != null) {
                                    viewId = R.id.tvInterviewerName;
                                    IncodeTextView tvInterviewerNameViewId = (IncodeTextView) ViewBindings.findChildViewById(root, viewId);
                                    if (tvInterviewerNameViewId != null) {
                                        viewId = R.id.txtOnlineIndicator;
                                        IncodeTextView txtOnlineIndicatorViewId = (IncodeTextView) ViewBindings.findChildViewById(root, viewId);
                                        if (txtOnlineIndicatorViewId != null) {
                                            // All nine lookups succeeded. The root is cast to
                                            // ConstraintLayout here, so a different top-level
                                            // element in the layout fails with ClassCastException.
                                            return new OnboardSdkFragmentVideoConferenceChatBinding((ConstraintLayout) root, btnSendViewId, dividerBottomViewId, dividerTopViewId, etChatViewId, ivInterviewerAvatarViewId, onlineIndicatorViewId, rvChatViewId, tvInterviewerNameViewId, txtOnlineIndicatorViewId);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: if etChat is absent, viewId was set to R.id.etChat just before the failed
        // lookup. The lookups from ivInterviewerAvatar onward never run, so the message names the
        // etChat resource.
        String resourceName = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
