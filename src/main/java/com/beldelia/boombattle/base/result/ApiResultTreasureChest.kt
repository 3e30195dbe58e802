/*
 * Holds a chest response's code, message and TreasureChestBean; apiResult() returns itself for
 * codes 0 and 1 and throws SubmitState otherwise.
 */
package com.beldelia.boombattle.base.result

import com.beldelia.boombattle.base.bean.treasurechest.TreasureChestBean
import unnamed.SubmitState

open class ApiResultTreasureChest(
    val code: Int = 0,
    val message: String? = null,
    val data: TreasureChestBean? = null
) {
    fun apiResult(): ApiResultTreasureChest {
        // Unlike ApiResult, code 0 passes, so a result built with the default code is returned
        // too.
        if (code == 1 || code == 0) {
            return this;
        }
        throw SubmitState(code, message)
    }
}
