/*
 * Binds the date picker dialog layout, a LinearLayout root that must hold a DatePicker with id
 * dp_dob; bind throws naming that id when it is absent.
 */
package com.beldelia.boombattle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldelia.boombattle.R;

public final class DatePickerDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DatePickerDialogBinding(@NonNull LinearLayout rootView, @NonNull DatePicker dpDob) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the LinearLayout root, which bind casts;
    // with attachToRoot true inflate would return the parent instead.
    View root = inflater.inflate(R.layout.date_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickerDialogBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block early reports the id of the view that was not found.
    missingId: {
      id = R.id.dp_dob;
      DatePicker dpDob = ViewBindings.findChildViewById(rootView, id);
      if (dpDob == null) {
        break missingId;
      }

      // The root cast happens only after the DatePicker is found, so a missing picker is reported
      // first and a root of another type then fails with ClassCastException.
      return new DatePickerDialogBinding((LinearLayout) rootView, dpDob);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
