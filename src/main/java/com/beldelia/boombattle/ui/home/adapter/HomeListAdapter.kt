/*
 * Drives a home-screen RecyclerView with two fixed rows, each a header plus an embedded
 * VeilRecyclerFrameView. Position 0 is a two-column grid fed by normalAdapter, and position 1 is a
 * vertical list fed by goldFieldAdapter. Row data is not taken from the bound bean; convert looks
 * up gameItemsMap by view type. Each bind shows a skeleton and, when the list is non-empty,
 * replaces it after a fixed delay with a copy of the list. Child clicks are forwarded to
 * itemClickListener, tagged 0 for the grid and 1 for the list.
 */
package com.beldelia.boombattle.ui.home.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beldelia.boombattle.R
import com.beldelia.boombattle.base.bean.game.GameListBean
import com.beldelia.boombattle.base.bean.game.GameListItemBean
import com.beldelia.boombattle.base.bean.multi.BaseMultiBean
import com.beldelia.boombattle.widget.androidveil.VeilRecyclerFrameView
import com.beldelia.boombattle.widget.decoration.GridItemDecoration
import com.beldelia.boombattle.widget.decoration.RecyclerViewSpacesItemDecoration
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import unnamed.ContextUtils

/**
 * 首页列表的多条目适配器，包含普通游戏列表和金币场列表
 */
class HomeListAdapter : BaseMultiItemQuickAdapter<BaseMultiBean, BaseViewHolder>() {

    /**
     * 条目回调，参数依次为序号、列表类型（0 普通列表，1 金币场）和资源
     */
    var itemClickListener: ((Int, Int, String) -> Unit)? = null

    /**
     * 用于管理真实数据的Map
     */
    val gameItemsMap: HashMap<Int, List<GameListItemBean>> by lazy { HashMap() }

    /**
     * 普通游戏列表的适配器
     */
    val normalAdapter: GameListNormalAdapter by lazy { GameListNormalAdapter() }

    /**
     * 金币场的适配器
     */
    val goldFieldAdapter: GameGoldFieldAdapter by lazy { GameGoldFieldAdapter() }

    /**
     * The two default beans create positions 0 and 1 before any data arrives. All three registered
     * view types inflate the same layout_game_list.
     */
    init {
        addDefaultItems()
        addItemType(1, R.layout.layout_game_list)
        addItemType(2, R.layout.layout_game_list)
        addItemType(3, R.layout.layout_game_list)
    }

    /**
     * The bound bean is ignored and the list is read from gameItemsMap on every bind, so a map
     * change shows only after that row is bound again. Any other view type leaves the row as
     * inflated.
     */
    override fun convert(holder: BaseViewHolder, item: BaseMultiBean) {
        when (holder.itemViewType) {
            1 -> convertGridItem(holder, getItemsForType(1))
            2 -> convertLinearItem(holder, getItemsForType(2))
        }
    }

    /**
     * A missing key yields an empty list. For example, if gameItemsMap[2] is not yet set, the gold
     * row is veiled and no delayed refresh is scheduled, so the skeleton stays.
     */
    fun getItemsForType(type: Int): List<GameListItemBean> = gameItemsMap[type] ?: emptyList()

