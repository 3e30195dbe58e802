/*
 * Binds the user screen layout to a UserViewModel. It wires eight clickable views to view-model
 * actions, shows two integer LiveData values as text and passes the view model to an included
 * user-info binding. setViewModel, onFieldChange and invalidateAll each set bits in mDirtyFlags,
 * and executeBindings takes and clears those bits under the object lock, then refreshes only the
 * views whose masks they hit. Bit 0x1 is the gold LiveData, 0x2 the record LiveData, 0x4 the
 * included binding, 0x8 the view model and 0x10 a full rebind. mDirtyFlags starts at -1, but the
 * constructor's invalidateAll replaces it with 0x10.
 */
package com.beldelia.boombattle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.beldelia.boombattle.BR;
import com.beldelia.boombattle.R;
import com.beldelia.boombattle.ui.user.viewmodel.UserViewModel;
import com.google.android.material.button.MaterialButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.ViewClickDispatcher;

/**
 * Serves as the listener for every ViewClickDispatcher it creates, so all eight clicks reach
 * onClick, keyed by the dispatcher's number.
 */
public class FragmentUserBindingImpl extends FragmentUserBinding implements ViewClickDispatcher.Listener {

    /**
     * Records that slot 2 of the bindings array (the header layout) holds an include whose binding
     * is stored in slot 13; 25 is the total slot count later passed to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives views that have ids but no binding expression the fixed slots 14 to 24, so mapBindings
     * still places them where the constructor reads them.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Each callback field is a dispatcher carrying the number in its name, and onClick uses that
     * number to choose which view-model method runs.
     */
    @Nullable
    public final View.OnClickListener mCallback8;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback3;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // The three arrays line up by position: the include's layout name, its slot 13 and its
        // layout resource all describe the single include inside slot 2.
        sIncludes.setIncludes(2, new String[] {"layout_after_login_user_info"}, new int[] {13}, new int[] {R.layout.layout_after_login_user_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_layout, 14);
        sViewsWithIds.put(R.id.text_record_bk, 15);
        sViewsWithIds.put(R.id.text_record_name, 16);
        sViewsWithIds.put(R.id.bg, 17);
        sViewsWithIds.put(R.id.water, 18);
        sViewsWithIds.put(R.id.action_bar, 19);
        sViewsWithIds.put(R.id.icon_return, 20);
        sViewsWithIds.put(R.id.layout_invite, 21);
        sViewsWithIds.put(R.id.text_invite_A, 22);
        sViewsWithIds.put(R.id.text_invite_B, 23);
        sViewsWithIds.put(R.id.text_invite_tip, 24);
    }

    // views
    @NonNull
    public final TextView bindText;
    @NonNull
    public final ConstraintLayout inviteLayout;
    @NonNull
    public final TextView refreshText;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final MaterialButton settingsButton;
    @NonNull
    public final TextView versionText;
    // bit flags of the bindings that still have to be executed
    public long mDirtyFlags = -1;

