/*
 * Connects the home screen layout to a user assets view model and to two nested bindings, a header
 * info include and an action bar include. A call to setUserAssets or invalidateAll sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock, hands the model to the header include only when a mask matches, and lets both includes run
 * their own pending work. Lifecycle owner, invalidation and pending checks are passed down to both
 * includes.
 */
package com.beldelia.boombattle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.beldelia.boombattle.BR;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots are mapped: the root layout lands in slot 0, the two include bindings in
        // slots 3 and 4, and the id-only views in slots 5 to 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // layout_header_info is included under the view at slot 1, and its binding is stored in
        // slot 3, which the constructor passes up as headerInfo.
        sIncludes.setIncludes(1, 
            new String[] {"layout_header_info"},
            new int[] {3},
            new int[] {2131558504});
        // layout_home_action_bar is included under the view at slot 2, and its binding fills slot
        // 4, which is passed up as actionBar.
        sIncludes.setIncludes(2, 
            new String[] {"layout_home_action_bar"},
            new int[] {4},
            new int[] {2131558505});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362106, 5);
        sViewsWithIds.put(2131362112, 6);
        sViewsWithIds.put(2131362329, 7);
        sViewsWithIds.put(2131362306, 8);
        sViewsWithIds.put(2131362222, 9);
        sViewsWithIds.put(2131362305, 10);
        sViewsWithIds.put(2131362262, 11);
        sViewsWithIds.put(2131362221, 12);
        sViewsWithIds.put(2131362261, 13);
        sViewsWithIds.put(2131362311, 14);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once, and the next constructor casts from the array
        // it returns; a view whose type differs from the cast at its slot fails there with a
        // ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 is actionBar and 1 is headerInfo, as
        // used in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.beldelia.boombattle.databinding.LayoutHeaderInfoBinding) bindings[3]
            , (com.beldelia.boombattle.databinding.LayoutHomeActionBarBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[2]
            );
        this.contentLayout.setTag(null);
        // Each include is marked as contained by this binding, so the rebinds it requests are
        // served through this binding's pass.
        setContainedBinding(this.headerInfo);
        setContainedBinding(this.actionBar);
        this.scrollerLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last because it touches headerInfo and actionBar, which must already be assigned,
        // and because it schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x10 alone already passes the 0x14 mask in executeBindings, so
        // the header include gets the model again.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        headerInfo.invalidateAll();
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own flags are read under the same lock the setters use, and the includes are only
        // asked when this binding has nothing pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerInfo.hasPendingBindings()) {
            return true;
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 2 or 11 returns false and changes nothing, so a caller setting
        // variables by id can tell which ones this layout takes.
        boolean variableSet = true;
        if (2 == variableId) {
            setUserAssets((com.beldelia.boombattle.ui.common.viewmodel.UserAssetsViewModel) variable);
        }
        else if (11 == variableId) {
            setHomeViewModel((com.beldelia.boombattle.ui.home.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserAssets(@Nullable com.beldelia.boombattle.ui.common.viewmodel.UserAssetsViewModel UserAssets) {
        this.mUserAssets = UserAssets;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        // requestRebind schedules the pass rather than running it, so several setter calls made
        // before the next frame end up in a single executeBindings.
        super.requestRebind();
    }
    @Override
    public void setHomeViewModel(@Nullable com.beldelia.boombattle.ui.home.viewmodel.HomeViewModel HomeViewModel) {
        // no binding in this layout reads the home view model
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerInfo.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.beldelia.boombattle.databinding.LayoutHomeActionBarBinding) object, fieldId);
            case 1 :
                return onChangeHeaderInfo((com.beldelia.boombattle.databinding.LayoutHeaderInfoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks this binding dirty; any other property change on the include is
     * ignored here.
     */
    public final boolean onChangeActionBar(com.beldelia.boombattle.databinding.LayoutHomeActionBarBinding ActionBar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule as onChangeActionBar, but with bit 0x2; executeBindings tests only the 0x14 mask,
     * so this bit causes a pass but no setter call on the includes.
     */
    public final boolean onChangeHeaderInfo(com.beldelia.boombattle.databinding.LayoutHeaderInfoBinding HeaderInfo, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen in one locked step, so a setter that runs during the pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beldelia.boombattle.ui.common.viewmodel.UserAssetsViewModel userAssets = mUserAssets;
        // Example: setUserAssets leaves 0x4, and 0x4 & 0x14 is nonzero, so the model goes to the
        // header; a lone header change leaves 0x2, and 0x2 & 0x14 is 0.
        if ((dirtyFlags & 0x14L) != 0) {
            headerInfo.setAssetsViewModel(userAssets);
        }
        // Runs on every pass, whatever bits were set, so each include carries out its own pending
        // bindings here.
        androidx.databinding.ViewDataBinding.executeBindingsOn(headerInfo);
        androidx.databinding.ViewDataBinding.executeBindingsOn(actionBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: actionBar
        0x2L: headerInfo
        0x4L: userAssets
        0x10L: all (invalidateAll)
    flag mapping end*/
}
