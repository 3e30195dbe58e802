/*
 * Binds three leaderboard entries and a type value onto the header views, and runs only the parts
 * whose inputs changed. Each setter stores its value, sets one bit in mDirtyFlags, notifies
 * observers and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock. It then derives the text, visibility and score icons, and writes only the views
 * whose bits were set. invalidateAll sets a bit that every section's mask includes, so the
 * constructor's call, and any later one, refreshes all views.
 */
package com.beldelia.boombattle.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.beldelia.boombattle.base.bean.rank.LeaderboardInfo;
import com.beldelia.boombattle.widget.textview.AutoResizeTextView;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.ImageBindingAdapter;

public class RvRankListHeaderBindingImpl extends RvRankListHeaderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; sViewsWithIds maps two view ids to slots 12 and 13 so
        // mapBindings also finds those views, which carry ids but no bound expressions.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362073, 12);
        sViewsWithIds.put(2131362075, 13);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * mapBindings walks the root once and fills a 14-slot array, with the root layout in slot 0,
     * which the other constructor then unpacks.
     */
    public RvRankListHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public RvRankListHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[12]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[13]
            , (FrameLayout) bindings[4]
            , (ShapeableImageView) bindings[3]
            , (AutoResizeTextView) bindings[8]
            , (TextView) bindings[9]
            , (ShapeableImageView) bindings[5]
            , (AutoResizeTextView) bindings[10]
            , (TextView) bindings[11]
            , (ShapeableImageView) bindings[1]
            , (AutoResizeTextView) bindings[6]
            , (TextView) bindings[7]
            );
        // Clears the tags the layout put on bound views for lookup; the two id-only frames in
        // slots 12 and 13 keep theirs.
        this.secondFrame.setTag(null);
        this.firstFrame.setTag(null);
        this.secondAvatar.setTag(null);
        this.secondName.setTag(null);
        this.secondScore.setTag(null);
        this.firstAvatar.setTag(null);
        this.firstName.setTag(null);
        this.firstScore.setTag(null);
        this.thirdAvatar.setTag(null);
        this.thirdName.setTag(null);
        this.thirdScore.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then queues the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x10 overlaps the masks 0x11, 0x12, 0x14 and 0x18, so the next executeBindings treats
        // all four inputs as changed.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit, including the initial all-ones value, means a bind is still due.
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
        if (8 == variableId) {
            setFirstPlace((LeaderboardInfo) variable);
        }
        else if (10 == variableId) {
            setType((Integer) variable);
        }
        else if (6 == variableId) {
            setSecondPlace((LeaderboardInfo) variable);
        }
        else if (9 == variableId) {
            setThirdPlace((LeaderboardInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirstPlace(@Nullable LeaderboardInfo FirstPlace) {
        this.mFirstPlace = FirstPlace;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
    public void setSecondPlace(@Nullable LeaderboardInfo SecondPlace) {
        this.mSecondPlace = SecondPlace;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setThirdPlace(@Nullable LeaderboardInfo ThirdPlace) {
        this.mThirdPlace = ThirdPlace;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags in one locked step means a setter running during this bind
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Copies the fields into locals so the whole pass uses one consistent set of values.
        LeaderboardInfo firstPlace = mFirstPlace;
        Integer type = mType;
        LeaderboardInfo secondPlace = mSecondPlace;
        LeaderboardInfo thirdPlace = mThirdPlace;

        // This is set when setFirstPlace ran or after invalidateAll. With a null entry the name
        // and icon are null and the number is 0, so the score text becomes "0" while the views are
        // hidden.
        long firstPlaceDirty = dirtyFlags & 0x11L;
        String firstPlaceUserName;
        boolean firstPlaceNameEmpty;
        String firstPlaceNumberText;
        int firstPlaceVisibility;
        String firstPlaceIcon;
        if (firstPlaceDirty != 0L) {
            int number;
            if (firstPlace != null) {
                firstPlaceUserName = firstPlace.getUserName();
                number = firstPlace.getNumber();
                firstPlaceIcon = firstPlace.getIcon();
            } else {
                firstPlaceUserName = null;
                firstPlaceIcon = null;
                number = 0;
            }
            boolean firstPlaceMissing = firstPlace == null;
            if (firstPlaceDirty != 0L) {
                dirtyFlags |= firstPlaceMissing ? 0x40000L : 0x20000L;
            }
            firstPlaceNameEmpty = TextUtils.isEmpty(firstPlaceUserName);
            firstPlaceNumberText = String.valueOf(number);
            // hide the first place views when there is no entry
            firstPlaceVisibility = firstPlaceMissing ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= firstPlaceNameEmpty ? 0x100L : 0x80L;
            }
        } else {
            firstPlaceUserName = null;
            firstPlaceNumberText = null;
            firstPlaceIcon = null;
            firstPlaceVisibility = View.VISIBLE;
            firstPlaceNameEmpty = false;
        }

        // Type is unboxed with null read as 0. When it is not 1, bits 0x200, 0x2000 and 0x200000
        // are set, so the reward section below builds a drawable for each score; when it is 1
        // those bits are not set here.
        long typeDirty = dirtyFlags & 0x12L;
        int safeUnboxType;
        boolean typeOne;
        if (typeDirty != 0L) {
            safeUnboxType = ViewDataBinding.safeUnbox(type);
            typeOne = safeUnboxType == 1;
            if (typeDirty != 0L) {
                if (typeOne) {
                    dirtyFlags = dirtyFlags | 0x400L | 0x4000L | 0x400000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x200L | 0x2000L | 0x200000L;
                }
            }
        } else {
            safeUnboxType = 0;
            typeOne = false;
        }

        // Same pattern as the first place, but with bits 0x4 and 0x10; a null second entry hides
        // its frame, name and score.
        long secondPlaceDirty = dirtyFlags & 0x14L;
        String secondPlaceUserName;
        boolean secondPlaceNameEmpty;
        int secondPlaceVisibility;
        String secondPlaceNumberText;
        String secondPlaceIcon;
        if (secondPlaceDirty != 0L) {
            int number;
            if (secondPlace != null) {
                secondPlaceIcon = secondPlace.getIcon();
                number = secondPlace.getNumber();
                secondPlaceUserName = secondPlace.getUserName();
            } else {
                secondPlaceIcon = null;
                secondPlaceUserName = null;
                number = 0;
            }
            boolean secondPlaceMissing = secondPlace == null;
            if (secondPlaceDirty != 0L) {
                dirtyFlags |= secondPlaceMissing ? 0x100000L : 0x80000L;
            }
            secondPlaceNumberText = String.valueOf(number);
            secondPlaceNameEmpty = TextUtils.isEmpty(secondPlaceUserName);
            secondPlaceVisibility = secondPlaceMissing ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 0x14L) != 0L) {
                dirtyFlags |= secondPlaceNameEmpty ? 0x1000000L : 0x800000L;
            }
        } else {
            secondPlaceNumberText = null;
            secondPlaceIcon = null;
            secondPlaceUserName = null;
            secondPlaceVisibility = View.VISIBLE;
            secondPlaceNameEmpty = false;
        }

        // The third place has no visibility handling: a null entry still shows its views, with a
        // "---" name and a score of "0".
        long thirdPlaceDirty = dirtyFlags & 0x18L;
        String thirdPlaceUserName;
        boolean thirdPlaceNameEmpty;
        String thirdPlaceNumberText;
        String thirdPlaceIcon;
        if (thirdPlaceDirty != 0L) {
            int number;
            if (thirdPlace != null) {
                number = thirdPlace.getNumber();
                thirdPlaceIcon = thirdPlace.getIcon();
                thirdPlaceUserName = thirdPlace.getUserName();
            } else {
                thirdPlaceUserName = null;
                thirdPlaceIcon = null;
                number = 0;
            }
            thirdPlaceNumberText = String.valueOf(number);
            thirdPlaceNameEmpty = TextUtils.isEmpty(thirdPlaceUserName);
            if (thirdPlaceDirty != 0L) {
                dirtyFlags |= thirdPlaceNameEmpty ? 0x40L : 0x20L;
            }
        } else {
            thirdPlaceUserName = null;
            thirdPlaceNumberText = null;
            thirdPlaceIcon = null;
            thirdPlaceNameEmpty = false;
        }

        // empty user names are shown as a placeholder
        if ((dirtyFlags & 0x18L) != 0L) {
            if (thirdPlaceNameEmpty) {
                thirdPlaceUserName = "---";
            }
        } else {
            thirdPlaceUserName = null;
        }
        if ((dirtyFlags & 0x11L) != 0L) {
            if (firstPlaceNameEmpty) {
                firstPlaceUserName = "---";
            }
        } else {
            firstPlaceUserName = null;
        }

        // reward icons used when type is not 1; they depend on whether type is 0
        Drawable secondScoreReward;
        Drawable thirdScoreReward;
        Drawable firstScoreReward;
        // Example: after setType(2) the flags are 0x2 plus the three bits set above. typeZero is
        // false, so each score gets drawable 2131230928, whereas a null or 0 type gives
        // 2131230931.
        if ((dirtyFlags & 0x202200L) != 0L) {
            boolean typeZero = safeUnboxType == 0;
            if ((dirtyFlags & 0x200000L) != 0L) {
                dirtyFlags |= typeZero ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x2000L) != 0L) {
                dirtyFlags |= typeZero ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x200L) != 0L) {
                dirtyFlags |= typeZero ? 0x4000000L : 0x2000000L;
            }
            if ((dirtyFlags & 0x200000L) != 0L) {
                Context context = secondScore.getContext();
                secondScoreReward = typeZero ? AppCompatResources.getDrawable(context, 2131230931)
                        : AppCompatResources.getDrawable(context, 2131230928);
            } else {
                secondScoreReward = null;
            }
            if ((dirtyFlags & 0x2000L) != 0L) {
                Context context = thirdScore.getContext();
                thirdScoreReward = typeZero ? AppCompatResources.getDrawable(context, 2131230931)
                        : AppCompatResources.getDrawable(context, 2131230928);
            } else {
                thirdScoreReward = null;
            }
            if ((dirtyFlags & 0x200L) != 0L) {
                Context context = firstScore.getContext();
                firstScoreReward = typeZero ? AppCompatResources.getDrawable(context, 2131230931)
                        : AppCompatResources.getDrawable(context, 2131230928);
            } else {
                firstScoreReward = null;
            }
        } else {
            thirdScoreReward = null;
            firstScoreReward = null;
            secondScoreReward = null;
        }

        long secondPlaceBindDirty = dirtyFlags & 0x14L;
        // The second name gets the same "---" placeholder inline; when its section is not dirty
        // the value is null and no view is written with it.
        String secondPlaceNameText = secondPlaceBindDirty != 0L ? secondPlaceNameEmpty ? "---" : secondPlaceUserName : null;

        long typeBindDirty = dirtyFlags & 0x12L;
        Drawable secondScoreDrawable;
        Drawable firstScoreDrawable;
        Drawable thirdScoreDrawable;
        if (typeBindDirty != 0L) {
            // Type 1 puts drawable 2131230929 after every score; any other value uses the reward
            // drawable chosen above.
            firstScoreDrawable = typeOne ? AppCompatResources.getDrawable(firstScore.getContext(), 2131230929) : firstScoreReward;
            thirdScoreDrawable = typeOne ? AppCompatResources.getDrawable(thirdScore.getContext(), 2131230929) : thirdScoreReward;
            secondScoreDrawable = typeOne ? AppCompatResources.getDrawable(secondScore.getContext(), 2131230929) : secondScoreReward;
        } else {
            secondScoreDrawable = null;
            firstScoreDrawable = null;
            thirdScoreDrawable = null;
        }

        // Views are written per section; for example, a setSecondPlace call alone touches only the
        // second-place frame, avatar, name and score.
        if (secondPlaceBindDirty != 0L) {
            this.secondFrame.setVisibility(secondPlaceVisibility);
            ImageBindingAdapter.loadImage(this.secondAvatar, secondPlaceIcon);
            this.secondName.setVisibility(secondPlaceVisibility);
            TextViewBindingAdapter.setText(this.secondName, secondPlaceNameText);
            this.secondScore.setVisibility(secondPlaceVisibility);
            TextViewBindingAdapter.setText(this.secondScore, secondPlaceNumberText);
        }
        // Visibility goes to the frame, name and score together, so they appear and disappear as
        // one.
        if ((dirtyFlags & 0x11L) != 0L) {
            this.firstFrame.setVisibility(firstPlaceVisibility);
            ImageBindingAdapter.loadImage(this.firstAvatar, firstPlaceIcon);
            this.firstName.setVisibility(firstPlaceVisibility);
            TextViewBindingAdapter.setText(this.firstName, firstPlaceUserName);
            this.firstScore.setVisibility(firstPlaceVisibility);
            TextViewBindingAdapter.setText(this.firstScore, firstPlaceNumberText);
        }
        // Icons change only when type changed or after invalidateAll; a change of place keeps the
        // current icon.
        if (typeBindDirty != 0L) {
            TextViewBindingAdapter.setDrawableEnd(this.secondScore, secondScoreDrawable);
            TextViewBindingAdapter.setDrawableEnd(this.firstScore, firstScoreDrawable);
            TextViewBindingAdapter.setDrawableEnd(this.thirdScore, thirdScoreDrawable);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            ImageBindingAdapter.loadImage(this.thirdAvatar, thirdPlaceIcon);
            TextViewBindingAdapter.setText(this.thirdName, thirdPlaceUserName);
            TextViewBindingAdapter.setText(this.thirdScore, thirdPlaceNumberText);
        }
    }
    /**
     * Starts with every bit set, until the constructor's invalidateAll call replaces it with 0x10;
     * every method here reads or writes it while holding the lock on this object.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