    public FragmentUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 25-slot array using the layout's tags
        // and the two static tables; the second constructor casts slots by index, so these slot
        // numbers must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    public FragmentUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: gold LiveData (0), record LiveData (1) and
        // the included binding (2), the same slots onFieldChange switches on.
        super(bindingComponent, root, 3, ((ImageView) bindings[17]), ((LottieAnimationView) bindings[18]), ((TextView) bindings[8]), ((LayoutAfterLoginUserInfoBinding) bindings[13]), ((TextView) bindings[7]), ((TextView) bindings[6]), ((TextView) bindings[4]), ((TextView) bindings[20]), ((TextView) bindings[19]), ((ConstraintLayout) bindings[14]), ((LinearLayout) bindings[24]), ((ImageView) bindings[22]), ((RelativeLayout) bindings[21]), ((TextView) bindings[23]), ((SmartRefreshLayout) bindings[0]), ((ImageView) bindings[1]), ((TextView) bindings[3]), ((TextView) bindings[15]), ((TextView) bindings[16]));
        // Clearing the tags that data binding used to find each view gives the tags back to the
        // app; setContainedBinding makes the included binding report its changes here as local
        // field 2.
        this.nameText.setTag(null);
        setContainedBinding(this.userInfo);
        this.tvSettings.setTag(null);
        this.tvWallet.setTag(null);
        this.tvNotice.setTag(null);
        this.refreshLayout.setTag(null);
        this.iconImage.setTag(null);
        this.hintText.setTag(null);
        this.refreshText = ((TextView) bindings[10]);
        this.refreshText.setTag(null);
        this.bindText = ((TextView) bindings[11]);
        this.bindText.setTag(null);
        this.versionText = ((TextView) bindings[12]);
        this.versionText.setTag(null);
        this.headerLayout = ((RelativeLayout) bindings[2]);
        this.headerLayout.setTag(null);
        this.inviteLayout = ((ConstraintLayout) bindings[5]);
        this.inviteLayout.setTag(null);
        this.settingsButton = ((MaterialButton) bindings[9]);
        this.settingsButton.setTag(null);
        // setRootTag links the root view to this binding, and the final invalidateAll schedules
        // the first full bind with flag 0x10.
        setRootTag(root);
        // listeners
        mCallback8 = new ViewClickDispatcher(this, 8);
        // executeBindings pairs the numbers with views: 1 iconImage, 2 inviteLayout, 3 tvWallet, 4
        // tvSettings, 5 nameText, 6 settingsButton, 7 refreshText, 8 bindText.
        mCallback4 = new ViewClickDispatcher(this, 4);
        mCallback5 = new ViewClickDispatcher(this, 5);
        mCallback2 = new ViewClickDispatcher(this, 2);
        mCallback6 = new ViewClickDispatcher(this, 6);
        mCallback1 = new ViewClickDispatcher(this, 1);
        mCallback7 = new ViewClickDispatcher(this, 7);
        mCallback3 = new ViewClickDispatcher(this, 3);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // mViewModel is read once per click, and when no view model is set the click is dropped,
        // so clicks before setViewModel do nothing. For example, a tap on tvWallet reaches case 3
        // and calls triggerWithdrawEvent.
        switch (sourceId) {
            case 1: {
                UserViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                if (viewModel != null) {
                    viewModelJavaLangObjectNull = true;
                }
                if (viewModelJavaLangObjectNull) {
                    viewModel.triggerLogoutEvent();
                }
                break;
            }
            case 2: {
                UserViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                if (viewModel != null) {
                    viewModelJavaLangObjectNull = true;
                }
                if (viewModelJavaLangObjectNull) {
                    viewModel.triggerInviteEvent();
                }
                break;
            }
            case 3: {
                UserViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                if (viewModel != null) {
                    viewModelJavaLangObjectNull = true;
                }
                if (viewModelJavaLangObjectNull) {
                    viewModel.triggerWithdrawEvent();
                }
                break;
            }
            case 4: {
                UserViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                if (viewModel != null) {
                    viewModelJavaLangObjectNull = true;
                }
                if (viewModelJavaLangObjectNull) {
                    viewModel.triggerRankEvent();
                }
                break;
            }
            case 5: {
                UserViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                if (viewModel != null) {
                    viewModelJavaLangObjectNull = true;
                }
                if (viewModelJavaLangObjectNull) {
                    viewModel.triggerRechargeEvent();
                }
                break;
            }
            case 6: {
                UserViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                if (viewModel != null) {
                    viewModelJavaLangObjectNull = true;
                }
                if (viewModelJavaLangObjectNull) {
                    viewModel.triggerSettingsEvent();
                }
                break;
            }
            case 7: {
                UserViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                if (viewModel != null) {
                    viewModelJavaLangObjectNull = true;
                }
                if (viewModelJavaLangObjectNull) {
                    viewModel.triggerRefreshEvent();
                }
                break;
            }
            case 8: {
                UserViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                if (viewModel != null) {
                    viewModelJavaLangObjectNull = true;
                }
                if (viewModelJavaLangObjectNull) {
                    viewModel.triggerBindEvent();
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(@Nullable com.beldelia.boombattle.ui.user.viewmodel.UserViewModel ViewModel) {
        // Bit 0x8 is part of the masks 0x19, 0x1a and 0x18, so both text values are recomputed and
        // the included binding gets the new view model. 11 is the same variable id that
        // setVariable accepts.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that lands while binding
        // runs sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beldelia.boombattle.ui.user.viewmodel.UserViewModel viewModel = mViewModel;
        int viewModelGoldLiveDataValue = 0;
        int viewModelRecordLiveDataValue = 0;
        boolean viewModelGoldLiveDataValueEqualsMinus1 = false;
        boolean viewModelRecordLiveDataValueEqualsMinus1 = false;
        java.lang.String goldText = null;
        java.lang.String recordText = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelGoldLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelRecordLiveData = null;

        // 0x1b covers gold (0x1), record (0x2), view model (0x8) and full rebind (0x10); the inner
        // masks 0x19 and 0x1a split it per value.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel.goldLiveData
                    viewModelGoldLiveData = (viewModel != null) ? viewModel.getGoldLiveData() : null;
                    // Observes the current gold LiveData in slot 0 in place of any LiveData held
                    // there before, so later value changes come back through onFieldChange case 0;
                    // with a null view model the slot is cleared.
                    updateLiveDataRegistration(0, viewModelGoldLiveData);
                    // read viewModel.goldLiveData.value
                    viewModelGoldLiveDataValue = ViewDataBinding.safeUnbox(viewModelGoldLiveData != null ? viewModelGoldLiveData.getValue() : null);


                    // read viewModel.goldLiveData.value == -1
                    viewModelGoldLiveDataValueEqualsMinus1 = (viewModelGoldLiveDataValue) == (-1);



                // Sets 0x40 or 0x20 in the local copy of the flags only, to mark which branch of
                // the -1 test was taken.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelGoldLiveDataValueEqualsMinus1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // A value of -1 shows one string resource alone, and any other value shows a
                    // second resource followed by the number: 250 gives that prefix plus "250". A
                    // missing LiveData or a null value is unboxed by safeUnbox to 0, which shows
                    // the prefix plus "0". The text is written to tvNotice.
                    goldText = ((viewModelGoldLiveDataValueEqualsMinus1) ? (tvNotice.getResources().getString(2131951748)) : ((tvNotice.getResources().getString(2131952038)) + (String.valueOf(viewModelGoldLiveDataValue))));
            }
            // Repeats the gold steps for the record LiveData in slot 1, with bits 0x100 or 0x80
            // marking its branch; the resulting text goes to hintText.
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.recordLiveData
                    viewModelRecordLiveData = (viewModel != null) ? viewModel.getRecordLiveData() : null;
                    updateLiveDataRegistration(1, viewModelRecordLiveData);
                    // read viewModel.recordLiveData.value
                    viewModelRecordLiveDataValue = ViewDataBinding.safeUnbox(viewModelRecordLiveData != null ? viewModelRecordLiveData.getValue() : null);


                    // read viewModel.recordLiveData.value == -1
                    viewModelRecordLiveDataValueEqualsMinus1 = (viewModelRecordLiveDataValue) == (-1);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelRecordLiveDataValueEqualsMinus1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // Uses the same two resources and the same -1 rule as goldText, so a record of
                    // 12 shows the prefix plus "12".
                    recordText = ((viewModelRecordLiveDataValueEqualsMinus1) ? (hintText.getResources().getString(2131951748)) : ((hintText.getResources().getString(2131952038)) + (String.valueOf(viewModelRecordLiveDataValue))));
            }
        }
        // Listeners and the version label depend on no data, so they are set only on a full rebind
        // (0x10), which the constructor schedules.
        if ((dirtyFlags & 0x10L) != 0) {

            this.nameText.setOnClickListener(mCallback5);
            this.tvSettings.setOnClickListener(mCallback4);
            this.tvWallet.setOnClickListener(mCallback3);
            this.iconImage.setOnClickListener(mCallback1);
            this.refreshText.setOnClickListener(mCallback7);
            this.bindText.setOnClickListener(mCallback8);
            // The label is a string resource, then ": ", then the version name that AppUtils looks
            // up from the root view's context.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, versionText.getResources().getString(2131952066) + ": " + unnamed.AppUtils.getVersionName(getRoot().getContext()));
            this.inviteLayout.setOnClickListener(mCallback2);
            this.settingsButton.setOnClickListener(mCallback6);
        }
        // 0x18 matches a changed view model or a full rebind; the included binding then receives
        // the same view model.
        if ((dirtyFlags & 0x18L) != 0) {

            this.userInfo.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotice, goldText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, recordText);
        }
        // Runs the included binding's own pending bindings last, after it has been handed the
        // current view model.
        executeBindingsOn(userInfo);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has dirty bits or the included binding does.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 instead of OR-ing it in. Every mask tested in executeBindings
                // includes 0x10, so the next pass refreshes all views; the included binding is
                // invalidated as well.
                mDirtyFlags = 0x10L;
        }
        userInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration: 0 gold, 1 record, 2 included binding. Any
        // other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeGoldLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeRecordLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeUserInfo((com.beldelia.boombattle.databinding.LayoutAfterLoginUserInfoBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeUserInfo(com.beldelia.boombattle.databinding.LayoutAfterLoginUserInfoBinding UserInfo, int fieldId) {
        // Only a change of the whole object (BR._all) sets bit 0x4 and returns true to ask for a
        // rebind; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGoldLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> GoldLiveData, int fieldId) {
        // A LiveData change arrives as BR._all and sets bit 0x1, so the next pass re-reads the
        // gold value.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRecordLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> RecordLiveData, int fieldId) {
        // Same as the gold handler, with bit 0x2 so the next pass re-reads the record value.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the lifecycle owner to the included binding too, since LiveData in a data binding
        // is only observed while an owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        userInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the view model's variable id; any other id returns false, telling the caller that
        // this layout has no such variable.
        if (11 == variableId) {
            setViewModel((com.beldelia.boombattle.ui.user.viewmodel.UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
