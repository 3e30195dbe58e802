/*
 * Wraps an inflated include_gold_info layout and keeps its root, frame and text views as typed
 * fields. inflate inflates the layout without attaching it, adds it to the parent on request, then
 * hands the root to bind. bind looks up each required child and throws if one is missing.
 */
package com.beldelia.boombattle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldelia.boombattle.R;

/**
 * View binding for include_gold_info. Only frame and text (field goldText) are kept as fields, though bind requires
 * icon and left to exist.
 */
public final class IncludeGoldInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final TextView goldText;

    /**
     * root and rootView are the same view, because bind passes the layout root for both; the text
     * view is stored as goldText.
     */
    public IncludeGoldInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon, @NonNull ImageView left, @NonNull ConstraintLayout root, @NonNull FrameLayout frame, @NonNull TextView text) {
        this.rootView = rootView;
        this.frame = frame;
        this.goldText = text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeGoldInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attachToRoot false gives the root the parent's layout
        // params, and attaching is then done by hand, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.include_gold_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeGoldInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeGoldInfoBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so breaking out of the labelled block carries the
        // id of the first missing view into the error message.
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
            if (icon == null) {
                break missingId;
            }

            id = R.id.left;
            ImageView left = ViewBindings.findChildViewById(rootView, R.id.left);
            if (left == null) {
                break missingId;
            }

            // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.frame;
            FrameLayout frame = ViewBindings.findChildViewById(rootView, R.id.frame);
            if (frame == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, R.id.text);
            if (text == null) {
                break missingId;
            }

            return new IncludeGoldInfoBinding((ConstraintLayout) rootView, icon, left, root, frame, text);
        }
        // Turns the numeric id into its resource name for the message; a missing text view, for
        // example, yields the full resource name of R.id.text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
