/*
 * Implements the invite-friends binding by observing three LiveData values of the view model and
 * writing them into text views, and by writing status-bar padding into the header. Changes only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * rereads only the values whose bits are set, and updates the matching views. Bits 0x1, 0x2 and
 * 0x4 mark the title, subtitle and tip LiveData, 0x8 a new view model and 0x10 a full
 * invalidation; higher bits are set inside executeBindings to choose between a number and a
 * fallback string.
 */
package com.beldelia.boombattle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.angcyo.tablayout.DslTabLayout;
import com.beldelia.boombattle.BR;
import com.beldelia.boombattle.R;
import com.beldelia.boombattle.ui.invite.viewmodel.InviteFriendsViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class ActivityInviteFriendsBindingImpl extends ActivityInviteFriendsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to the fixed slots 7 to 12 of the bindings array; slots 0 to 6 hold the other
     * views the constructor reads.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 7);
        sViewsWithIds.put(R.id.tab_layout, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
        sViewsWithIds.put(R.id.backImage, 10);
        sViewsWithIds.put(R.id.invite_count_text, 11);
        sViewsWithIds.put(R.id.animation_view, 12);
    }

    public ActivityInviteFriendsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates thirteen slots, one for each index used in sViewsWithIds and in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public ActivityInviteFriendsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots used by updateLiveDataRegistration, one each for
        // the title, subtitle and tip text.
        super(bindingComponent, root, 3
                , (AppBarLayout) bindings[7]
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[6]
                , (CollapsingToolbarLayout) bindings[1]
                , (DslTabLayout) bindings[8]
                , (LottieAnimationView) bindings[12]
                , (TextView) bindings[11]
                , (ViewPager2) bindings[9]
        );
        // Clears the tags on the bound views, tags the root with this binding, and schedules the
        // first full bind through invalidateAll.
        this.contentLayout.setTag(null);
        this.collapsingToolbar.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x10 left by the constructor, means executeBindings has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x10, which every mask in executeBindings includes, so the
            // next pass recomputes everything.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 11 is the only variable id this binding accepts; any other id returns false, so the
        // caller knows it was not handled.
        if (11 == variableId) {
            setViewModel((InviteFriendsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InviteFriendsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x8 makes the next pass reread all three LiveData values and the padding from the
            // new view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, so 0 is the title, 1 the
        // subtitle and 2 the tip text; returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelSubtitle((MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onChangeViewModelTipText((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(MutableLiveData<Integer> ViewModelTitle, int fieldId) {
        // Only the whole-object change id sets the title bit; any other field id is ignored and
        // reports no change.
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelSubtitle(MutableLiveData<Integer> ViewModelSubtitle, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelTipText(MutableLiveData<Integer> ViewModelTipText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a change arriving while the views are
            // updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InviteFriendsViewModel viewModel = this.viewModel;
        String countText = null;
        int firstValue = 0;
        boolean firstValueUnset = false;
        int topPadding = 0;
        int secondValue = 0;
        boolean secondValueUnset = false;
        int countValue = 0;
        boolean countValueUnset = false;
        float contentPaddingTop = 0f;

        // 0x1f covers every input bit; when none is set, no LiveData or padding is read.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<Integer> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.getTitle()
                    viewModelTitle = viewModel.getTitle();
                }
                // Points observer slot 0 at the current title LiveData, so that its later changes
                // arrive through onFieldChange.
                updateLiveDataRegistration(0, viewModelTitle);

                // safeUnbox turns a missing value into 0, so a null view model or an empty
                // LiveData shows 0 rather than the fallback string.
                firstValue = ViewDataBinding.safeUnbox(viewModelTitle != null ? viewModelTitle.getValue() : null);
                // -1 marks a value that is not available yet
                firstValueUnset = firstValue == -1;
                if ((dirtyFlags & 0x19L) != 0) {
                    if (firstValueUnset) {
                        // 0x40 selects the fallback string and 0x20 the number; for example, a
                        // title of 7 sets 0x20 and later shows "7", while -1 sets 0x40.
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
            }

            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.resolveStatusBarHeight(root.getContext())
                    topPadding = viewModel.resolveStatusBarHeight(this.getRoot().getContext());
                }
                // The top padding is the value from resolveStatusBarHeight plus a dimension resource.
                // For example, 24 plus a 16 px dimension gives 40.
                contentPaddingTop = topPadding + contentLayout.getResources().getDimension(2131165667);
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<Integer> viewModelSubtitle = null;
                if (viewModel != null) {
                    // read viewModel.getSubtitle()
                    viewModelSubtitle = viewModel.getSubtitle();
                }
                // Same scheme as the title: slot 1, with 0x100 for the fallback and 0x80 for the
                // number.
                updateLiveDataRegistration(1, viewModelSubtitle);

                secondValue = ViewDataBinding.safeUnbox(viewModelSubtitle != null ? viewModelSubtitle.getValue() : null);
                secondValueUnset = secondValue == -1;
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (secondValueUnset) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<Integer> viewModelTipText = null;
                if (viewModel != null) {
                    // read viewModel.getTipText()
                    viewModelTipText = viewModel.getTipText();
                }
                updateLiveDataRegistration(2, viewModelTipText);

                countValue = ViewDataBinding.safeUnbox(viewModelTipText != null ? viewModelTipText.getValue() : null);
                countValueUnset = countValue == -1;
                if ((dirtyFlags & 0x1cL) != 0) {
                    // For the tip, 0x400 means the fallback and 0x200 the number; the chosen text
                    // is later inserted into a format string rather than shown alone.
                    dirtyFlags |= countValueUnset ? 0x400L : 0x200L;
                }
            }
        }
        // Number texts are built only for values that were read and are not -1; the fallback cases
        // are filled in just below.
        String secondText = (dirtyFlags & 0x80L) != 0 ? String.valueOf(secondValue) : null;
        String firstText = (dirtyFlags & 0x20L) != 0 ? String.valueOf(firstValue) : null;
        String countValueText = (dirtyFlags & 0x200L) != 0 ? String.valueOf(countValue) : null;
        long firstFlags = dirtyFlags & 0x19L;
        if (firstFlags != 0) {
            if (firstValueUnset) {
                firstText = mboundView4.getResources().getString(2131951748);
            }
        } else {
            // With no relevant bit set, the text view is not updated, so this value is never used.
            firstText = null;
        }
        long secondFlags = dirtyFlags & 0x1aL;
        if (secondFlags != 0) {
            if (secondValueUnset) {
                secondText = mboundView3.getResources().getString(2131951748);
            }
        } else {
            secondText = null;
        }
        long countFlags = dirtyFlags & 0x1cL;
        if (countFlags != 0) {
            String countArgument = countValueUnset ? mboundView5.getResources().getString(2131951748) : countValueText;
            // For example, a tip value of 3 passes "3" as the format argument, while -1 passes the
            // fallback string.
            countText = String.format(mboundView5.getResources().getString(2131951817), countArgument);
        }
        // The padding is recomputed only on a new view model or a full rebind, because the value
        // from resolveStatusBarHeight is not observed.
        if ((dirtyFlags & 0x18L) != 0) {
            // collapsingToolbar gets the raw status-bar value, while contentLayout gets that value
            // plus the dimension.
            ViewBindingAdapter.setPaddingTop(this.contentLayout, contentPaddingTop);
            ViewBindingAdapter.setPaddingTop(this.collapsingToolbar, topPadding);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Set only on a full rebind, since this text depends on no view model value.
            TextViewBindingAdapter.setText(this.mboundView2,
                    String.format(mboundView2.getResources().getString(2131951819), Integer.valueOf(1)));
        }
        // Each text view is written only when its own LiveData or the view model changed, or on a
        // full rebind.
        if (secondFlags != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, secondText);
        }
        if (firstFlags != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, firstText);
        }
        if (countFlags != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, countText);
        }
    }
}
