/*
 * Binds the store layout and passes a user-assets view model down to the included header-info
 * binding. mapBindings fills a 4-slot array from the static tables, and the constructor casts each
 * slot into its field. Setting the view model ORs bit 0x2 into mDirtyFlags and requests a rebind.
 * A header notification sets 0x1, and invalidateAll sets 0x4. executeBindings forwards the model
 * to the header only when 0x2 or 0x4 is set, then always runs the header's own bindings.
 */
package com.beldelia.boombattle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.beldelia.boombattle.BR;

public class FragmentStoreBindingImpl extends FragmentStoreBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // Dirty flags: 0x1 header info changed, 0x2 view model changed, 0x4 full rebind requested
  public long mDirtyFlags = -1L;

  static {
    // Four slots: slot 0 is the root container, and slot 1 is the included layout_header_info
    // binding built from the given layout resource.
    sIncludes = new IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"layout_header_info"},
            new int[] {1},
            new int[] {2131558504});
    // Places the view with the first ID in slot 2 (cast to RecyclerView) and the second in slot 3
    // (cast to the Lottie view).
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362327, 2);
    sViewsWithIds.put(2131362286, 3);
  }

  public FragmentStoreBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public FragmentStoreBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed slot, handled as local field 0 in onFieldChange; slot 0 becomes container.
    super(bindingComponent, root, 1
            , (com.beldelia.boombattle.databinding.LayoutHeaderInfoBinding) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
    // Clears the lookup tag on the root container once it is held as a field.
    this.container.setTag(null);
    // Links the header-info binding so its execution is driven from executeBindings here.
    setContainedBinding(this.headerInfo);
    setRootTag(root);
    // Sets the full-rebind bit so the first pass hands the view model, even a null one, to the
    // header.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // The header is invalidated along with this binding so executeBindingsOn reruns all of its
    // bindings.
    headerInfo.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Reports pending work if either this binding or its included header has any.
    if (headerInfo.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable ID 2 is the view model, the same ID notified in setViewModel; other IDs return
    // false.
    if (2 == variableId) {
      setViewModel((com.beldelia.boombattle.ui.common.viewmodel.UserAssetsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.beldelia.boombattle.ui.common.viewmodel.UserAssetsViewModel ViewModel) {
    // Stores the model before flagging, so the next executeBindings reads the new value.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies observers of property 2, then schedules the rebind that pushes the model into the
    // header.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so the header's observations follow the same lifecycle.
    headerInfo.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeaderInfo((com.beldelia.boombattle.databinding.LayoutHeaderInfoBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeHeaderInfo(LayoutHeaderInfoBinding headerInfo, int fieldId) {
    // A change to one specific field ID is ignored; only a whole-object change sets 0x1.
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
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the flags under the lock keeps any change made during this pass for
      // the next one.
      mDirtyFlags = 0;
    }
    com.beldelia.boombattle.ui.common.viewmodel.UserAssetsViewModel viewModel = mViewModel;
    // 0x6 covers the view-model and full-rebind bits. After setViewModel, flags are 0x2 and 0x2 &
    // 0x6 is nonzero, so the header gets the model. A header-only change leaves 0x1, and 0x1 & 0x6
    // is 0, so it is skipped.
    if ((dirtyFlags & 0x6L) != 0) {
        headerInfo.setAssetsViewModel(viewModel);
    }
    // Runs the header's pending bindings on every pass, after it has received any new model.
    executeBindingsOn(headerInfo);
  }
}
