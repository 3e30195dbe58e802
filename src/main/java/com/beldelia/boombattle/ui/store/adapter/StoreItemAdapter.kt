/*
 * Binds each SkuItem into the rv_store_item data-binding layout. convert sets the item variable
 * and runs executePendingBindings right away, so a recycled row shows its new item at once instead
 * of on a later frame.
 */
package com.beldelia.boombattle.ui.store.adapter

import com.beldelia.boombattle.R
import com.beldelia.boombattle.base.bean.store.SkuItem
import com.beldelia.boombattle.databinding.RvStoreItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class StoreItemAdapter : BaseQuickAdapter<SkuItem, BaseDataBindingHolder<RvStoreItemBinding>>(R.layout.rv_store_item) {
    override fun convert(holder: BaseDataBindingHolder<RvStoreItemBinding>, item: SkuItem) {
        val binding = holder.dataBinding as RvStoreItemBinding
        binding.skuItem = item
        binding.executePendingBindings()
    }
}
