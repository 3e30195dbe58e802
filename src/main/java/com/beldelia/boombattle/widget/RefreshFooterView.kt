package com.beldelia.boombattle.widget

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/**
 * The lists' load-more footer (iv_footer, tv_footer_text). SmartRefreshLayout asks its footer to
 * take the no-more-data state; the lists show it themselves (setRefreshLoadingState), so it is
 * accepted here.
 */
class RefreshFooterView(context: Context, attrs: AttributeSet?) : SimpleComponent(context, attrs, 0), RefreshFooter {
    override fun setNoMoreData(noMoreData: Boolean) = true
}
