/*
 * Inflates one row of the documents list and keeps typed references to its bottom divider,
 * document icon, title text and view-document text. Construction fails fast with a named error
 * when any of the four is absent from the layout. Callers read the title and link through getTitle
 * and getViewDocumentLink, which return the same views as the public contractName and viewDocText
 * fields.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeDividerView;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for one item of the documents list. Only inflate builds it, once all four
 * child views are present.
 */
public final class OnboardSdkAesDocsRvItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    private IncodeDividerView dividerBottom;

    @NonNull
    private ImageView documentIcon;

    @NonNull
    public final IncodeTextView contractName;

    @NonNull
    public final IncodeTextView viewDocText;

    /**
     * The documentIconView parameter fills the private documentIcon field. Only inflate calls
     * this, and only with views it found non-null.
     */
    private OnboardSdkAesDocsRvItemBinding(@NonNull ConstraintLayout rootView, @NonNull IncodeDividerView dividerBottom, @NonNull ImageView documentIconView, @NonNull IncodeTextView contractName, @NonNull IncodeTextView viewDocText) {
        this.rootView = rootView;
        this.dividerBottom = dividerBottom;
        this.documentIcon = documentIconView;
        this.contractName = contractName;
        this.viewDocText = viewDocText;
    }

    @NonNull
    public static OnboardSdkAesDocsRvItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // The parent, which may be null, is used only to build the row root's layout params.
        // attachToRoot false leaves adding the row to the caller.
        View view = inflater.inflate(R.layout.onboard_sdk_aes_docs_rv_item, parent, false);
        // id always holds the latest looked-up ID. For example, if ivDocumentIcon is missing, id
        // is R.id.ivDocumentIcon at the throw.
        int id;
        {
            id = R.id.dividerBottom;
            IncodeDividerView dividerBottom = (IncodeDividerView) ViewBindings.findChildViewById(view, id);
            if (dividerBottom != null) {
                id = R.id.ivDocumentIcon;
                ImageView documentIconView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (documentIconView != null) {
                    id = R.id.tvContractName;
                    IncodeTextView contractName = (IncodeTextView) ViewBindings.findChildViewById(view, id);
                    if (contractName != null) {
                        id = R.id.tvViewDoc;
                        IncodeTextView viewDocText = (IncodeTextView) ViewBindings.findChildViewById(view, id);
                        if (viewDocText != null) {
                            // Reached only when all four lookups succeeded. The root is cast to
                            // ConstraintLayout, so another root type throws ClassCastException.
                            return new OnboardSdkAesDocsRvItemBinding((ConstraintLayout) view, dividerBottom, documentIconView, contractName, viewDocText);
                        }
                    }
                }
            }
        }
        // Names the first missing view by its resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        // Returns the same root as getRoot, but typed as ConstraintLayout.
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    // Names the documents list reads the views by: the document title and its "view document" link.

    public final IncodeTextView getTitle() {
        return contractName;
    }

    public final IncodeTextView getViewDocumentLink() {
        return viewDocText;
    }
}
