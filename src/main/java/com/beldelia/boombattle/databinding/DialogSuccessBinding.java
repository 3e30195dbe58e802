/*
 * Builds a view-binding holder for the success dialog layout. bind requires seven child views,
 * looked up one by one with literal ids. The constructor keeps the root and five of those views as
 * public fields for callers to fill in. The first id that cannot be found stops bind with a
 * NullPointerException that carries the view's resource name.
 */
package com.beldelia.boombattle.databinding;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

public final class DialogSuccessBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.beldelia.boombattle.widget.textview.AutoResizeTextView tvDescription;
    @NonNull
    public final android.widget.ImageView fadeImg;
    @NonNull
    public final com.beldelia.boombattle.widget.textview.AutoResizeTextView tvMessage;
    @NonNull
    public final android.widget.ImageView successImg;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout viewMain;

    /**
     * Each kept field is set from the argument of the same name. bgMa and tvMa are checked by bind
     * and passed in here, but no field stores them.
     */
    public DialogSuccessBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            @NonNull android.widget.ImageView bgMa,
            @NonNull com.beldelia.boombattle.widget.textview.AutoResizeTextView tvDescription,
            @NonNull android.widget.ImageView fadeImg,
            @NonNull com.beldelia.boombattle.widget.textview.AutoResizeTextView tvMessage,
            @NonNull android.widget.ImageView successImg,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout viewMain,
            @NonNull com.beldelia.boombattle.widget.textview.AutoResizeTextView tvMa) {
        this.rootLayout = rootLayout;
        this.tvDescription = tvDescription;
        this.fadeImg = fadeImg;
        this.tvMessage = tvMessage;
        this.successImg = successImg;
        this.viewMain = viewMain;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached. When attachToParent is true, the view is added afterwards,
        // so the returned binding wraps the layout root.
        android.view.View root = inflater.inflate(com.beldelia.boombattle.R.layout.dialog_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSuccessBinding bind(@NonNull android.view.View rootView) {
        int id;
        // The id variable is set before each lookup, so a break leaves it on the missing view. The
        // checks run in a fixed order, from the first literal id to the seventh.
        missingId: {
            id = 2131362118;
            android.widget.ImageView bgMa = ViewBindings.findChildViewById(rootView, id);
            if (bgMa == null) {
                break missingId;
            }

            id = 2131362230;
            com.beldelia.boombattle.widget.textview.AutoResizeTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = 2131362253;
            android.widget.ImageView fadeImg = ViewBindings.findChildViewById(rootView, id);
            if (fadeImg == null) {
                break missingId;
            }

            id = 2131362309;
            com.beldelia.boombattle.widget.textview.AutoResizeTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = 2131362330;
            android.widget.ImageView successImg = ViewBindings.findChildViewById(rootView, id);
            if (successImg == null) {
                break missingId;
            }

            id = 2131362347;
            androidx.constraintlayout.widget.ConstraintLayout viewMain = ViewBindings.findChildViewById(rootView, id);
            if (viewMain == null) {
                break missingId;
            }

            id = 2131362362;
            com.beldelia.boombattle.widget.textview.AutoResizeTextView tvMa = ViewBindings.findChildViewById(rootView, id);
            if (tvMa == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a layout with a different root type throws
            // ClassCastException here.
            return new DialogSuccessBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, bgMa,
                    tvDescription, fadeImg, tvMessage, successImg, viewMain, tvMa);
        }
        // Converts the missing id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
