/*
 * Builds a view-binding holder for the retry dialog layout. It follows the same steps as the other
 * dialog bindings: inflate creates the views, and bind checks three required children in a fixed
 * order. A missing child raises a NullPointerException naming it. The returned object exposes only
 * the root ConstraintLayout.
 */
package com.beldelia.boombattle.databinding;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.beldelia.boombattle.R;

public final class DialogRetryBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogRetryBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout,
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
    public static DialogRetryBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent to attach to, so the view is inflated on its own.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRetryBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then attaches by hand only when asked. This way bind always
        // gets the inflated layout root.
        android.view.View root = inflater.inflate(com.beldelia.boombattle.R.layout.dialog_retry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRetryBinding bind(@NonNull android.view.View rootView) {
        int id;
        // id tracks the lookup in progress, so after a break it names the first child that was not
        // found.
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

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new DialogRetryBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, bgMa,
                    bgView, tvMessage);
        }
        // getResourceName converts the numeric id into a readable name for the error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
