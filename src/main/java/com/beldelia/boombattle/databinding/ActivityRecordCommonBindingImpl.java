/*
 * Concrete binding for the record list layout that keeps the header title in step with mTitle. The
 * constructor maps the layout's views into a six-slot array, wires the fields and marks everything
 * dirty. setTitle and header changes set bits in mDirtyFlags and request a rebind; executeBindings
 * later takes and clears those bits, sets the header text when needed and then runs the header's
 * own bindings. The lock on this guards mDirtyFlags between the setters and the binding pass.
 */
package com.beldelia.boombattle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.beldelia.boombattle.BR;
import com.beldelia.boombattle.R;

public class ActivityRecordCommonBindingImpl extends ActivityRecordCommonBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots: 0 is the root, 1 the refresh layout, 2 and 3 the refresh
        // header and footer views, 4 the included header and 5 the RecyclerView found by ID.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 0, the root, holds one include of include_header, which is placed in slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"include_header"},
            new int[] {4},
            new int[] {R.layout.include_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityRecordCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityRecordCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the header is field 0, which matches
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.beldelia.boombattle.databinding.IncludeHeaderBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.header);
        this.mRefreshLayout.setTag(null);
        // Slots 2 and 3 can be empty, so each is bound only when present, and the resulting
        // bindings are not kept.
        if (bindings[2] != null) {
            IncludeRefreshHeaderBinding.bind((View) bindings[2]);
        }
        if (bindings[3] != null) {
            IncludeRefreshFooterBinding.bind((View) bindings[3]);
        }
        setRootTag(root);
        // Marks the whole layout dirty, so the first pass sets the header text even while the
        // title is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the title's variable id, the same one passed to notifyPropertyChanged; any other id
        // returns false, telling the caller this layout has no such variable.
        if (1 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included header observes the same lifecycle owner.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.beldelia.boombattle.databinding.IncludeHeaderBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeHeader(com.beldelia.boombattle.databinding.IncludeHeaderBinding HeaderBinding, int fieldId) {
        switch (fieldId) {
            // Any change to the header binding sets bit 0x1, which makes hasPendingBindings true
            // but does not set the header text again.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        // 0x6 is the title bit plus the full-rebind bit. A header-only change (0x1) skips
        // header.setText.
        if ((dirtyFlags & 0x6L) != 0) {
            header.setText(title);
        }
        executeBindingsOn(header);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
