/*
 * Shows one battle record in a list row. setBattleRecord stores the record and requests a rebind,
 * and executeBindings later writes the game name, the time, a win or loss string and the gold into
 * the four tagged text views. Nothing is observed, so the row changes only when a record is set
 * again or the binding is invalidated.
 */
package com.beldelia.boombattle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.beldelia.boombattle.R;
import com.beldelia.boombattle.base.bean.user.BattleRecordInfo;

/**
 * Binds one BattleRecordInfo: game name, time, result (isVictory 1 is a win) and the gold of the
 * battle. 0x1 marks a new record, 0x2 a full rebind.
 */
public class RvBattleRecordItemBindingImpl extends RvBattleRecordItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only lay_item is found by id, into slot 5 after the five tagged views.
        sViewsWithIds.put(R.id.lay_item, 5);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;

    public RvBattleRecordItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, four tagged text views and lay_item.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public RvBattleRecordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no LiveData or observable is watched, which is why onFieldChange
        // always answers false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The full-rebind bit makes the first pass write all four texts, even before a record is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 5 is the record's variable id; any other id is refused with false.
        if (5 == variableId) {
            setBattleRecord((BattleRecordInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBattleRecord(@Nullable BattleRecordInfo BattleRecord) {
        this.mBattleRecord = BattleRecord;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the lock, so a record set during this pass
            // requests a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BattleRecordInfo battleRecord = mBattleRecord;
        String battleRecordGameName = null;
        String battleRecordCreateTime = null;
        String battleRecordResultText = null;
        String battleRecordGoldText = null;

        // Either bit recomputes all four texts together; there is no separate mask for each text.
        if ((dirtyFlags & 0x3L) != 0) {
                int battleRecordIsVictory = 0;
                int battleRecordGold = 0;
                // With a null record, name and time stay null, isVictory stays 0 and gold stays 0,
                // so the row shows the defeat string and "0".
                if (battleRecord != null) {
                    battleRecordGameName = battleRecord.getGameName();
                    battleRecordCreateTime = battleRecord.getCreateTime();
                    battleRecordIsVictory = battleRecord.isVictory();
                    battleRecordGold = battleRecord.getGold();
                }
                // Only isVictory 1 counts as a win: a record with 1 and gold 250 shows the victory
                // string and "250", while 0 or 2 shows the defeat string.
                battleRecordResultText = mboundView3.getResources().getString((battleRecordIsVictory == 1) ? R.string.battle_result_victory : R.string.battle_result_defeat);
                battleRecordGoldText = String.valueOf(battleRecordGold);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, battleRecordGameName);
            TextViewBindingAdapter.setText(this.mboundView2, battleRecordCreateTime);
            TextViewBindingAdapter.setText(this.mboundView3, battleRecordResultText);
            TextViewBindingAdapter.setText(this.mboundView4, battleRecordGoldText);
        }
    }
}
