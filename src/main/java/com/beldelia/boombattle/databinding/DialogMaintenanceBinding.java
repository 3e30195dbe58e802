/*
 * Builds a view-binding holder for the maintenance dialog layout. inflate creates the view tree
 * and bind checks that three required child views exist by id. The first child that cannot be
 * found ends bind with a NullPointerException that names its resource. Only the root layout is
 * kept on the returned object.
 */
package com.beldelia.boombattle.databinding;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.beldelia.boombattle.R;

public final class DialogMaintenanceBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogMaintenanceBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            @NonNull android.widget.ImageView bgMa,
            @NonNull android.widget.ImageView bgView,
            @NonNull android.widget.TextView tvMessage) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so nothing is attached and the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMaintenanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attachToParent is true. The view is then
        // added by addView below, and bind receives the layout's own root rather than the parent.
        android.view.View root = inflater.inflate(com.beldelia.boombattle.R.layout.dialog_maintenance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMaintenanceBinding bind(@NonNull android.view.View rootView) {
        int id;
        // Each step sets id before its lookup, so a labelled break leaves id on the view that was
        // missing. The order of the checks decides which missing view gets reported.
        missingId: {
            id = R.id.bg_ma;
            android.widget.ImageView bgMa = ViewBindings.findChildViewById(rootView, R.id.bg_ma);
            if (bgMa == null) {
                break missingId;
            }

            id = R.id.bg_view;
            android.widget.ImageView bgView = ViewBindings.findChildViewById(rootView, R.id.bg_view);
            if (bgView == null) {
                break missingId;
            }

            id = R.id.tv_message;
            android.widget.TextView tvMessage = ViewBindings.findChildViewById(rootView, R.id.tv_message);
            if (tvMessage == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout. A layout with a different root type fails here
            // with ClassCastException.
            return new DialogMaintenanceBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, bgMa,
                    bgView, tvMessage);
        }
        // Turns the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
