package com.beldelia.boombattle.base.result

import com.beldelia.boombattle.base.bean.user.UserBean
import unnamed.SubmitState

open class ApiResultAuthDevice(
    val code: Int = 0,
    val message: String? = null,
    val data: UserBean? = null
) {
    /**
     * Codes 1 and 2 always pass; code 0 with null data throws.
     */
    fun apiResult(): ApiResultAuthDevice {
        // Code 0 is only accepted when the returned user carries an update
        if (code == 1 || code == 2 || (code==0 && data?.hasUpdate == true)) {
            return this;
        }
        throw SubmitState(code, message)
    }
}
