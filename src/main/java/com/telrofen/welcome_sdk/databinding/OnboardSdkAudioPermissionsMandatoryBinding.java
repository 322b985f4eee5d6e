/*
 * Inflates the onboard_sdk_audio_permissions_mandatory layout and gathers its ScrollView root and
 * twenty-one required child views into one object. The constructor is private, so the static
 * inflate method is the only way to build an instance. It looks up each child in a fixed order and
 * either returns a complete binding or throws as soon as a lookup comes back null. Callers then
 * reach the tree through getRoot or getRootScrollView, and through the public btnOpenSettings
 * field. Each inflate call creates a fresh view tree, so instances share no views.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding so that generic code can fetch the root through getRoot without knowing
 * which concrete layout it holds.
 */
public final class OnboardSdkAudioPermissionsMandatoryBinding implements ViewBinding {
    /**
     * The inflated root. inflate also passes this same object as scrollView, so for any instance
     * it builds both fields point to one ScrollView.
     */
    private final ScrollView rootScrollView;

    /**
     * The only child exposed as a public field. It is never null on an instance returned by
     * inflate, because a null lookup throws before the constructor runs.
     */
    public final IncodeButton btnOpenSettings;

    /**
     * Holds the root again rather than a separate child, because inflate passes the cast root view
     * into this slot as well as into rootScrollView.
     */
    private ScrollView scrollView;

    private View horizontalLine1;

    private View horizontalLine2;

    private View horizontalLine3;

    private View horizontalLine4;

    private ImageView imgSettings;

    private ImageView imgSwitchToggle;

    private IncodeTextView tvDisclaimer;

    private IncodeTextView tvInstructionsListItem1;

    private IncodeTextView tvInstructionsListItem2;

    private IncodeTextView tvInstructionsListItem3;

    private IncodeTextView tvInstructionsListItem4;

    private IncodeTextView tvInstructionsListItem5;

    private IncodeTextView tvInstructionsListItemOrderNumber1;

    private IncodeTextView tvInstructionsListItemOrderNumber2;

    private IncodeTextView tvInstructionsListItemOrderNumber3;

    private IncodeTextView tvInstructionsListItemOrderNumber4;

    private IncodeTextView tvInstructionsListItemOrderNumber5;

    private IncodeTextView tvInstructionsListTitle;

    private IncodeTextView tvSubtitle;

    private IncodeTextView tvTitle;

