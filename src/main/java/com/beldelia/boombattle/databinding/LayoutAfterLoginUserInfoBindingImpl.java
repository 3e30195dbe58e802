/*
 * Keeps the signed-in user panel in step with a UserViewModel. setViewModel and five LiveData
 * observers set bits in mDirtyFlags and schedule a rebind. executeBindings then takes and clears
 * those bits, re-reads only the values whose bits are set, and writes rank, level, name, title and
 * coin text to their views, using a placeholder string for -1 numbers or an empty name. A full
 * rebind (bit 0x40, set by invalidateAll) also loads the avatar from UserPreferenceStore and
 * attaches three click dispatchers, which onClick turns into view-model events. Bits 0x1 to 0x10
 * belong to the LiveData at local field ids 0 to 4, and 0x20 belongs to the view model.
 */
package com.beldelia.boombattle.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.beldelia.boombattle.BR;
import com.beldelia.boombattle.ui.user.viewmodel.UserViewModel;

import unnamed.ImageBindingAdapter;
import unnamed.UserPreferenceStore;
import unnamed.ViewClickDispatcher;

public class LayoutAfterLoginUserInfoBindingImpl extends LayoutAfterLoginUserInfoBinding implements ViewClickDispatcher.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // sViewsWithIds maps view ids to slots of the bindings array. The three ids here fill
        // slots 10, 11 and 12, which the constructor casts to the ImageView, the FrameLayout and
        // the last TextView passed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362116, 10);
        sViewsWithIds.put(2131362071, 11);
        sViewsWithIds.put(2131362647, 12);
    }
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView8;
    @NonNull
    public final TextView mboundView9;
    /**
     * The three callbacks are created once in the constructor and attached to views only during a
     * full rebind. Each one carries the source id that onClick switches on.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    public LayoutAfterLoginUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 13 slots from the root view hierarchy, using sIncludes and
        // sViewsWithIds to place each view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public LayoutAfterLoginUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of local observable fields: one per LiveData registered in
        // executeBindings under ids 0 to 4 and dispatched by onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            );
        this.layoutOfficial.setTag(null);
        this.layoutService.setTag(null);
        this.ivAvatar.setTag(null);
        this.tvName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvRank.setTag(null);
        this.tvCoin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ViewClickDispatcher(this, 2);
        mCallback4 = new ViewClickDispatcher(this, 1);
        mCallback5 = new ViewClickDispatcher(this, 3);
        // This runs after the listeners exist, because the full rebind it schedules attaches them.
        // It also replaces the all-ones initial value of mDirtyFlags with just 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40 is set, yet every mask tested in executeBindings includes it. So
                // all five LiveData, the avatar and the listeners are refreshed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a view-model or LiveData change not yet
            // written to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the one variable id this binding accepts, the same id setViewModel notifies. Any
        // other id returns false, so the caller knows the variable was not taken.
        if (11 == variableId) {
            setViewModel((com.beldelia.boombattle.ui.user.viewmodel.UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.beldelia.boombattle.ui.user.viewmodel.UserViewModel ViewModel) {
        // Bit 0x20 is in every per-value mask, so a new view model, or null, makes the next
        // executeBindings re-read and re-register all five LiveData. With null, each integer
        // unboxes to 0 and the name stays null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings: 0 rank, 1
        // level, 2 name, 3 title, 4 coin. A true result tells the base class the change needs a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetRankLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelGetLevelLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelGetNameLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelGetTitleLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelGetCoinLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelGetRankLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGetRankLiveData, int fieldId) {
        // Each of the five handlers marks its own bit only for a whole-value change (BR._all).
        // Other field ids are ignored and return false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelGetLevelLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGetLevelLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelGetNameLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetNameLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelGetTitleLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGetTitleLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelGetCoinLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGetCoinLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being written then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserViewModel viewModel = mViewModel;
        // The avatar is read only on a full rebind, so a later change to it does not reload the
        // image until invalidateAll runs.
        String avatar = (dirtyFlags & 0x40L) != 0 ? UserPreferenceStore.INSTANCE.getAvatar() : null;
        // Bits from 0x80 upward go only into the local copy and never reach mDirtyFlags. For each
        // value they record whether it was -1 (or, for the name, empty), so the text step below
        // picks the placeholder or the number.
        int rankValue = 0;
        boolean rankUnset = false;
        int levelValue = 0;
        boolean levelUnset = false;
        String nameValue = null;
        boolean nameEmpty = false;
        int titleValue = 0;
        boolean titleUnset = false;
        int coinValue = 0;
        boolean coinUnset = false;

        // 0x7f covers the five LiveData bits, the view-model bit and the full-rebind bit. Each
        // inner mask is one LiveData bit plus 0x60, so a LiveData change re-reads only its own
        // value. For example, a coin update sets 0x10, and only the 0x70 block runs.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<Integer> rankLiveData = null;
                if (viewModel != null) {
                    rankLiveData = viewModel.getRankLiveData();
                }
                // Registering under id 0 subscribes this binding to the current rank LiveData, so
                // later updates arrive in onFieldChange as local field 0.
                updateLiveDataRegistration(0, rankLiveData);
                // safeUnbox turns a missing LiveData or a null value into 0. In that case rank
                // shows "0", not the placeholder.
                rankValue = ViewDataBinding.safeUnbox(rankLiveData != null ? rankLiveData.getValue() : null);
                // -1 is shown as the placeholder string
                rankUnset = rankValue == -1;
                if (rankUnset) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }

            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<Integer> levelLiveData = null;
                if (viewModel != null) {
                    levelLiveData = viewModel.getLevelLiveData();
                }
                updateLiveDataRegistration(1, levelLiveData);
                levelValue = ViewDataBinding.safeUnbox(levelLiveData != null ? levelLiveData.getValue() : null);
                levelUnset = levelValue == -1;
                if (levelUnset) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<String> nameLiveData = null;
                if (viewModel != null) {
                    nameLiveData = viewModel.getNameLiveData();
                }
                updateLiveDataRegistration(2, nameLiveData);
                if (nameLiveData != null) {
                    nameValue = nameLiveData.getValue();
                }
                // Only an exact empty string takes the placeholder. A null name does not count as
                // empty and is passed on as null text.
                nameEmpty = "".equals(nameValue);
                if (nameEmpty) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }

            if ((dirtyFlags & 0x68L) != 0) {
                LiveData<Integer> titleLiveData = null;
                if (viewModel != null) {
                    titleLiveData = viewModel.getTitleLiveData();
                }
                updateLiveDataRegistration(3, titleLiveData);
                titleValue = ViewDataBinding.safeUnbox(titleLiveData != null ? titleLiveData.getValue() : null);
                titleUnset = titleValue == -1;
                if (titleUnset) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }

            if ((dirtyFlags & 0x70L) != 0) {
                LiveData<Integer> coinLiveData = null;
                if (viewModel != null) {
                    coinLiveData = viewModel.getCoinLiveData();
                }
                updateLiveDataRegistration(4, coinLiveData);
                coinValue = ViewDataBinding.safeUnbox(coinLiveData != null ? coinLiveData.getValue() : null);
                coinUnset = coinValue == -1;
                if (coinUnset) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        }

        // Each text starts as the number when its value-set bit is on. The blocks below then swap
        // in the placeholder when the unset bit is on, or null when the value was not re-read. For
        // example, a dirty rank of 7 gives "7", and a rank of -1 gives the placeholder.
        String rankText = (dirtyFlags & 0x2000L) != 0 ? String.valueOf(rankValue) : null;
        String coinText = (dirtyFlags & 0x800L) != 0 ? String.valueOf(coinValue) : null;
        String levelText = (dirtyFlags & 0x80L) != 0 ? String.valueOf(levelValue) : null;
        String nameText = null;
        if ((dirtyFlags & 0x64L) != 0) {
            nameText = nameEmpty ? this.tvName.getResources().getString(2131951748) : nameValue;
        }
        String titleText = (dirtyFlags & 0x8000L) != 0 ? String.valueOf(titleValue) : null;
        // Outside its mask the level text is forced to null. setText below is skipped in that same
        // case, so the view keeps its old text.
        if ((dirtyFlags & 0x62L) != 0) {
            if (levelUnset) {
                levelText = this.mboundView9.getResources().getString(2131951748);
            }
        } else {
            levelText = null;
        }
        if ((dirtyFlags & 0x70L) != 0) {
            if (coinUnset) {
                coinText = this.tvCoin.getResources().getString(2131951748);
            }
        } else {
            coinText = null;
        }
        if ((dirtyFlags & 0x61L) != 0) {
            if (rankUnset) {
                rankText = this.tvRank.getResources().getString(2131951748);
            }
        } else {
            rankText = null;
        }
        if ((dirtyFlags & 0x68L) != 0) {
            if (titleUnset) {
                titleText = this.mboundView3.getResources().getString(2131951748);
            }
        } else {
            titleText = null;
        }

        // Listeners and the avatar are applied only on a full rebind. The dispatchers read
        // mViewModel at click time, so they follow a later setViewModel without being attached
        // again.
        if ((dirtyFlags & 0x40L) != 0) {
            this.layoutOfficial.setOnClickListener(mCallback4);
            this.layoutService.setOnClickListener(mCallback3);
            ImageBindingAdapter.loadImage(this.ivAvatar, avatar);
            this.mboundView8.setOnClickListener(mCallback5);
        }
        // Each view is written only when its own mask matches, so a change to one LiveData leaves
        // the other four views as they are.
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, nameText);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, titleText);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, levelText);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.tvRank, rankText);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.tvCoin, coinText);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        UserViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model every click is ignored. The source ids match those given to the
        // dispatchers in the constructor, and an unknown id does nothing.
        switch(sourceId) {
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.triggerServiceEvent();
                }
                break;
            }
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.triggerSettingsOfficialEvent();
                }
                break;
            }
            case 3: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.triggerExchangeEvent();
                }
                break;
            }
            default: {
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
