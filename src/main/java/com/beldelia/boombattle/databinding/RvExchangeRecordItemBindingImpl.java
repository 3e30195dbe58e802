/*
 * Binds one ExchangeRecordInfo to five TextViews of a list row through the data binding runtime.
 * setExchangeRecord or invalidateAll set a dirty bit under the object lock and request a rebind.
 * executeBindings then takes and clears those bits under the same lock, derives the status label
 * and its color from the record's status, and writes all five views in one pass. Status 0, 1, 2
 * and any other value each get their own string, while 0, 1 and the rest each get their own color.
 */
package com.beldelia.boombattle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.beldelia.boombattle.base.bean.exchange.ExchangeRecordInfo;

public class RvExchangeRecordItemBindingImpl extends RvExchangeRecordItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x2 before the
     * first bind. The methods below read and change it under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    public RvExchangeRecordItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array: index 0 holds the root ConstraintLayout and
        // indexes 1 to 5 hold the TextViews handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public RvExchangeRecordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This overwrites the flags rather than ORing them, so a pending 0x1 merges into the full
        // rebind; both bits lead through the same branches.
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
        // Only variable id 5 is accepted, and any other id returns false. An object that is not an
        // ExchangeRecordInfo fails the cast with ClassCastException.
        if (5 == variableId) {
            setExchangeRecord((ExchangeRecordInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExchangeRecord(@Nullable ExchangeRecordInfo ExchangeRecord) {
        // Null is accepted: executeBindings then passes null for the four plain texts and treats
        // the status as 0.
        this.mExchangeRecord = ExchangeRecord;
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
            // The flags are copied and cleared under the lock, so a setter called mid-bind sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1: record changed, 0x2: full rebind; the higher bits mark which branches below are needed
        ExchangeRecordInfo exchangeRecord = mExchangeRecord;
        String exchangeRecordPrice = null;
        int exchangeRecordStatus = 0;
        String exchangeRecordRemark = null;
        String exchangeRecordTime = null;
        String exchangeRecordCardName = null;
        // status == 0
        boolean exchangeRecordStatusIsZero = false;
        // status == 1
        boolean exchangeRecordStatusIsOne = false;
        int exchangeRecordStatusColor = 0;
        String exchangeRecordStatusText = null;

        // With a null record the status stays 0, so the zero branch is taken. Status 0 sets 0x8
        // and 0x80, and any other status sets 0x4 and 0x40; these bits steer the blocks below.
        if ((dirtyFlags & 0x3L) != 0) {

                    if (exchangeRecord != null) {
                        exchangeRecordPrice = exchangeRecord.getPrice();
                        exchangeRecordStatus = exchangeRecord.getStatus();
                        exchangeRecordRemark = exchangeRecord.getRemark();
                        exchangeRecordTime = exchangeRecord.getTime();
                        exchangeRecordCardName = exchangeRecord.getCardName();
                    }

                    exchangeRecordStatusIsZero = exchangeRecordStatus == 0;
                if((dirtyFlags & 0x3L) != 0) {
                    if(exchangeRecordStatusIsZero) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x40L;
                    }
                }
        }

        // Reached only for a non-zero status. Status 1 gets color 2131099832 and bit 0x200, while
        // any other non-zero status gets color 2131099819 and bit 0x100.
        if ((dirtyFlags & 0x44L) != 0) {

                if (exchangeRecord != null) {
                    exchangeRecordStatus = exchangeRecord.getStatus();
                }

                exchangeRecordStatusIsOne = exchangeRecordStatus == 1;
            if((dirtyFlags & 0x40L) != 0) {
                if(exchangeRecordStatusIsOne) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x4L) != 0) {
                if(exchangeRecordStatusIsOne) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x4L) != 0) {
                if(exchangeRecordStatusIsOne) {
                        exchangeRecordStatusColor = getColorFromResource(textView3, 2131099832);
                }
                else {
                        exchangeRecordStatusColor = getColorFromResource(textView3, 2131099819);
                }
            }
        }

        // Status 0 overrides the color with 2131099818. Without 0x1 or 0x2 the color resets to 0,
        // but no view is written in that case.
        if ((dirtyFlags & 0x3L) != 0) {

                if(exchangeRecordStatusIsZero) {
                    exchangeRecordStatusColor = getColorFromResource(textView3, 2131099818);
                }
        }
        else {
                exchangeRecordStatusColor = 0;
        }

        // Only statuses other than 0 and 1 reach here. Status 2 takes string 2131951774, while a
        // status such as 7 or -1 takes 2131951773.
        if ((dirtyFlags & 0x100L) != 0) {

                // status == 2
                boolean exchangeRecordStatusIsTwo = exchangeRecordStatus == 2;
            if((dirtyFlags & 0x100L) != 0) {
                if(exchangeRecordStatusIsTwo) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                exchangeRecordStatusText = textView3.getResources().getString(exchangeRecordStatusIsTwo ? 2131951774 : 2131951773);
        }

            // Status 1 takes string 2131951775. For status 0, where 0x40 is not set, the text is
            // cleared here and the next block sets 2131951778.
            if ((dirtyFlags & 0x40L) != 0) {
                if(exchangeRecordStatusIsOne) {
                    exchangeRecordStatusText = textView3.getResources().getString(2131951775);
                }
            }
            else {
                exchangeRecordStatusText = null;
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if(exchangeRecordStatusIsZero) {
                    exchangeRecordStatusText = textView3.getResources().getString(2131951778);
                }
            }
            else {
                exchangeRecordStatusText = null;
            }

        // textView3 receives the status label and its color together, so one status change updates
        // both in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.textView1, exchangeRecordRemark);
            TextViewBindingAdapter.setText(this.textView2, exchangeRecordPrice);
            TextViewBindingAdapter.setText(this.textView3, exchangeRecordStatusText);
            this.textView3.setTextColor(exchangeRecordStatusColor);
            TextViewBindingAdapter.setText(this.textView4, exchangeRecordTime);
            TextViewBindingAdapter.setText(this.textView5, exchangeRecordCardName);
        }
    }
}
