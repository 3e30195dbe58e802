/*
 * Keeps the invite-by-code views in step with an invite view model and the stored invite code.
 * Dirty bits come from the view model setter, from the observed unlocked LiveData and from a full
 * invalidate. executeBindings swaps them out under the lock and tests masks to decide what to
 * recompute. The unlocked value goes through safeUnbox, so a missing model, a missing LiveData or
 * an unset value all count as false. The included invite binding gets the same model and lifecycle
 * owner and runs its own pending bindings at the end of each pass.
 */
package com.beldelia.boombattle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.beldelia.boombattle.BR;

import unnamed.UserPreferenceStore;

/**
 * Binds the invite-by-code layout. The unlocked LiveData toggles between the empty hint and the
 * state layout, the view model is passed to the included invite binding, and the code text shows
 * the stored invite code.
 */
public class FragmentInviteByCodeBindingImpl extends FragmentInviteByCodeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root at 0, mboundView1 at 1, codeText, stateLayout and emptyHint at 2 to
        // 4, the invite include at 5 and the id-only views at 6 to 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // include_invite_friends sits under the view at slot 1, and its binding fills slot 5,
        // which is passed up as includedInvite.
        sIncludes.setIncludes(1, 
            new String[] {"include_invite_friends"},
            new int[] {5},
            new int[] {2131558498});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362276, 6);
        sViewsWithIds.put(2131362191, 7);
        sViewsWithIds.put(2131362373, 8);
    }
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public FragmentInviteByCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentInviteByCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 is includedInvite and 1 is
        // viewModel.unlocked.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.beldelia.boombattle.databinding.IncludeInviteFriendsBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.emptyHint.setTag(null);
        setContainedBinding(this.includedInvite);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.stateLayout.setTag(null);
        this.codeText.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes last because invalidateAll calls includedInvite.invalidateAll, which needs the
        // include to be assigned already.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes the 0xe, 0xc and 0x8 masks, so the first pass after
                // construction sets both visibilities, passes the model and reads the invite code.
                mDirtyFlags = 0x8L;
        }
        includedInvite.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedInvite.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR id 11 is accepted; setVariable(2, x), for example, returns false and sets
        // nothing.
        if (11 == variableId) {
            setInviteFriendsViewModel((com.beldelia.boombattle.ui.invite.viewmodel.InviteFriendsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInviteFriendsViewModel(@Nullable com.beldelia.boombattle.ui.invite.viewmodel.InviteFriendsViewModel ViewModel) {
        // Null is allowed: the next pass then registers no LiveData, treats unlocked as false and
        // passes null to the include.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Also needed by this binding itself, because the unlocked LiveData is only observed while
        // a lifecycle owner is set.
        includedInvite.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedInvite((com.beldelia.boombattle.databinding.IncludeInviteFriendsBinding) object, fieldId);
            case 1 :
                // Local field 1 is registered in executeBindings, so it follows whichever
                // unlocked LiveData the current view model returns.
                return onChangeViewModelUnlocked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1, which none of the masks in executeBindings include, so a change inside the include
     * forces a pass without recomputing this layout's values.
     */
    public final boolean onChangeIncludedInvite(com.beldelia.boombattle.databinding.IncludeInviteFriendsBinding IncludedInvite, int fieldId) {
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
     * Sets 0x2, which falls inside the 0xe mask, so the next pass rereads the value and redoes
     * both visibilities.
     */
    public final boolean onChangeViewModelUnlocked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelUnlocked, int fieldId) {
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
        // Flags are copied and zeroed in one locked step, so bits that a setter sets during the
        // pass stay for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelUnlockedViewVISIBLEViewGONE = 0;
        int viewModelUnlockedViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelUnlockedGet = null;
        com.beldelia.boombattle.ui.invite.viewmodel.InviteFriendsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUnlocked = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelUnlockedGet = false;
        java.lang.String userPreferenceStoreInviteCode = null;

        // 0xe covers an unlocked change (0x2), a new view model (0x4) and a full invalidate
        // (0x8).
        if ((dirtyFlags & 0xeL) != 0) {

                // With a null model, viewModelUnlocked stays null, and the registration below then
                // drops any LiveData observed before.
                if (viewModel != null) {
                    // read viewModel.unlocked
                    viewModelUnlocked = viewModel.getUnlocked();
                }
                // Re-registering on each pass makes local field 1 follow whichever LiveData the
                // current model returns, so a replaced model's LiveData stops marking this binding
                // dirty.
                updateLiveDataRegistration(1, viewModelUnlocked);


                // getValue is null until the LiveData holds a value, and safeUnbox turns that null
                // into false.
                if (viewModelUnlocked != null) {
                    // read viewModel.unlocked.getValue()
                    viewModelUnlockedGet = viewModelUnlocked.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.unlocked.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelUnlockedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUnlockedGet);
            if((dirtyFlags & 0xeL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelUnlockedGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.unlocked.getValue()) ? View.GONE : View.VISIBLE
            viewModelUnlockedViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelUnlockedGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.unlocked.getValue()) ? View.VISIBLE : View.GONE
            viewModelUnlockedViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelUnlockedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The invite code is read only on a full invalidate. A change to the stored code is not shown
        // until invalidateAll runs again.
        if ((dirtyFlags & 0x8L) != 0) {
            // read UserPreferenceStore.INSTANCE.getInviteCode()
            userPreferenceStoreInviteCode = UserPreferenceStore.INSTANCE.getInviteCode();
        }
        // Example: unlocked true gives emptyHint VISIBLE and stateLayout GONE; false, null or no
        // model gives emptyHint GONE and stateLayout VISIBLE.
        if ((dirtyFlags & 0xeL) != 0) {

            this.emptyHint.setVisibility(viewModelUnlockedViewVISIBLEViewGONE);
            this.stateLayout.setVisibility(viewModelUnlockedViewGONEViewVISIBLE);
        }
        // 0xc means a new view model or a full invalidate; an unlocked change alone does not
        // re-pass the model.
        if ((dirtyFlags & 0xcL) != 0) {

            // Example: a lone unlocked change leaves 0x2, and 0x2 & 0xc is 0, so the include keeps
            // the model it already has.
            this.includedInvite.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Written only in a full-invalidate pass, from the code read earlier in the same pass.
            TextViewBindingAdapter.setText(this.codeText, userPreferenceStoreInviteCode);
        }
        // Runs after the setViewModel call above, so the include binds against the model it was
        // just given.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includedInvite);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: includedInvite
        0x2L: viewModel.unlocked
        0x4L: viewModel
        0x8L: all (invalidateAll)
        0x10L, 0x40L: viewModel.unlocked is false
        0x20L, 0x80L: viewModel.unlocked is true
    flag mapping end*/
}
