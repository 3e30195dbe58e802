/*
 * Binds the dialog_update layout, whose root is a ConstraintLayout. inflate builds the tree and
 * bind checks five child ids in order. Only the button and the first text view stay available as
 * fields after construction.
 */
package com.beldelia.boombattle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldelia.boombattle.R;
import com.google.android.material.button.MaterialButton;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnUpdate;

  @NonNull
  public final TextView txtUpdate;

  /**
   * Only btnUpdate and txtUpdate are stored, under the same names as their arguments.
   */
  public DialogUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backgroundFacebook,
      @NonNull ImageView backgroundSecondary, @NonNull MaterialButton btnUpdate, @NonNull TextView txtUpdate,
      @NonNull TextView txtUpdateContent) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.txtUpdate = txtUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves the view unattached; parent only informs the root's layout params here.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A break leaves id set to the failed lookup. If the two ImageView lookups succeed and the
    // MaterialButton lookup fails, the error names the button's resource and the text lookups
    // never run.
    missingId: {
      id = 2131362107;
      ImageView backgroundFacebook = ViewBindings.findChildViewById(rootView, id);
      if (backgroundFacebook == null) {
        break missingId;
      }

      id = 2131362109;
      ImageView backgroundSecondary = ViewBindings.findChildViewById(rootView, id);
      if (backgroundSecondary == null) {
        break missingId;
      }

      id = 2131362374;
      // The found view must be a MaterialButton; findChildViewById returns it as the requested
      // type.
      MaterialButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = 2131362375;
      TextView txtUpdate = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdate == null) {
        break missingId;
      }

      id = 2131362645;
      TextView txtUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdateContent == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new DialogUpdateBinding((ConstraintLayout) rootView, backgroundFacebook,
          backgroundSecondary, btnUpdate, txtUpdate, txtUpdateContent);
    }
    // This line runs only after a failed lookup; the thrown exception carries the readable
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
