/*
 * Turns an inflated view and its layout ID into the matching generated binding object, and turns
 * tag strings and local property IDs back into layout IDs and names. Lookups run in two stages:
 * resourceToLocalId first folds each layout ID into a small local number from 1 to 24, and a
 * switch on that number then checks the root view's tag before constructing the binding class for
 * that layout. InnerLayoutIdLookup holds the same 24 layout IDs keyed by tag string, so
 * getLayoutId is the inverse of the tag check done in getDataBinder. InnerBrLookup maps local
 * property IDs to property names for convertBrIdToString. All tables are filled in static
 * initializers and only read afterwards, and collectDependencies hands the caller one further
 * mapper from the binding-adapters library.
 */
package com.beldelia.boombattle;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beldelia.boombattle.databinding.ActivityInviteFriendsBindingImpl;
import com.beldelia.boombattle.databinding.ActivityRecordCommonBindingImpl;
import com.beldelia.boombattle.databinding.ActivtiyAboutUsBindingImpl;
import com.beldelia.boombattle.databinding.DialogLuckyDrawBindingImpl;
import com.beldelia.boombattle.databinding.DialogTreasureChestBindingImpl;
import com.beldelia.boombattle.databinding.FragmentHomeBindingImpl;
import com.beldelia.boombattle.databinding.FragmentInviteByCodeBindingImpl;
import com.beldelia.boombattle.databinding.FragmentInviteByLinkBindingImpl;
import com.beldelia.boombattle.databinding.FragmentSettingMainBindingImpl;
import com.beldelia.boombattle.databinding.FragmentStoreBindingImpl;
import com.beldelia.boombattle.databinding.FragmentUserBindingImpl;
import com.beldelia.boombattle.databinding.IncludeHeaderBindingImpl;
import com.beldelia.boombattle.databinding.IncludeInviteFriendsBindingImpl;
import com.beldelia.boombattle.databinding.LayoutAfterLoginUserInfoBindingImpl;
import com.beldelia.boombattle.databinding.LayoutHeaderInfoBindingImpl;
import com.beldelia.boombattle.databinding.LayoutHomeActionBarBindingImpl;
import com.beldelia.boombattle.databinding.RvBattleRecordItemBindingImpl;
import com.beldelia.boombattle.databinding.RvExchangeRecordItemBindingImpl;
import com.beldelia.boombattle.databinding.RvGoldRecordItemBindingImpl;
import com.beldelia.boombattle.databinding.RvInviteRecordItemBindingImpl;
import com.beldelia.boombattle.databinding.RvRankListHeaderBindingImpl;
import com.beldelia.boombattle.databinding.RvRankListMineBindingImpl;
import com.beldelia.boombattle.databinding.RvRankNormalItemBindingImpl;
import com.beldelia.boombattle.databinding.RvStoreItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout handled here needs an entry in three places kept in step: resourceToLocalId, a case
 * with its tag string in the single-view getDataBinder, and InnerLayoutIdLookup; a layout present
 * in only some of them makes lookups return null or 0 without an error.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout IDs and values are local case numbers; SparseIntArray.get returns 0 for a
     * missing key, which is why local numbers start at 1 and 0 can mean the layout is not one this
     * mapper knows. The initial capacity of 24 matches the 24 entries put below.
     */
    public static final SparseIntArray resourceToLocalId = new SparseIntArray(24);

    static {
        // Keys are put in ascending order, the same order as InnerLayoutIdLookup; the local
        // numbers only need to be distinct and agree with the switch cases in getDataBinder.
        resourceToLocalId.put(2131558434, 1);
        resourceToLocalId.put(2131558437, 2);
        resourceToLocalId.put(2131558440, 3);
        resourceToLocalId.put(2131558477, 4);
        resourceToLocalId.put(2131558482, 5);
        resourceToLocalId.put(2131558487, 6);
        resourceToLocalId.put(2131558488, 7);
        resourceToLocalId.put(2131558489, 8);
        resourceToLocalId.put(2131558493, 9);
        resourceToLocalId.put(2131558494, 10);
        resourceToLocalId.put(2131558495, 11);
        resourceToLocalId.put(2131558497, 12);
        resourceToLocalId.put(2131558498, 13);
        resourceToLocalId.put(2131558502, 14);
        resourceToLocalId.put(2131558504, 15);
        resourceToLocalId.put(2131558505, 16);
        resourceToLocalId.put(2131558592, 17);
        resourceToLocalId.put(2131558595, 18);
        resourceToLocalId.put(2131558598, 19);
        resourceToLocalId.put(2131558600, 20);
        resourceToLocalId.put(2131558601, 21);
        resourceToLocalId.put(2131558602, 22);
        resourceToLocalId.put(2131558603, 23);
        resourceToLocalId.put(2131558604, 24);
    }

    /**
     * Returns a new one-element list on every call, so a caller that keeps or changes the list
     * does not affect later calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Only the binding-adapters library has data-bound layouts; the adapter and binding
        // libraries here bring none.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The fully qualified name is needed because the library class has the same simple name as
        // this class.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Returns a binding only for the layouts in resourceToLocalId; any other layout ID yields null
     * rather than an exception.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, 2131558487 gives local number 6, while an ID absent from the table gives 0
        // and falls straight through to the null return.
        int localizedLayoutId = resourceToLocalId.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only once the layout is known to be one of this mapper's, so views
            // from other layouts need no tag here.
            final Object tag = view.getTag();
            // A known layout whose root view has no tag is an error rather than a miss, since the
            // tag decides which binding may be built.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Local numbers 1 to 24 each have a case, in the same order as the table, and every
            // case either returns a binding or throws.
            switch (localizedLayoutId) {
                case 1: {
                    // The literal is the receiver of equals, so a tag that is not a String simply
                    // fails the comparison instead of causing a cast error; only a string equal to
                    // the expected layout tag passes.
                    if ("layout/activity_invite_friends_0".equals(tag)) {
                        return new ActivityInviteFriendsBindingImpl(component, view);
                    }
                    // A known layout with the wrong tag throws, naming the layout and echoing the
                    // received tag so the mismatch can be traced.
                    throw new IllegalArgumentException("The tag for activity_invite_friends is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/activity_record_common_0".equals(tag)) {
                        return new ActivityRecordCommonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_record_common is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/activtiy_about_us_0".equals(tag)) {
                        return new ActivtiyAboutUsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activtiy_about_us is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/dialog_lucky_draw_0".equals(tag)) {
                        return new DialogLuckyDrawBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_lucky_draw is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/dialog_treasure_chest_0".equals(tag)) {
                        return new DialogTreasureChestBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_treasure_chest is invalid. Received: " + tag);
                }
                case 6: {
                    // Worked case: layoutId 2131558487 maps to 6, and a root view tagged
                    // "layout/fragment_home_0" produces a FragmentHomeBindingImpl bound to that
                    // view and component.
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/fragment_invite_by_code_0".equals(tag)) {
                        return new FragmentInviteByCodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_invite_by_code is invalid. Received: " + tag);
                }
                case 8: {
                    if ("layout/fragment_invite_by_link_0".equals(tag)) {
                        return new FragmentInviteByLinkBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_invite_by_link is invalid. Received: " + tag);
                }
                case 9: {
                    if ("layout/fragment_setting_main_0".equals(tag)) {
                        return new FragmentSettingMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_setting_main is invalid. Received: " + tag);
                }
                case 10: {
                    if ("layout/fragment_store_0".equals(tag)) {
                        return new FragmentStoreBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_store is invalid. Received: " + tag);
                }
                case 11: {
                    if ("layout/fragment_user_0".equals(tag)) {
                        return new FragmentUserBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
                }
                case 12: {
                    if ("layout/include_header_0".equals(tag)) {
                        return new IncludeHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_header is invalid. Received: " + tag);
                }
                case 13: {
                    if ("layout/include_invite_friends_0".equals(tag)) {
                        return new IncludeInviteFriendsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_invite_friends is invalid. Received: " + tag);
                }
                case 14: {
                    if ("layout/layout_after_login_user_info_0".equals(tag)) {
                        return new LayoutAfterLoginUserInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_after_login_user_info is invalid. Received: " + tag);
                }
                case 15: {
                    if ("layout/layout_header_info_0".equals(tag)) {
                        return new LayoutHeaderInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_header_info is invalid. Received: " + tag);
                }
                case 16: {
                    if ("layout/layout_home_action_bar_0".equals(tag)) {
                        return new LayoutHomeActionBarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_home_action_bar is invalid. Received: " + tag);
                }
                case 17: {
                    if ("layout/rv_battle_record_item_0".equals(tag)) {
                        return new RvBattleRecordItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for rv_battle_record_item is invalid. Received: " + tag);
                }
                case 18: {
                    if ("layout/rv_exchange_record_item_0".equals(tag)) {
                        return new RvExchangeRecordItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for rv_exchange_record_item is invalid. Received: " + tag);
                }
                case 19: {
                    if ("layout/rv_gold_record_item_0".equals(tag)) {
                        return new RvGoldRecordItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for rv_gold_record_item is invalid. Received: " + tag);
                }
                case 20: {
                    if ("layout/rv_invite_record_item_0".equals(tag)) {
                        return new RvInviteRecordItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for rv_invite_record_item is invalid. Received: " + tag);
                }
                case 21: {
                    if ("layout/rv_rank_list_header_0".equals(tag)) {
                        return new RvRankListHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for rv_rank_list_header is invalid. Received: " + tag);
                }
                case 22: {
                    if ("layout/rv_rank_list_mine_0".equals(tag)) {
                        return new RvRankListMineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for rv_rank_list_mine is invalid. Received: " + tag);
                }
                case 23: {
                    if ("layout/rv_rank_normal_item_0".equals(tag)) {
                        return new RvRankNormalItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for rv_rank_normal_item is invalid. Received: " + tag);
                }
                case 24: {
                    if ("layout/rv_store_item_0".equals(tag)) {
                        return new RvStoreItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for rv_store_item is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout ID is not in resourceToLocalId, since the table holds only
        // local numbers 1 to 24 and each of those cases returns or throws.
        return null;
    }

    /**
     * Multi-root variant: a null or empty array returns null, and for a known layout a missing tag
     * on the first view throws, but no layout has a case here, so every other path also returns
     * null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The empty-array check has to come before views[0] is read, or an empty array would throw
        // ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = resourceToLocalId.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked; the remaining views are not read.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Inverse of the tag check in getDataBinder: "layout/fragment_home_0" returns 2131558487,
     * which resourceToLocalId then maps to case 6.
     */
    @Override
    public int getLayoutId(String tag) {
        // HashMap would also accept a null key and return null, which the check below turns into
        // 0, so this early return only shortcuts that path.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unknown tags give 0 rather than null; the explicit null check is needed because unboxing
        // a null Integer would throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the property name for a local ID, or null for an ID outside 0 to 11, since
     * SparseArray.get returns null for missing keys; for example 11 gives "viewmodel" and 12 gives
     * null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Abstract and holding only a static table, it cannot be instantiated directly; the table is
     * built when the class is first initialized, on the first access to sKeys from
     * convertBrIdToString.
     */
    public abstract static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(12);

        static {
            // ID 0 is "_all"; the remaining names follow alphabetical order with consecutive IDs 1
            // to 11.
            sKeys.put(0, "_all");
            sKeys.put(1, "headerTitle");
            sKeys.put(2, "headerviewmodel");
            sKeys.put(3, "info");
            sKeys.put(4, "position");
            sKeys.put(5, "recordInfo");
            sKeys.put(6, "secondInfo");
            sKeys.put(7, "skuItem");
            sKeys.put(8, "thirdInfo");
            sKeys.put(9, "topInfo");
            sKeys.put(10, "type");
            sKeys.put(11, "viewmodel");
        }
    }

    /**
     * Same static-table pattern as InnerBrLookup, initialized on the first access to sKeys from
     * getLayoutId.
     */
    public abstract static class InnerLayoutIdLookup {
        /**
         * Each value here must equal a key of resourceToLocalId, so that a tag resolved by
         * getLayoutId can be handed back to getDataBinder and reach the matching case.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

        static {
            // The tag strings are the same literals the switch compares against, so a typo in
            // either place breaks the round trip for that layout.
            sKeys.put("layout/activity_invite_friends_0", 2131558434);
            sKeys.put("layout/activity_record_common_0", 2131558437);
            sKeys.put("layout/activtiy_about_us_0", 2131558440);
            sKeys.put("layout/dialog_lucky_draw_0", 2131558477);
            sKeys.put("layout/dialog_treasure_chest_0", 2131558482);
            sKeys.put("layout/fragment_home_0", 2131558487);
            sKeys.put("layout/fragment_invite_by_code_0", 2131558488);
            sKeys.put("layout/fragment_invite_by_link_0", 2131558489);
            sKeys.put("layout/fragment_setting_main_0", 2131558493);
            sKeys.put("layout/fragment_store_0", 2131558494);
            sKeys.put("layout/fragment_user_0", 2131558495);
            sKeys.put("layout/include_header_0", 2131558497);
            sKeys.put("layout/include_invite_friends_0", 2131558498);
            sKeys.put("layout/layout_after_login_user_info_0", 2131558502);
            sKeys.put("layout/layout_header_info_0", 2131558504);
            sKeys.put("layout/layout_home_action_bar_0", 2131558505);
            sKeys.put("layout/rv_battle_record_item_0", 2131558592);
            sKeys.put("layout/rv_exchange_record_item_0", 2131558595);
            sKeys.put("layout/rv_gold_record_item_0", 2131558598);
            sKeys.put("layout/rv_invite_record_item_0", 2131558600);
            sKeys.put("layout/rv_rank_list_header_0", 2131558601);
            sKeys.put("layout/rv_rank_list_mine_0", 2131558602);
            sKeys.put("layout/rv_rank_normal_item_0", 2131558603);
            sKeys.put("layout/rv_store_item_0", 2131558604);
        }
    }
}
