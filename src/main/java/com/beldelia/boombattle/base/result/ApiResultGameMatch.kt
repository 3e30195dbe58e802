/*
 * Holds a match response's code, message and GameMatchBean; apiResult() returns itself for codes 1
 * to 4 and otherwise throws SubmitState.
 */
package com.beldelia.boombattle.base.result

import com.beldelia.boombattle.base.bean.game.GameMatchBean
import unnamed.SubmitState

open class ApiResultGameMatch(
    val code: Int = 0,
    val message: String? = null,
    val data: GameMatchBean? = null
) {
    fun apiResult(): ApiResultGameMatch {
        // The default code 0 is not in this set, so a result built without a code throws.
        if (code == 1 || code == 2 || code == 3 || code == 4) {
            return this;
        }
        throw SubmitState(code, message)
    }
}