    /**
     * 脱离 RecyclerView 时同时清理两个子适配器的 observers
     *
     * @param recyclerView RecyclerView
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // The child adapters are fields of this adapter and are reattached to the frame views on
        // every bind.
        super.onDetachedFromRecyclerView(recyclerView)
        normalAdapter.unregisterObservers()
        goldFieldAdapter.unregisterObservers()
    }

    fun convertGridItem(holder: BaseViewHolder, list: List<GameListItemBean>) {
        val frameView = holder.getView<VeilRecyclerFrameView>(R.id.frameLayout)
        // A new two-column vertical grid manager replaces the previous one on each bind.
        frameView.setLayoutManager(GridLayoutManager(frameView.context, 2, RecyclerView.VERTICAL, false))
        if (holder.itemViewType == 1) {
            val textView = holder.getView<TextView>(R.id.name)
            val drawable = ContextCompat.getDrawable(frameView.context, R.mipmap.icon_game_list_signal)
            // setCompoundDrawables draws nothing unless bounds are set, so the icon's intrinsic
            // size is used.
            drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            textView.setCompoundDrawables(drawable, null, null, null)
            holder.setText(R.id.name, frameView.context.getString(R.string.home_list_normal_name))
            holder.setText(R.id.desc, frameView.context.getString(R.string.home_list_normal_desc))
            frameView.setAdapter(normalAdapter)
            frameView.setVeilLayout(R.layout.layout_home_list_skeleton)
            frameView.setVeilItemCount(2)
            // The row veils on every bind, so a rebind shows the skeleton again even after the
            // data was shown.
            frameView.veil()
            // 延迟后隐藏骨架屏并展示数据
            if (list.isNotEmpty()) {
                // The list is captured at bind time, so the refresh that runs 3 seconds later
                // shows that list even if the map changed meanwhile.
                frameView.postDelayed({
                    refreshNormalList(frameView, this@HomeListAdapter, list)
                }, 3000)
            }
            // The game id comes from the child adapter. List type 0 marks the normal list for
            // itemClickListener.
            normalAdapter.setCallback { gameId, resource -> itemClickListener?.invoke(gameId, 0, resource) }
        }
        // The count checks keep a rebind from stacking another decoration. Both the skeleton list
        // and the real list get the same two-column 5dp spacing.
        if (frameView.veiledRecyclerView.itemDecorationCount == 0) {
            frameView.veiledRecyclerView.addItemDecoration(GridItemDecoration(2, ContextUtils.dpToPx(5f), false, false))
        }
        if (frameView.recyclerView.itemDecorationCount == 0) {
            frameView.recyclerView.addItemDecoration(GridItemDecoration(2, ContextUtils.dpToPx(5f), false, false))
        }
    }

    fun convertLinearItem(holder: BaseViewHolder, list: List<GameListItemBean>) {
        val frameView = holder.getView<VeilRecyclerFrameView>(R.id.frameLayout)
        // LinearLayoutManager defaults to vertical orientation.
        frameView.setLayoutManager(LinearLayoutManager(frameView.context))
        if (holder.itemViewType == 2) {
            val textView = holder.getView<TextView>(R.id.name)
            val drawable = ContextCompat.getDrawable(frameView.context, R.mipmap.icon_game_list_gold)
            drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            textView.setCompoundDrawables(drawable, null, null, null)
            holder.setText(R.id.name, frameView.context.getString(R.string.home_list_coin_name))
            holder.setText(R.id.desc, frameView.context.getString(R.string.home_list_coin_desc))
            frameView.setAdapter(goldFieldAdapter)

            frameView.setVeilLayout(R.layout.layout_home_list_skeleton3)
            frameView.setVeilItemCount(2)
            frameView.veil()
            // 延迟后隐藏骨架屏并展示数据
            if (list.isNotEmpty()) {
                // The gold list is revealed after 2 seconds, one second sooner than the grid.
                frameView.postDelayed({
                    refreshGoldFieldList(frameView, this@HomeListAdapter, list)
                }, 2000)
            }
            // Tags gold-field clicks with list type 1 for itemClickListener.
            goldFieldAdapter.setCallback { gameId, resource -> itemClickListener?.invoke(gameId, 1, resource) }
        }

        // The same one-decoration guard as the grid, here using 7dp spacing values.
        if (frameView.veiledRecyclerView.itemDecorationCount == 0) {
            frameView.veiledRecyclerView.addItemDecoration(RecyclerViewSpacesItemDecoration(0, ContextUtils.dpToPx(7f), 0, ContextUtils.dpToPx(7f)))
        }
        if (frameView.recyclerView.itemDecorationCount == 0) {
            frameView.recyclerView.addItemDecoration(RecyclerViewSpacesItemDecoration(0, ContextUtils.dpToPx(7f), 0, ContextUtils.dpToPx(7f)))
        }
    }

    /**
     * Insertion order fixes the positions: the type 1 bean becomes position 0 and the type 2 bean
     * becomes position 1.
     */
    fun addDefaultItems() {
        data.add(GameListBean(itemType = 1))
        data.add(GameListBean(itemType = 2))
    }

    /**
     * The hard-coded positions match the order from addDefaultItems. Any later position uses the
     * base adapter's type.
     */
    override fun getDefItemViewType(position: Int): Int {
        return when (position) {
            0 -> 1
            1 -> 2
            else -> super.getDefItemViewType(position)
        }
    }

    private fun refreshNormalList(frameView: VeilRecyclerFrameView, adapter: HomeListAdapter, gameItems: List<GameListItemBean>) {
        // 隐藏骨架屏
        frameView.unVeil()
        // toMutableList makes a new list, so later edits to the list held in gameItemsMap do not
        // reach the child adapter.
        adapter.normalAdapter.setNewData(gameItems.toMutableList())
        // 移除骨架屏的视图
        if (frameView.veiledRecyclerView.childCount > 0) {
            frameView.veiledRecyclerView.removeAllViews()
        }
        (frameView.veiledRecyclerView.parent as? ViewGroup)?.removeView(frameView.veiledRecyclerView)
        // The cache is sized to the item count; for example, 6 games keep 6 bound views cached off
        // screen.
        frameView.recyclerView.setItemViewCacheSize(adapter.normalAdapter.itemCount)
    }

    /**
     * Follows the same steps as refreshNormalList, but for goldFieldAdapter.
     */
    private fun refreshGoldFieldList(frameView: VeilRecyclerFrameView, adapter: HomeListAdapter, gameItems: List<GameListItemBean>) {
        // 隐藏骨架屏
        frameView.unVeil()
        adapter.goldFieldAdapter.setNewData(gameItems.toMutableList())
        // 移除骨架屏的视图
        if (frameView.veiledRecyclerView.childCount > 0) {
            frameView.veiledRecyclerView.removeAllViews()
        }
        (frameView.veiledRecyclerView.parent as? ViewGroup)?.removeView(frameView.veiledRecyclerView)
        frameView.recyclerView.setItemViewCacheSize(adapter.goldFieldAdapter.itemCount)
    }
}
