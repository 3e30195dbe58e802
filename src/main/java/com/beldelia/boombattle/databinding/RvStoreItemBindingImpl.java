/*
 * Implements the store row binding for one SkuItem across four views. setSkuItem stores the item,
 * sets bit 0x1 and requests a rebind; invalidateAll sets 0x2 to force a full refresh.
 * executeBindings takes and clears the bits, reads the icon URL and SkuDetails title and price,
 * and writes all three views whenever either bit is set.
 */
package com.beldelia.boombattle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.billingclient.api.SkuDetails;
import com.beldelia.boombattle.base.bean.store.SkuItem;

import unnamed.ImageBindingAdapter;

/**
 * Binds a store row: an image from the icon URL, a label from a string resource followed by
 * getPrice(), and the text of getTitle().
 */
public class RvStoreItemBindingImpl extends RvStoreItemBinding  {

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
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public RvStoreItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds four views with no included layouts, indexed 0 to 3 as the next
        // constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RvStoreItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // invalidateAll here replaces the all-ones initial value of mDirtyFlags with 0x2, so the
        // first pass binds every view.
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
        // Id 7 matches notifyPropertyChanged(7) in setSkuItem. Any other id returns false, and a
        // non-SkuItem value for id 7 throws ClassCastException at the cast.
        if (7 == variableId) {
            setSkuItem((SkuItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSkuItem(@Nullable SkuItem SkuItem) {
        this.mSkuItem = SkuItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one lock means a setSkuItem call during this pass
        // schedules another rebind rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SkuItem skuItem = mSkuItem;
        SkuDetails skuItemSkuDetails = null;
        java.lang.String skuItemIconUrl = null;
        java.lang.String skuItemSkuDetailsTitle = null;
        java.lang.String skuItemSkuDetailsPrice = null;
        java.lang.String mboundView2Text = null;

        // Both defined bits fall inside 0x3, so every setSkuItem or invalidateAll call refreshes
        // all three bound views.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves the icon URL and SkuDetails null, so the image loader
                // receives null and the title view is cleared.
                if (skuItem != null) {
                    skuItemSkuDetails = skuItem.getSkuDetails();
                    skuItemIconUrl = skuItem.getIconUrl();
                }

                // An item without SkuDetails still binds its icon, but the title is null and the
                // price is null.
                if (skuItemSkuDetails != null) {
                    skuItemSkuDetailsTitle = skuItemSkuDetails.getTitle();
                    skuItemSkuDetailsPrice = skuItemSkuDetails.getPrice();
                }

                // Java string concatenation turns a null getPrice() into the literal text "null" after
                // the resource string.
                mboundView2Text = mboundView2.getResources().getString(2131952001) + skuItemSkuDetailsPrice;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image loads from the URL string through the project's adapter, and the title
            // from SkuDetails goes to mboundView3.
            ImageBindingAdapter.loadImage(this.mboundView1, skuItemIconUrl);
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
            TextViewBindingAdapter.setText(this.mboundView3, skuItemSkuDetailsTitle);
        }
    }
    // dirty flag bits: 0x1 skuItem, 0x2 rebind all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
