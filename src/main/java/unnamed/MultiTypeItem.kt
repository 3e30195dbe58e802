package unnamed

import com.chad.library.adapter.base.entity.MultiItemEntity

/** A list item that tells a multi-type adapter its view type: BRVAH's MultiItemEntity. */
typealias MultiTypeItem = MultiItemEntity
