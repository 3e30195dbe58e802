/*
 * Concrete binding for the home action bar: it locates the views, tracks pending work as bits in
 * mDirtyFlags, and on each rebind writes two counter texts and attaches three click listeners.
 * setViewModel and invalidateAll set bits and request a rebind, and onFieldChange sets a bit when
 * a LiveData changes. executeBindings then takes and clears the bits, reads firstList and
 * secondList, and registers them as local fields 0 and 1 so their changes come back through
 * onFieldChange. Clicks pass through ViewClickDispatcher into onClick. Each method that touches
 * mDirtyFlags holds the lock on this instance.
 */
package com.beldelia.boombattle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldelia.boombattle.BR;
import com.beldelia.boombattle.R;

/**
 * Implementing the dispatcher's Listener lets each of the three OnClickListener instances call
 * back into onClick with its own id.
 */
public class LayoutHomeActionBarBindingImpl extends LayoutHomeActionBarBinding implements unnamed.ViewClickDispatcher.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array built by mapBindings; slots 6 to 18 come from
     * here, and slots 0 to 5 are the views this class binds directly.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.circleUserImage, 6);
        sViewsWithIds.put(R.id.primaryIdText, 7);
        sViewsWithIds.put(R.id.primaryNightText, 8);
        sViewsWithIds.put(R.id.circleImageSecond, 9);
        sViewsWithIds.put(R.id.lottieAnimationView2, 10);
        sViewsWithIds.put(R.id.primaryTimeText, 11);
        sViewsWithIds.put(R.id.secondaryIdText, 12);
        sViewsWithIds.put(R.id.secondaryTimeText, 13);
        sViewsWithIds.put(R.id.secondaryNightText, 14);
        sViewsWithIds.put(R.id.secondaryTitleText, 15);
        sViewsWithIds.put(R.id.thirdTitleText, 16);
        sViewsWithIds.put(R.id.thirdNightText, 17);
        sViewsWithIds.put(R.id.thirdTimeText, 18);
    }
    // views
    @NonNull
    public final android.widget.HorizontalScrollView mboundView0;
    /**
     * The containers in slots 1 and 4 and the animation view in slot 5 only receive click
     * listeners, and only during a full rebind.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView mboundView5;
    // click callbacks
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    /**
     * Created once in the constructor and attached in executeBindings when bit 0x8 is set.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    /**
     * 19 slots cover indexes 0 to 18, which is the largest index in sViewsWithIds plus one.
     */
    public LayoutHomeActionBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public LayoutHomeActionBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the LiveData slots 0 and 1 used by
        // updateLiveDataRegistration and onFieldChange. Each cast must match the view type in that
        // slot, or a ClassCastException is thrown here.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            , (android.widget.TextView) bindings[16]
            );
        // The tags of the six directly bound views are cleared once their slots are filled.
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.mboundView0 = (android.widget.HorizontalScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.airbnb.lottie.LottieAnimationView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new unnamed.ViewClickDispatcher(this, 3);
        // Ids 1, 2 and 3 come back as sourceId in onClick and pick the view model
        // action.
        mCallback1 = new unnamed.ViewClickDispatcher(this, 1);
        mCallback2 = new unnamed.ViewClickDispatcher(this, 2);
        // invalidateAll comes last because it schedules the first executeBindings, which attaches
        // the callbacks created just above.
        invalidateAll();
    }

    /**
     * This assigns 0x8 rather than OR-ing it in, which drops other pending bits. That is enough
     * because the masks 0xf, 0xd, 0xe and 0x8 tested in executeBindings all include 0x8, so both
     * texts and the listeners are redone.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any bit set by setViewModel, onFieldChange or invalidateAll is still waiting for
     * executeBindings to clear it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 11, the same id setViewModel passes to notifyPropertyChanged, is accepted.
     * Any other id returns false and changes nothing, and a value that is not a HomeViewModel
     * fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((com.beldelia.boombattle.ui.home.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 0x4 is set, so the requested rebind reads the new one. A null
     * model is allowed and makes both texts fall back to the counter text with 0.
     */
    @Override
    public void setViewModel(@Nullable com.beldelia.boombattle.ui.home.viewmodel.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Slot 0 is firstList and slot 1 is secondList, matching the updateLiveDataRegistration calls;
     * any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirstList((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelSecondList((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks firstList with 0x1 and returns true; any other
     * fieldId is ignored.
     */
    public final boolean onChangeViewModelFirstList(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelFirstList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSecondList(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSecondList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The pending bits are copied and cleared under the lock, so a change that arrives during
     * binding sets fresh bits for another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String firstListText = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelFirstList = null;
        java.lang.String stringValueOfViewModelFirstListGetValue = null;
        java.lang.String secondListText = null;
        java.lang.String stringValueOfViewModelSecondListGetValue = null;
        // The model is read once so the whole pass works on a single instance even if setViewModel
        // runs meanwhile.
        com.beldelia.boombattle.ui.home.viewmodel.HomeViewModel viewModel = mViewModel;
        java.lang.Integer viewModelSecondListValue = null;
        boolean viewModelSecondListValueEqualsMinus1 = false;
        java.lang.Integer viewModelFirstListValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelFirstListValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSecondList = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSecondListValue = 0;
        boolean viewModelFirstListValueEqualsMinus1 = false;

        // 0xd groups firstList, viewModel and rebind-all, and 0xe groups secondList, viewModel and
        // rebind-all, so a new model or a full rebind refreshes both lists.
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.firstList
                            viewModelFirstList = viewModel.getFirstList();
                        }
                        // Puts the current firstList, or null when there is no model, in local
                        // slot 0 so its later changes reach onFieldChange(0, ...).
                        updateLiveDataRegistration(0, viewModelFirstList);


                        // A null model, null LiveData or null value leaves the Integer null, and
                        // safeUnbox turns that into 0.
                        if (viewModelFirstList != null) {
                            // read viewModel.firstList.getValue()
                            viewModelFirstListValue = viewModelFirstList.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.firstList.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelFirstListValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFirstListValue);
                        // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.firstList.getValue())) == (-1)
                        viewModelFirstListValueEqualsMinus1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelFirstListValue) == (-1);
                    // The choice is recorded only in the local copy of the flags and never reaches
                    // mDirtyFlags: 0x80 for -1, otherwise 0x40. For example, value 5 sets 0x40,
                    // value -1 sets 0x80, and a missing value becomes 0 and sets 0x40.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelFirstListValueEqualsMinus1) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                }

                // The same steps for secondList in slot 1, choosing 0x20 for -1 and 0x10
                // otherwise.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.secondList
                            viewModelSecondList = viewModel.getSecondList();
                        }
                        updateLiveDataRegistration(1, viewModelSecondList);


                        if (viewModelSecondList != null) {
                            // read viewModel.secondList.getValue()
                            viewModelSecondListValue = viewModelSecondList.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.secondList.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSecondListValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSecondListValue);
                        // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.secondList.getValue())) == (-1)
                        viewModelSecondListValueEqualsMinus1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelSecondListValue) == (-1);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelSecondListValueEqualsMinus1) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                }
        }

        // Appends the number directly after the competitors_str resource with no separator; for
        // example, value 5 gives that string followed by "5".
        if ((dirtyFlags & 0x40L) != 0) {

                // read primaryText.getResources().getString(R.string.competitors_str)
                firstListText = primaryText.getResources().getString(R.string.competitors_str);
                // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.firstList.getValue()))
                stringValueOfViewModelFirstListGetValue = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxViewModelFirstListValue);
                firstListText = firstListText + stringValueOfViewModelFirstListGetValue;
        }
        if ((dirtyFlags & 0x10L) != 0) {

                // read secondaryText.getResources().getString(R.string.competitors_str)
                secondListText = secondaryText.getResources().getString(R.string.competitors_str);
                // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.secondList.getValue()))
                stringValueOfViewModelSecondListGetValue = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxViewModelSecondListValue);
                secondListText = secondListText + stringValueOfViewModelSecondListGetValue;
        }
        // When the value was -1, 0x40 was not set, so firstListText is still null here and is
        // replaced by un_join_str before it is shown.
        if ((dirtyFlags & 0xdL) != 0) {

                if ((dirtyFlags & 0xdL) != 0) {
                    if(viewModelFirstListValueEqualsMinus1) {
                            firstListText = primaryText.getResources().getString(R.string.un_join_str);
                    }
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, firstListText);
        }
        // The same replacement for secondaryText.
        if ((dirtyFlags & 0xeL) != 0) {

                if ((dirtyFlags & 0xeL) != 0) {
                    if(viewModelSecondListValueEqualsMinus1) {
                            secondListText = secondaryText.getResources().getString(R.string.un_join_str);
                    }
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, secondListText);
        }
        // Listeners are attached only on a full rebind; a new model alone (0x4) does not reattach
        // them, since onClick reads mViewModel at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
        }
    }

    /**
     * The model is read when the click happens, and with no model the click does nothing. Source 1
     * comes from mboundView1, source 2 from mboundView4 and source 3 from mboundView5.
     */
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.beldelia.boombattle.ui.home.viewmodel.HomeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;

        switch(sourceId) {
            case 1: {

                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {


                    viewModel.triggerLoad();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.triggerRetry();
                }
                break;
            }
            // Reads mViewModel again into its own local, with the same null check as the other
            // cases.
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = false;
                // viewModel
                com.beldelia.boombattle.ui.home.viewmodel.HomeViewModel viewModel1 = mViewModel;



                viewModelJavaLangObjectNull2 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull2) {


                    viewModel1.triggerFinish();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 viewModel.firstList, 0x2 viewModel.secondList, 0x4 viewModel, 0x8 rebind all,
    // 0x10/0x20 secondList value != -1 / == -1, 0x40/0x80 firstList value != -1 / == -1
    public long mDirtyFlags = 0xffffffffffffffffL;
}
