/*
 * Keeps a leaderboard row's five views in step with three bound values: a LeaderboardInfo, a
 * separate user name string and an Integer type. Each setter stores its value, sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and refreshes only the views whose source bits are set. Bit 0x8, set by invalidateAll,
 * makes every view refresh, and the constructor relies on it for the row's first full bind.
 */
package com.beldelia.boombattle.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.beldelia.boombattle.base.bean.rank.LeaderboardInfo;

import unnamed.ImageBindingAdapter;

public class RvRankNormalItemBindingImpl extends RvRankNormalItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView mboundView2;
    @NonNull
    public final com.beldelia.boombattle.widget.textview.AutoResizeTextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;

    public RvRankNormalItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches the root for five views, with no included layouts and no id-only
        // views, and returns an array indexed 0 to 4 in the order the next constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public RvRankNormalItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once it has been found, and setRootTag then ties this binding
        // to the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.imageview.ShapeableImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.beldelia.boombattle.widget.textview.AutoResizeTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing is enough here, because 0x8 is inside every mask
            // executeBindings tests (0x9, 0xa and 0xc), so all views refresh on the next pass.
            mDirtyFlags = 0x8L;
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
        // Ids 3, 4 and 10 match the ids the setters pass to notifyPropertyChanged. An unknown id
        // returns false and changes nothing, while a value of the wrong class for a known id
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (3 == variableId) {
            setRankInfo((LeaderboardInfo) variable);
        }
        else if (4 == variableId) {
            setUserName((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRankInfo(@Nullable LeaderboardInfo RankInfo) {
        this.mRankInfo = RankInfo;
        synchronized(this) {
            // Bit 0x1 only matches the 0x9 mask, so a new rankInfo refreshes the icon, name and
            // rank-number views but not the end drawable.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setUserName(@Nullable java.lang.String UserName) {
        this.mUserName = UserName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable java.lang.Integer Type) {
        this.mType = Type;
        synchronized(this) {
            // Bit 0x4 only matches the 0xc mask, so a new type redraws just the end drawable of
            // mboundView4.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed inside one lock, so a setter that runs during this pass
        // sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LeaderboardInfo rankInfo = mRankInfo;
        java.lang.String userName = mUserName;
        java.lang.Integer type = mType;
        java.lang.String rankInfoIcon = null;
        java.lang.String rankInfoUserName = null;
        java.lang.String rankInfoToString = null;
        boolean rankInfoUserNameIsEmpty = false;
        int rankInfoNumber = 0;
        boolean typeValue1 = false;
        int safeUnboxType = 0;
        boolean typeValue0 = false;
        Drawable typeDrawable = null;
        Drawable mboundView4DrawableEnd = null;


        if ((dirtyFlags & 0x9L) != 0) {

                if (rankInfo != null) {
                    rankInfoIcon = rankInfo.getIcon();
                    rankInfoNumber = rankInfo.getNumber();
                    rankInfoUserName = rankInfo.getUserName();
                }

                // With a null rankInfo the number stays 0, so the rank view shows "0".
                rankInfoToString = java.lang.String.valueOf(rankInfoNumber);
                rankInfoUserNameIsEmpty = android.text.TextUtils.isEmpty(rankInfoUserName);
            if((dirtyFlags & 0x9L) != 0) {
                if(rankInfoUserNameIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // safeUnbox turns a null type into 0, so a null type follows the same path as type
                // 0 below.
                safeUnboxType = ViewDataBinding.safeUnbox(type);
                typeValue1 = (safeUnboxType) == (1);
            if((dirtyFlags & 0xcL) != 0) {
                // Bit 0x200 marks type 1 and 0x100 marks any other value; only the 0x100 path
                // builds typeDrawable, which otherwise stays null.
                if(typeValue1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        if ((dirtyFlags & 0x9L) != 0) {

                // A null rankInfo or a null or empty getUserName() shows "---"; for example ""
                // becomes "---", while "abc" is shown unchanged.
                rankInfoUserName = ((rankInfoUserNameIsEmpty) ? ("---") : (rankInfoUserName));
        }
        // only evaluated when type is not 1
        if ((dirtyFlags & 0x100L) != 0) {

                typeValue0 = (safeUnboxType) == (0);
            if((dirtyFlags & 0x100L) != 0) {
                if(typeValue0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Type 0 or null picks the first resource here, and any other value except 1 (for
            // example 2) picks the second.
            typeDrawable = AppCompatResources.getDrawable(mboundView4.getContext(), typeValue0 ? 2131230931 : 2131230928);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // Type 1 takes its own resource; every other type uses the typeDrawable chosen
                // above.
                mboundView4DrawableEnd = ((typeValue1) ? (
                    AppCompatResources.getDrawable(mboundView4.getContext(), 2131230929)
                    ) : (
                    typeDrawable
                    ));
        }

        // mboundView1 shows the standalone userName variable, not the name inside rankInfo, which
        // goes to mboundView3.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, userName);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ImageBindingAdapter.loadIcon(this.mboundView2, rankInfoIcon);
            TextViewBindingAdapter.setText(this.mboundView3, rankInfoUserName);
            TextViewBindingAdapter.setText(this.mboundView4, rankInfoToString);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Only the end drawable of mboundView4 depends on type; its text is the rank number
            // set just above.
            TextViewBindingAdapter.setDrawableEnd(this.mboundView4, mboundView4DrawableEnd);
        }
    }
    // dirty flag bits: 0x1 rankInfo, 0x2 userName, 0x4 type, 0x8 rebind all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
