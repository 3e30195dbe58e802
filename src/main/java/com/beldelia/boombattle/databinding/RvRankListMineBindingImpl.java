/*
 * Writes the current user's ranking position, name, avatar and score onto a row, plus a score icon
 * chosen by a type value. setMyRanking and setType each set one dirty bit, 0x1 or 0x2, and request
 * a rebind. executeBindings takes and clears the bits under the lock. Depending on which bits are
 * set, it refreshes the text and image views, the icon, or both. invalidateAll sets 0x4, which
 * both the 0x5 and 0x6 masks include, so everything is rewritten.
 */
package com.beldelia.boombattle.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.beldelia.boombattle.base.bean.rank.MyRanking;
import com.beldelia.boombattle.widget.textview.AutoResizeTextView;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.ImageBindingAdapter;

public class RvRankListMineBindingImpl extends RvRankListMineBinding{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only slot 5 is registered by id, for the frame that carries no bound expression;
        // mapBindings fills six slots, with the root in slot 0 and the avatar in slot 1.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362077, 5);
    }
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final ShapeableImageView avatarImage;

    public RvRankListMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public RvRankListMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[5]
            , (AutoResizeTextView) bindings[2]
            , (TextView) bindings[4]
            , (AutoResizeTextView) bindings[3]
            );
        // Bound views lose their layout tags here; the id-only frame in slot 5 is left as it is.
        this.positionText.setTag(null);
        this.scoreText.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (ShapeableImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // The ids match those the setters pass to notifyPropertyChanged; any other id returns
        // false without side effects.
        if (3 == variableId) {
            setMyRanking((MyRanking) variable);
        }
        else if (10 == variableId) {
            setType((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyRanking(@Nullable MyRanking MyRanking) {
        this.mMyRanking = MyRanking;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable Integer Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        long dirtyFlags;
        synchronized(this) {
            // Flags are read and zeroed in one locked step, so a setter firing mid-bind queues
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MyRanking myRanking = mMyRanking;
        Integer type = mType;
        // Starts true and is cleared only when the unboxed type is non-zero, so a null type counts
        // as 0.
        boolean typeZero = true;

        // With a null ranking the position and number both become 0, so the row shows position "1"
        // and score "0", with a null name and icon.
        long rankingDirty = dirtyFlags & 0x5L;
        String myRankingIcon;
        int myRankingPosition;
        String myRankingUserName;
        boolean positionZero;
        String numberLabel;
        if (rankingDirty != 0L) {
            int number;
            if (myRanking != null) {
                myRankingIcon = myRanking.getIcon();
                myRankingPosition = myRanking.getPosition();
                number = myRanking.getNumber();
                myRankingUserName = myRanking.getUserName();
            } else {
                myRankingUserName = null;
                myRankingIcon = null;
                myRankingPosition = 0;
                number = 0;
            }
            // A non-zero position sets 0x20, which lets positionLabel below take its string value;
            // for example, position 7 shows "7".
            positionZero = myRankingPosition == 0;
            numberLabel = String.valueOf(number);
            if (rankingDirty != 0L) {
                if (positionZero) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            myRankingUserName = null;
            myRankingIcon = null;
            myRankingPosition = 0;
            numberLabel = null;
            positionZero = false;
        }

        long typeDirty = dirtyFlags & 0x6L;
        int safeUnboxType;
        boolean typeOne;
        if (typeDirty != 0L) {
            safeUnboxType = ViewDataBinding.safeUnbox(type);
            typeOne = safeUnboxType == 1;
            if (typeDirty != 0L) {
                if (typeOne) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            safeUnboxType = 0;
            typeOne = false;
        }

        // Computed only for non-zero positions; otherwise it stays null until the zero case below
        // fills in "1".
        String positionLabel = (0x20L & dirtyFlags) != 0L ? String.valueOf(myRankingPosition) : null;

        // reward icon used when type is not 1; it depends on whether type is 0
        long rewardDirty = dirtyFlags & 0x80L;
        Drawable rewardDrawable;
        if (rewardDirty != 0L) {
            if (safeUnboxType != 0) {
                typeZero = false;
            }
            if (rewardDirty != 0L) {
                dirtyFlags |= typeZero ? 0x10L : 0x8L;
            }
            // Example: type 2 sets 0x80, clears typeZero and loads 2131230928; a null or 0 type
            // loads 2131230931 instead.
            rewardDrawable = AppCompatResources.getDrawable(scoreText.getContext(), typeZero ? 2131230931 : 2131230928);
        } else {
            rewardDrawable = null;
        }

        long rankingBindDirty = 0x5L & dirtyFlags;
        if (rankingBindDirty != 0L) {
            // a position of 0 is shown as "1"
            if (positionZero) {
                positionLabel = "1";
            }
        } else {
            positionLabel = null;
        }

        long typeBindDirty = dirtyFlags & 0x6L;
        // Type 1 overrides the reward drawable with 2131230929.
        Drawable scoreDrawable = typeBindDirty != 0L
                ? typeOne ? AppCompatResources.getDrawable(scoreText.getContext(), 2131230929) : rewardDrawable
                : null;

        // Unlike the header, an empty name is passed through as it is, with no "---" placeholder.
        if (rankingBindDirty != 0L) {
            TextViewBindingAdapter.setText(this.positionText, positionLabel);
            TextViewBindingAdapter.setText(this.scoreText, numberLabel);
            ImageBindingAdapter.loadImage(this.avatarImage, myRankingIcon);
            TextViewBindingAdapter.setText(this.nameText, myRankingUserName);
        }
        if (typeBindDirty != 0L) {
            TextViewBindingAdapter.setDrawableEnd(this.scoreText, scoreDrawable);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll call writes 0x4; every method here
     * reads or writes it while holding the lock on this object.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
