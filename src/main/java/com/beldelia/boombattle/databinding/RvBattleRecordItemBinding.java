/*
 * Abstract data-binding base for a battle record list item. It holds the BattleRecordInfo variable
 * and static bind and inflate methods tied to rv_battle_record_item, and leaves setBattleRecord to
 * a concrete subclass.
 */
package com.beldelia.boombattle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldelia.boombattle.R;
import com.beldelia.boombattle.base.bean.user.BattleRecordInfo;

public abstract class RvBattleRecordItemBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setBattleRecord and returned as is by getBattleRecord; it is null
     * by default.
     */
    @Bindable
    public BattleRecordInfo mBattleRecord;

    /**
     * layItem is accepted but not kept in a field; only the component, root and local field count
     * go to ViewDataBinding.
     */
    public RvBattleRecordItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout layItem) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public BattleRecordInfo getBattleRecord() {
        return mBattleRecord;
    }

    public abstract void setBattleRecord(@Nullable BattleRecordInfo battleRecord);

    /**
     * The cast assumes the view was inflated from rv_battle_record_item.
     */
    @Deprecated
    public static RvBattleRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (RvBattleRecordItemBinding) bind(component, view, R.layout.rv_battle_record_item);
    }

    public static RvBattleRecordItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvBattleRecordItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attach set to false returns a root that is not added to any view
        // group.
        return ViewDataBinding.inflateInternal(inflater, R.layout.rv_battle_record_item, null, false,
                component);
    }

    @NonNull
    public static RvBattleRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
