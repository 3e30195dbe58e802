/*
 * Wraps a list of invite relations with an isLast flag, defaulting to empty and false.
 */
package com.beldelia.boombattle.base.bean.invite

data class InviteRecordBean(
    val inviteRelation: List<InviteRelation> = emptyList(),
    val isLast: Boolean = false,
)
