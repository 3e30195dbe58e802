/*
 * Builds a view-binding holder for a dialog layout with three radio buttons inside a MyRadioGroup,
 * all under a LinearLayout root. bind looks up the four children in a fixed order using literal
 * ids, and the constructor keeps each of them as a public field next to the root. If a child is
 * missing, bind throws a NullPointerException naming the first one not found.
 */
package com.beldelia.boombattle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldelia.boombattle.R;
import com.beldelia.boombattle.widget.MyRadioGroup;

public final class DialogSexChooseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioButton femaleBtn;

  @NonNull
  public final MyRadioGroup radioGroup;

  @NonNull
  public final RadioButton unknownBtn;

  @NonNull
  public final RadioButton maleBtn;

  /**
   * Stores the root and the four views that bind found; each field gets the argument with the same
   * name.
   */
  public DialogSexChooseBinding(@NonNull LinearLayout rootView, @NonNull RadioButton femaleBtn,
      @NonNull MyRadioGroup radioGroup, @NonNull RadioButton unknownBtn,
      @NonNull RadioButton maleBtn) {
    this.rootView = rootView;
    this.femaleBtn = femaleBtn;
    this.radioGroup = radioGroup;
    this.unknownBtn = unknownBtn;
    this.maleBtn = maleBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSexChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSexChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, addView below attaches the
    // view, so the returned binding still wraps the inflated root.
    View root = inflater.inflate(R.layout.dialog_sex_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSexChooseBinding bind(@NonNull View rootView) {
    int id;
    // Each check writes id first, so breaking out of the block leaves id pointing at the lookup
    // that failed. With four checks, a layout missing several views reports only the earliest one
    // in this order.
    missingId: {
      id = 2131362298;
      RadioButton femaleBtn = ViewBindings.findChildViewById(rootView, id);
      if (femaleBtn == null) {
        break missingId;
      }

      id = 2131362317;
      MyRadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = 2131362336;
      RadioButton unknownBtn = ViewBindings.findChildViewById(rootView, id);
      if (unknownBtn == null) {
        break missingId;
      }

      id = 2131362387;
      RadioButton maleBtn = ViewBindings.findChildViewById(rootView, id);
      if (maleBtn == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new DialogSexChooseBinding((LinearLayout) rootView, femaleBtn, radioGroup, unknownBtn,
          maleBtn);
    }
    // Resolves the literal id to its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
