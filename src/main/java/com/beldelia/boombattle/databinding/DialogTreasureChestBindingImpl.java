/*
 * Binds the treasure chest dialog layout and passes a UserAssetsViewModel into its included
 * header. The constructor fills an 11-slot array with mapBindings, passes the slots to the
 * abstract base, registers the header as a child binding and calls invalidateAll. setViewModel and
 * header changes set bits in mDirtyFlags under the object's lock, then request a rebind.
 * executeBindings takes and clears those bits in one locked step and sets the header's view model
 * only when bit 0x2 or 0x4 was set.
 */
package com.beldelia.boombattle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.beldelia.boombattle.BR;

public class DialogTreasureChestBindingImpl extends DialogTreasureChestBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eleven slots match the 11 passed to mapBindings. Slot 0 includes the header layout into
        // slot 3, which becomes reportMessageHeader.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] {"layout_header_info"}, new int[] {3}, new int[] {2131558504});
        // Maps child view ids to slots 2 and 4 through 10 of the bindings array. Slots 0 and 1 are
        // found from their tags instead, and the constructor then clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362341, 2);
        sViewsWithIds.put(2131362359, 4);
        sViewsWithIds.put(2131362369, 5);
        sViewsWithIds.put(2131362224, 6);
        sViewsWithIds.put(2131362193, 7);
        sViewsWithIds.put(2131362286, 8);
        sViewsWithIds.put(2131362213, 9);
        sViewsWithIds.put(2131362217, 10);
    }

    public DialogTreasureChestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public DialogTreasureChestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives field id 0 to the included header. Slot 2 may be null, and
        // then the ad binding passed up is null.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[6]
            , (com.beldelia.boombattle.databinding.LayoutHeaderInfoBinding) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , bindings[2] != null ? com.beldelia.boombattle.databinding.AdSmallNativeBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            );
        // Clears the tags that mapBindings used to locate these two views.
        this.secondFrameLayout.setTag(null);
        setContainedBinding(this.reportMessageHeader);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initializer with only the invalidateAll bit before the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops earlier bits. 0x4 alone still reaches the view-model branch,
                // since executeBindings tests 0x6.
                mDirtyFlags = 0x4L;
        }
        // Resets the header's own flags too, so its bindings run again in full.
        reportMessageHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work left in the header, even when this binding has no dirty bits.
        if (reportMessageHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 11, the id that setViewModel passes to notifyPropertyChanged.
        // Other ids return false.
        if (11 == variableId) {
            setViewModel((com.beldelia.boombattle.ui.common.viewmodel.UserAssetsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.beldelia.boombattle.ui.common.viewmodel.UserAssetsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending header bit, so both changes are handled in the next
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the header, so its lifecycle-aware bindings follow this
        // dialog's owner.
        reportMessageHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field id 0 is the header registered by setContainedBinding. Any other id returns
                // false.
                return onChangeReportMessageHeader((com.beldelia.boombattle.databinding.LayoutHeaderInfoBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeReportMessageHeader(com.beldelia.boombattle.databinding.LayoutHeaderInfoBinding ReportMessageHeader, int fieldId) {
        // Only BR._all marks the header bit.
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
            mDirtyFlags = 0;
        } 
        // Example: after setViewModel the flags are 0x2, and 0x2 & 0x6 = 2, so the header receives
        // mViewModel. After a header change alone the flags are 0x1, and 0x1 & 0x6 = 0, so the
        // view model is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.reportMessageHeader.setAssetsViewModel(mViewModel);
        }
        // Always runs the header's pending bindings, whether or not the view model was set again
        // above.
        executeBindingsOn(reportMessageHeader);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reportMessageHeader
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
