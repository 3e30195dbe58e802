/*
 * Binds a dialog layout whose root holds an included header layout and an optional ad view, and
 * passes a UserAssetsViewModel into that header. Construction maps the inflated view tree into a
 * 13-slot array with mapBindings, hands the slots to the parent class, registers the header as a
 * child binding and calls invalidateAll. Setters and header changes set bits in mDirtyFlags under
 * the object's lock and request a rebind. executeBindings later reads and clears those bits in one
 * locked step, and gives the view model to the header only when bit 0x2 or 0x4 was set.
 */
package com.beldelia.boombattle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.beldelia.boombattle.BR;

public class DialogLuckyDrawBindingImpl extends DialogLuckyDrawBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Thirteen slots match the 13 passed to mapBindings. Slot 0, the root, includes the header
        // layout into slot 3, and that slot becomes headerInfo.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[] {"layout_header_info"}, new int[] {3}, new int[] {2131558504});
        // Maps child view ids to their slot in the bindings array so mapBindings can place them.
        // Slots 0 and 1 are not listed here; the constructor clears their tags after they are
        // found.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362341, 2);
        sViewsWithIds.put(2131362312, 4);
        sViewsWithIds.put(2131362294, 5);
        sViewsWithIds.put(2131362296, 6);
        sViewsWithIds.put(2131362297, 7);
        sViewsWithIds.put(2131362192, 8);
        sViewsWithIds.put(2131362193, 9);
        sViewsWithIds.put(2131362286, 10);
        sViewsWithIds.put(2131362213, 11);
        sViewsWithIds.put(2131362217, 12);
    }

    public DialogLuckyDrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public DialogLuckyDrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the included header, which
        // onFieldChange handles. Slot 2 may be null, and then null is passed up instead of an ad
        // binding.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (com.beldelia.boombattle.databinding.LayoutHeaderInfoBinding) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.beldelia.boombattle.widget.luckyDraw.WheelSurfView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , bindings[2] != null ? com.beldelia.boombattle.databinding.AdSmallNativeBinding.bind((android.view.View) bindings[2]) : null
            );
        // Clears the tags that mapBindings used to find these views.
        this.mLuckyWheelAction.setTag(null);
        setContainedBinding(this.headerInfo);
        this.topPanel.setTag(null);
        setRootTag(root);
        // Runs after the all-ones initializer of mDirtyFlags and replaces it with the
        // invalidateAll bit alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any bits already set. 0x4 alone still reaches the
                // view-model branch, because executeBindings tests the mask 0x6.
                mDirtyFlags = 0x4L;
        }
        // The header is invalidated as well, so its own bindings rerun and not just the value
        // pushed into it.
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
        if (headerInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the same id that setViewModel reports through notifyPropertyChanged. Any other id
        // returns false and changes nothing.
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
            // OR keeps bits set earlier, such as a pending header change, until executeBindings
            // takes them all.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
    public final boolean onChangeHeaderInfo(com.beldelia.boombattle.databinding.LayoutHeaderInfoBinding HeaderInfo, int fieldId) {
        // Only BR._all sets the header bit. Any other field id reports no change.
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
        // 0x6 combines the viewModel bit and the invalidateAll bit. Example: if only the header
        // changed, the flags are 0x1, and 0x1 & 0x6 = 0, so the view model is not set again, but
        // the header still executes below.
        if ((dirtyFlags & 0x6L) != 0) {
            this.headerInfo.setAssetsViewModel(mViewModel);
        }
        // Runs whatever the flags are, so pending header bindings finish in the same pass.
        executeBindingsOn(headerInfo);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
