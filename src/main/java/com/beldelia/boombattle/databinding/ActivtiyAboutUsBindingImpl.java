/*
 * Concrete binding for the about screen, which fills its texts from string resources and from
 * AppUtils.getFooterText and getInfoText rather than from variables. The constructor maps six view
 * slots, wires the fields and marks the layout dirty. On a full invalidation, executeBindings sets
 * the header title and the three TextViews, and on every pass it runs the header's pending
 * bindings. mDirtyFlags, guarded by the lock on this, holds one bit for header changes and one for
 * a full rebind.
 */
package com.beldelia.boombattle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.beldelia.boombattle.BR;
import com.beldelia.boombattle.R;

import unnamed.AppUtils;

public class ActivtiyAboutUsBindingImpl extends ActivtiyAboutUsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The slots are 0 the root, 1 the footer, 2 the info text, 3 the description, 4 the
        // included header and 5 the logo found by ID.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_header"},
            new int[] {4},
            new int[] {R.layout.include_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appLogo, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivtiyAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivtiyAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (com.beldelia.boombattle.databinding.IncludeHeaderBinding) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Once the views are mapped, their tags are cleared so they no longer hold binding
        // markers.
        this.appDescription.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.header);
        this.appInfoText.setTag(null);
        this.appFooter.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass fills every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that sets the texts, so each invalidation leads to a full
                // refill.
                mDirtyFlags = 0x2L;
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
        // Pending work in the included header also counts.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included header shares this lifecycle owner.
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
            // A header change sets bit 0x1, which schedules a pass but leaves the texts alone,
            // because only 0x2 sets them.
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
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass marks fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The header title is a string resource read through the root's resources.
            header.setText(getRoot().getResources().getString(2131952052));
            // The description is three string resources joined in order with no separator.
            TextViewBindingAdapter.setText(this.appDescription,
                    this.appDescription.getResources().getString(2131952040)
                    + this.appDescription.getResources().getString(2131952063)
                    + this.appDescription.getResources().getString(2131952041));
            // The footer and info texts are computed from the root's context on each full rebind.
            TextViewBindingAdapter.setText(this.appFooter, AppUtils.getFooterText(getRoot().getContext()));
            TextViewBindingAdapter.setText(this.appInfoText, AppUtils.getInfoText(getRoot().getContext()));
        }
        // Runs after setText, so the header shows its title within this same pass.
        executeBindingsOn(header);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
