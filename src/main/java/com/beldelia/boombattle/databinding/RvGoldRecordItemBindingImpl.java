/*
 * Shows one gold record in a list row. setGoldRecordInfo stores the record and requests a rebind,
 * and executeBindings then writes its description and transaction text into the two tagged text
 * views and the amount into recordText. No field is observed, so a new value appears only when a
 * record is set again or the binding is invalidated.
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
import com.beldelia.boombattle.base.bean.user.GoldRecordInfo;

/**
 * Binds one GoldRecordInfo: its description and transaction text in the content column, the
 * amount in recordText. 0x1 marks a new record, 0x2 a full rebind.
 */
public class RvGoldRecordItemBindingImpl extends RvGoldRecordItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // layout_record_content is looked up by id into slot 4; slots 0 to 3 are the tagged views.
        sViewsWithIds.put(R.id.layout_record_content, 4);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;

    public RvGoldRecordItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public RvGoldRecordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields; the base class gets the content layout and recordText from slot 3.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Clearing the binding tags once mapBindings has read them leaves the views untagged.
        this.recordText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set, so the first pass writes the texts even with no
                // record.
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
        // 5 is the record's variable id; any other id returns false.
        if (5 == variableId) {
            setGoldRecordInfo((GoldRecordInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoldRecordInfo(@Nullable GoldRecordInfo GoldRecordInfo) {
        this.mGoldRecordInfo = GoldRecordInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is watched, because there are zero local fields, so no field change is ever
        // handled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a record set during this pass trigger another pass.
            mDirtyFlags = 0;
        }
        GoldRecordInfo goldRecordInfo = mGoldRecordInfo;
        String goldRecordInfoDesc = null;
        String goldRecordInfoTransaction = null;
        String goldRecordInfoNumberText = null;

        // Either bit of 0x3, a new record or a full rebind, recomputes all three texts.
        if ((dirtyFlags & 0x3L) != 0) {
                int goldRecordInfoNumber = 0;
                // A null record leaves desc and transaction null and the number 0, which is shown
                // as "0".
                if (goldRecordInfo != null) {
                    goldRecordInfoDesc = goldRecordInfo.getDesc();
                    goldRecordInfoTransaction = goldRecordInfo.getTransaction();
                    goldRecordInfoNumber = goldRecordInfo.getNumber();
                }
                // The amount is shown as its plain decimal value: -30 gives "-30" and 120 gives
                // "120"; no sign is added.
                goldRecordInfoNumberText = String.valueOf(goldRecordInfoNumber);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, goldRecordInfoDesc);
            TextViewBindingAdapter.setText(this.mboundView2, goldRecordInfoTransaction);
            TextViewBindingAdapter.setText(this.recordText, goldRecordInfoNumberText);
        }
    }
}
