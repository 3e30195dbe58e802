/*
 * Keeps the invite card's three counters in step with InviteFriendsViewModel's LiveData.
 * setViewModel or a LiveData change sets a dirty bit and requests a rebind, and executeBindings
 * later takes and clears the bits, re-registers each LiveData it needs and writes its text. Each
 * LiveData is watched as a local field whose id matches its dirty bit, so onFieldChange maps a
 * change straight to the one text it affects.
 */
package com.beldelia.boombattle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.beldelia.boombattle.BR;
import com.beldelia.boombattle.R;
import com.beldelia.boombattle.ui.invite.viewmodel.InviteFriendsViewModel;

/**
 * Binds the invite card to InviteFriendsViewModel: title shows inviteInfo (gold earned by
 * inviting), subtitle rewardInfo (tickets earned) and limit the friends invited. Dirty bits: 0x1 inviteInfo,
 * 0x2 rewardInfo, 0x4 limit, 0x8 view model replaced, 0x10 full rebind.
 */
public class IncludeInviteFriendsBindingImpl extends IncludeInviteFriendsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression are found by id; the number is their slot in
        // the bindings array, after the tagged slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.invite_token, 5);
        sViewsWithIds.put(R.id.invite_token_tip_text, 6);
        sViewsWithIds.put(R.id.tip_text, 7);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;

    public IncludeInviteFriendsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root and three text views tagged for binding, plus the four id-only
        // views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public IncludeInviteFriendsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one for each observed LiveData: inviteInfo, rewardInfo and limit.
        super(bindingComponent, root, 3
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The card opens the invite records (InviteFriendsViewModel.close -> closeEvent).
        this.mboundView0.setOnClickListener(v -> {
            if (mViewModel != null) mViewModel.close();
        });
        this.limit.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass writes every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 11 is the view model's variable id; any other id returns false, so the caller knows the
        // variable was not taken.
        if (11 == variableId) {
            setViewModel((InviteFriendsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InviteFriendsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-read all three LiveData from the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields 0 to 2 are the three LiveData; any change of one re-reads it.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized(this) {
            // A change of rewardInfo arrives as field 1, so 1L << 1 = 0x2 marks only the subtitle
            // for the next pass.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    /** The count, or the placeholder while it is unknown (-1, not loaded yet). */
    private String countText(LiveData<?> count) {
        // A null model or LiveData gives no value and so shows the placeholder; any other value is
        // shown as its string, for example 3 becomes "3".
        Object value = count != null ? count.getValue() : null;
        return value == null || Integer.valueOf(-1).equals(value) ? getRoot().getResources().getString(R.string.placeholder_value) : String.valueOf(value);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InviteFriendsViewModel viewModel = mViewModel;
        String titleText = null;
        String subtitleText = null;
        String limitText = null;

        // 0x19 is inviteInfo, model replaced or full rebind: with flags 0x2 alone this block is
        // skipped and the title keeps its text.
        if ((dirtyFlags & 0x19L) != 0) {
                LiveData<?> viewModelInviteInfo = viewModel != null ? viewModel.getInviteInfo() : null;
                // Moves the field-0 observer to this LiveData, or drops it when it is null, so
                // later changes on the current model reach onFieldChange.
                updateLiveDataRegistration(0, viewModelInviteInfo);
                titleText = countText(viewModelInviteInfo);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<?> viewModelRewardInfo = viewModel != null ? viewModel.getRewardInfo() : null;
                updateLiveDataRegistration(1, viewModelRewardInfo);
                subtitleText = countText(viewModelRewardInfo);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<?> viewModelLimit = viewModel != null ? viewModel.getLimit() : null;
                updateLiveDataRegistration(2, viewModelLimit);
                limitText = countText(viewModelLimit);
        }
        // Each text is set only under the same mask that computed it, so a view whose value was
        // not recomputed is not overwritten with null.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.title, titleText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, subtitleText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.limit, limitText);
        }
    }
}