    /**
     * Private so that every instance comes from inflate, which has already checked that each
     * argument is non-null. The constructor only stores references and checks nothing itself.
     */
    private OnboardSdkAudioPermissionsMandatoryBinding(ScrollView rootScrollView, IncodeButton btnOpenSettings, ScrollView scrollView, View horizontalLine1, View horizontalLine2, View horizontalLine3, View horizontalLine4, ImageView imgSettings, ImageView imgSwitchToggle, IncodeTextView tvDisclaimer, IncodeTextView tvInstructionsListItem1, IncodeTextView tvInstructionsListItem2, IncodeTextView tvInstructionsListItem3, IncodeTextView tvInstructionsListItem4, IncodeTextView tvInstructionsListItem5, IncodeTextView tvInstructionsListItemOrderNumber1, IncodeTextView tvInstructionsListItemOrderNumber2, IncodeTextView tvInstructionsListItemOrderNumber3, IncodeTextView tvInstructionsListItemOrderNumber4, IncodeTextView tvInstructionsListItemOrderNumber5, IncodeTextView tvInstructionsListTitle, IncodeTextView tvSubtitle, IncodeTextView tvTitle) {
        this.rootScrollView = rootScrollView;
        this.btnOpenSettings = btnOpenSettings;
        this.scrollView = scrollView;
        this.horizontalLine1 = horizontalLine1;
        this.horizontalLine2 = horizontalLine2;
        this.horizontalLine3 = horizontalLine3;
        this.horizontalLine4 = horizontalLine4;
        this.imgSettings = imgSettings;
        this.imgSwitchToggle = imgSwitchToggle;
        this.tvDisclaimer = tvDisclaimer;
        this.tvInstructionsListItem1 = tvInstructionsListItem1;
        this.tvInstructionsListItem2 = tvInstructionsListItem2;
        this.tvInstructionsListItem3 = tvInstructionsListItem3;
        this.tvInstructionsListItem4 = tvInstructionsListItem4;
        this.tvInstructionsListItem5 = tvInstructionsListItem5;
        this.tvInstructionsListItemOrderNumber1 = tvInstructionsListItemOrderNumber1;
        this.tvInstructionsListItemOrderNumber2 = tvInstructionsListItemOrderNumber2;
        this.tvInstructionsListItemOrderNumber3 = tvInstructionsListItemOrderNumber3;
        this.tvInstructionsListItemOrderNumber4 = tvInstructionsListItemOrderNumber4;
        this.tvInstructionsListItemOrderNumber5 = tvInstructionsListItemOrderNumber5;
        this.tvInstructionsListTitle = tvInstructionsListTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Builds a binding from a new inflation with no parent, so the returned tree is attached to
     * nothing. The caller must add getRoot to a window or view group itself.
     */
    public static OnboardSdkAudioPermissionsMandatoryBinding inflate(LayoutInflater inflater) {
        // Because the parent is null and attachToRoot is false, the XML root's layout_ attributes
        // are not turned into LayoutParams here. Whoever attaches the view later has to supply
        // them.
        View view = inflater.inflate(R.layout.onboard_sdk_audio_permissions_mandatory, null, false);
        // Each required child is looked up by id; the first missing one ends in the exception below.
        int id = R.id.btnOpenSettings;
        // findChildViewById returns null when no view under the root has this id. The cast assumes
        // the XML puts this id on an IncodeButton; any other widget type raises ClassCastException
        // rather than the missing-view error.
        IncodeButton btnOpenSettings = (IncodeButton)ViewBindings.findChildViewById(view, id);
        if (btnOpenSettings != null) {
            // The root is cast only after the first lookup succeeds, so a layout without
            // btnOpenSettings reports that id before a non-ScrollView root could cause a
            // ClassCastException. This cast result is later passed as both root and scrollView.
            ScrollView scrollView = (ScrollView)view;
            // Setting id before every lookup keeps it equal to the view being checked, so when the
            // chain breaks the throw below reports exactly that id.
            id = R.id.horizontalLine1;
            // Plain View lookups have no cast, so any widget type carrying this id is accepted.
            View horizontalLine1 = ViewBindings.findChildViewById(view, id);
            if (horizontalLine1 != null) {
                id = R.id.horizontalLine2;
                View horizontalLine2 = ViewBindings.findChildViewById(view, id);
                if (horizontalLine2 != null) {
                    id = R.id.horizontalLine3;
                    View horizontalLine3 = ViewBindings.findChildViewById(view, id);
                    if (horizontalLine3 != null) {
                        id = R.id.horizontalLine4;
                        View horizontalLine4 = ViewBindings.findChildViewById(view, id);
                        if (horizontalLine4 != null) {
                            id = R.id.imgSettings;
                            // The ImageView cast accepts an ImageView or any subclass of it
                            // declared in the layout.
                            ImageView imgSettings = (ImageView)ViewBindings.findChildViewById(view, id);
                            if (imgSettings != null) {
                                id = R.id.imgSwitchToggle;
                                ImageView imgSwitchToggle = (ImageView)ViewBindings.findChildViewById(view, id);
                                if (imgSwitchToggle != null) {
                                    id = R.id.tvDisclaimer;
                                    IncodeTextView tvDisclaimer = (IncodeTextView)ViewBindings.findChildViewById(view, id);
                                    if (tvDisclaimer != null) {
                                        id = R.id.tvInstructionsListItem1;
                                        // All five list items are checked before any of the five
                                        // order-number views. So if both item 5 and order number 1
                                        // are missing, item 5 is the one reported.
                                        IncodeTextView tvInstructionsListItem1 = (IncodeTextView)ViewBindings.findChildViewById(view, id);
                                        if (tvInstructionsListItem1 != null) {
                                            id = R.id.tvInstructionsListItem2;
                                            IncodeTextView tvInstructionsListItem2 = (IncodeTextView)ViewBindings.findChildViewById(view, id);
                                            if (tvInstructionsListItem2 != null) {
                                                id = R.id.tvInstructionsListItem3;
                                                IncodeTextView tvInstructionsListItem3 = (IncodeTextView)ViewBindings.findChildViewById(view, id);
                                                if (tvInstructionsListItem3 != null) {
                                                    id = R.id.tvInstructionsListItem4;
                                                    IncodeTextView tvInstructionsListItem4 = (IncodeTextView)ViewBindings.findChildViewById(view, id);
                                                    if (tvInstructionsListItem4 != null) {
                                                        id = R.id.tvInstructionsListItem5;
                                                        IncodeTextView tvInstructionsListItem5 = (IncodeTextView)ViewBindings.findChildViewById(view, id);
                                                        if (tvInstructionsListItem5 != null) {
                                                            id = R.id.tvInstructionsListItemOrderNumber1;
                                                            // The order-number lookups begin only after every
                                                            // list item has been found.
                                                            IncodeTextView tvInstructionsListItemOrderNumber1 = (IncodeTextView)ViewBindings.findChildViewById(view, id);
                                                            if (tvInstructionsListItemOrderNumber1 != null) {
                                                                id = R.id.tvInstructionsListItemOrderNumber2;
                                                                IncodeTextView tvInstructionsListItemOrderNumber2 = (IncodeTextView)ViewBindings.findChildViewById(view, id);
                                                                if (tvInstructionsListItemOrderNumber2 != null) {
                                                                    id = R.id.tvInstructionsListItemOrderNumber3;
                                                                    IncodeTextView tvInstructionsListItemOrderNumber3 = (IncodeTextView)ViewBindings.findChildViewById(view, id);
                                                                    if (tvInstructionsListItemOrderNumber3 != null) {
                                                                        id = R.id.tvInstructionsListItemOrderNumber4;
                                                                        IncodeTextView tvInstructionsListItemOrderNumber4 = (IncodeTextView)ViewBindings.findChildViewById(view, id);
                                                                        if (tvInstructionsListItemOrderNumber4 != null) {
                                                                            id = R.id.tvInstructionsListItemOrderNumber5;
                                                                            IncodeTextView tvInstructionsListItemOrderNumber5 = (IncodeTextView)ViewBindings.findChildViewById(view, id);
                                                                            if (tvInstructionsListItemOrderNumber5 != null) {
                                                                                id = R.id.tvInstructionsListTitle;
                                                                                IncodeTextView tvInstructionsListTitle = (IncodeTextView)ViewBindings.findChildViewById(view, id);
                                                                                if (tvInstructionsListTitle != null) {
                                                                                    id = R.id.tvSubtitle;
                                                                                    IncodeTextView tvSubtitle = (IncodeTextView)ViewBindings.findChildViewById(view, id);
                                                                                    if (tvSubtitle != null) {
                                                                                        id = R.id.tvTitle;
                                                                                        IncodeTextView tvTitle = (IncodeTextView)ViewBindings.findChildViewById(view, id);
                                                                                        // Reaching this point means every lookup succeeded.
                                                                                        // scrollView is passed twice, filling both the root
                                                                                        // slot and the scrollView slot of the constructor.
                                                                                        if (tvTitle != null)
                                                                                            return new OnboardSdkAudioPermissionsMandatoryBinding(scrollView, btnOpenSettings, scrollView, horizontalLine1, horizontalLine2, horizontalLine3, horizontalLine4, imgSettings, imgSwitchToggle, tvDisclaimer, tvInstructionsListItem1, tvInstructionsListItem2, tvInstructionsListItem3, tvInstructionsListItem4, tvInstructionsListItem5, tvInstructionsListItemOrderNumber1, tvInstructionsListItemOrderNumber2, tvInstructionsListItemOrderNumber3, tvInstructionsListItemOrderNumber4, tvInstructionsListItemOrderNumber5, tvInstructionsListTitle, tvSubtitle, tvTitle);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed null check falls through to this line with id still holding the last id
        // tried. Example: if every view up to imgSettings exists but imgSwitchToggle does not, id
        // equals R.id.imgSwitchToggle. getResourceName then appends a name of the form
        // package:id/imgSwitchToggle to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Returns the root typed as ScrollView, so callers can use scrolling methods without casting
     * the result of getRoot.
     */
    public final ScrollView getRootScrollView() {
        return this.rootScrollView;
    }

    /**
     * Returns the ScrollView root as a plain View to satisfy ViewBinding.
     */
    @Override
    public final View getRoot() {
        // Returns the same reference as getRootScrollView, since both read the single root field
        // set in the constructor.
        return this.rootScrollView;
    }
}
