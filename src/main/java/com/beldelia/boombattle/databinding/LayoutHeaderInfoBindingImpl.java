/*
 * Implements LayoutHeaderInfoBinding by observing the coin, assets and gold LiveData of a
 * UserAssetsViewModel and writing them as text to levelLabel, diamondText and goldText.
 * setAssetsViewModel and the three observers set bits in mDirtyFlags and schedule a rebind.
 * executeBindings takes and clears those bits and refreshes only the values whose bits are set.
 * Bits 0x1, 0x2 and 0x4 belong to local field ids 0, 1 and 2, 0x8 to the view model, and 0x10 to a
 * full rebind from invalidateAll.
 */
package com.beldelia.boombattle.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.beldelia.boombattle.BR;
import com.beldelia.boombattle.ui.common.viewmodel.UserAssetsViewModel;

public class LayoutHeaderInfoBindingImpl extends LayoutHeaderInfoBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The eight ids registered here fill bindings slots 4 to 11. The constructor casts slots 0
        // to 3 to the root LinearLayout and the three bound TextViews.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362353, 4);
        sViewsWithIds.put(2131362354, 5);
        sViewsWithIds.put(2131362120, 6);
        sViewsWithIds.put(2131362352, 7);
        sViewsWithIds.put(2131362260, 8);
        sViewsWithIds.put(2131362263, 9);
        sViewsWithIds.put(2131362113, 10);
        sViewsWithIds.put(2131362259, 11);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public LayoutHeaderInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 12 slots from the root hierarchy.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public LayoutHeaderInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are placed by slot: slot 3 becomes goldText, slot 1 diamondText and slot 2
        // levelLabel, the three views executeBindings writes. The 3 is the count of LiveData it
        // observes.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.goldText.setTag(null);
        this.diamondText.setTag(null);
        this.levelLabel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full rebind, which replaces the all-ones field initializer with just
        // 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside each of the masks 0x19, 0x1a and 0x1c, so a full rebind
                // re-reads all three LiveData.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted, the same id setAssetsViewModel notifies. Any other id
        // returns false.
        if (11 == variableId) {
            setAssetsViewModel((com.beldelia.boombattle.ui.common.viewmodel.UserAssetsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAssetsViewModel(@Nullable com.beldelia.boombattle.ui.common.viewmodel.UserAssetsViewModel AssetsViewModel) {
        this.mAssetsViewModel = AssetsViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three per-value masks, so a new or null view model re-registers
            // every LiveData. With null, each value unboxes to 0 and shows "0".
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration: 0 coin, 1 assets, 2 gold.
        // Only a BR._all change marks a bit and returns true, which asks the base class for a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAssetsViewModelGetCoinLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeAssetsViewModelGetAssetsLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeAssetsViewModelGetGoldLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAssetsViewModelGetCoinLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> AssetsViewModelGetCoinLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAssetsViewModelGetAssetsLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> AssetsViewModelGetAssetsLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAssetsViewModelGetGoldLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> AssetsViewModelGetGoldLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock. A LiveData update during binding then
            // sets new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserAssetsViewModel assetsViewModel = mAssetsViewModel;
        // Bits 0x20 to 0x400 are added only to the local copy and mark, for each value, whether it
        // was -1. They sit above 0x10, so they cannot collide with the persistent bits.
        int coinValue = 0;
        boolean coinUnset = false;
        int assetsValue = 0;
        boolean assetsUnset = false;
        int goldValue = 0;
        boolean goldUnset = false;

        // Each inner mask is one LiveData bit plus 0x18. For example, a gold update sets 0x4; 0x4
        // & 0x19 and 0x4 & 0x1a are both 0, so only the gold block runs and only goldText is
        // written.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<Integer> coinLiveData = null;
                if (assetsViewModel != null) {
                    coinLiveData = assetsViewModel.getCoinLiveData();
                }
                updateLiveDataRegistration(0, coinLiveData);
                coinValue = ViewDataBinding.safeUnbox(coinLiveData != null ? coinLiveData.getValue() : null);
                // -1 is shown as the placeholder string
                coinUnset = coinValue == -1;
                if (coinUnset) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<Integer> assetsLiveData = null;
                if (assetsViewModel != null) {
                    assetsLiveData = assetsViewModel.getAssetsLiveData();
                }
                updateLiveDataRegistration(1, assetsLiveData);
                assetsValue = ViewDataBinding.safeUnbox(assetsLiveData != null ? assetsLiveData.getValue() : null);
                assetsUnset = assetsValue == -1;
                if (assetsUnset) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<Integer> goldLiveData = null;
                if (assetsViewModel != null) {
                    goldLiveData = assetsViewModel.getGoldLiveData();
                }
                updateLiveDataRegistration(2, goldLiveData);
                goldValue = ViewDataBinding.safeUnbox(goldLiveData != null ? goldLiveData.getValue() : null);
                goldUnset = goldValue == -1;
                if (goldUnset) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        }

        // Traced for gold: a value of 1200 sets 0x200 and gives "1200". A value of -1 sets 0x400,
        // and the block below swaps in the placeholder. When gold was not re-read the string is
        // null, and its setText is skipped.
        String assetsString = (dirtyFlags & 0x20L) != 0 ? String.valueOf(assetsValue) : null;
        String goldString = (dirtyFlags & 0x200L) != 0 ? String.valueOf(goldValue) : null;
        String coinString = (dirtyFlags & 0x80L) != 0 ? String.valueOf(coinValue) : null;
        if ((dirtyFlags & 0x1aL) != 0) {
            if (assetsUnset) {
                assetsString = this.diamondText.getResources().getString(2131951748);
            }
        } else {
            assetsString = null;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            if (coinUnset) {
                coinString = this.levelLabel.getResources().getString(2131951748);
            }
        } else {
            coinString = null;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            if (goldUnset) {
                goldString = this.goldText.getResources().getString(2131951748);
            }
        } else {
            goldString = null;
        }

        // Views are written only when their own mask matches, so values that were not re-read keep
        // the text they already show.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.goldText, goldString);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.diamondText, assetsString);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.levelLabel, coinString);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
