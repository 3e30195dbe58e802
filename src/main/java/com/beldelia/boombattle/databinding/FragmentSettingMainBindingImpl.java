/*
 * Binds the settings layout by mapping its views into a 12-slot array, wiring the included header,
 * and filling views from stored preferences. mapBindings uses the two static tables to place each
 * view at its slot, and the constructor casts those slots into fields. State changes set bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings then takes and clears the flags
 * and does work only for the bits set. The avatar image and header text update only on a full
 * rebind. The header's own bindings run on every pass.
 */
package com.beldelia.boombattle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.beldelia.boombattle.BR;

import unnamed.UserPreferenceStore;
import unnamed.ImageBindingAdapter;

public class FragmentSettingMainBindingImpl extends FragmentSettingMainBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Slot 0 of the bindings array; kept separately because the superclass stores no field for it.
   */
  @NonNull
  public final LinearLayout rootLayout;

  // Dirty flags: 0x1 header binding changed, 0x4 full rebind requested
  public long mDirtyFlags = -1L;

  static {
    // Sized to the 12 binding slots. The entry for slot 0 says the root contains one include,
    // named include_header, whose binding goes in slot 2 and uses the given layout resource.
    sIncludes = new IncludedLayouts(12);
    sIncludes.setIncludes(0, 
            new String[] {"include_header"},
            new int[] {2},
            new int[] {2131558497});
    // Each put maps a view ID to its index in the bindings array, filling slots 3 through 11;
    // slots 0 to 2 come from the root and the include.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362171, 3);
    sViewsWithIds.put(2131362238, 4);
    sViewsWithIds.put(2131362654, 5);
    sViewsWithIds.put(2131362655, 6);
    sViewsWithIds.put(2131362209, 7);
    sViewsWithIds.put(2131362656, 8);
    sViewsWithIds.put(2131362257, 9);
    sViewsWithIds.put(2131362629, 10);
    sViewsWithIds.put(2131362212, 11);
  }

  public FragmentSettingMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Builds the 12-entry array of views and included bindings that the other constructor reads.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public FragmentSettingMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 reserves the single observed slot that onFieldChange handles as ID 0.
    // The array indices follow the superclass's parameter order: slot 1 is the avatar image and
    // slot 2 the header binding.
    super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[7]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[9]
            , (com.beldelia.boombattle.databinding.IncludeHeaderBinding) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that marked this view for binding lookup, now that the reference is held in a
    // field.
    this.rootLayout.setTag(null);
    // Links the header binding to this one so its updates run through this binding's
    // executeBindings.
    setContainedBinding(this.headerBinding);
    this.avatarImage.setTag(null);
    // Stores this binding on the root view so a later bind on the same view finds it.
    setRootTag(root);
    // Marks everything dirty so the first pass loads the avatar and header text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial all-bits value with just the full-rebind bit.
        mDirtyFlags = 0x4L;
    }
    // Invalidates the header too, so its own bindings rerun when executeBindingsOn reaches it.
    headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the header counts as pending here, because the header is executed only from
    // this binding.
    if (headerBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts only variable ID 11, as the setting view model; any other ID returns false so the
    // caller knows it was not handled.
    if (11 == variableId) {
      setViewModel((com.beldelia.boombattle.ui.setting.viewmodel.SettingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  // The view model is not used by this layout's bindings
  public void setViewModel(@Nullable com.beldelia.boombattle.ui.setting.viewmodel.SettingViewModel ViewModel) {
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included header observes with the same lifecycle.
    headerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeaderBinding((com.beldelia.boombattle.databinding.IncludeHeaderBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeHeaderBinding(IncludeHeaderBinding headerBinding, int fieldId) {
    // Only a whole-object change marks the header dirty; a notification for a specific field ID
    // returns false and sets nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and clears under the lock, so a change that arrives mid-pass sets fresh bits for
      // the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String userPreferenceStoreAvatar = null;
    // The avatar and header text are read only on a full rebind. A header-only change (0x1)
    // just re-runs the header below. The avatar is passed to loadImage as the image source.
    if ((dirtyFlags & 0x4L) != 0) {
        userPreferenceStoreAvatar = UserPreferenceStore.INSTANCE.getAvatar();
        // Sets the header text from a string resource before the header's bindings run below, so
        // the new text applies in this same pass.
        headerBinding.setText(getRoot().getResources().getString(2131952021));
        ImageBindingAdapter.loadImage(this.avatarImage, userPreferenceStoreAvatar);
    }
    // Runs on every pass. After a header-only notification, flags are 0x1, so 0x1 & 0x4 is 0 and
    // only this line does work.
    executeBindingsOn(headerBinding);
  }
}
