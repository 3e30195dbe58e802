/*
 * Wraps a response's code, message and data; apiResult() returns the object only when code is 1,
 * otherwise it throws SubmitState.
 */
package com.beldelia.boombattle.base.result

import unnamed.SubmitState

open class ApiResult<T>(
    val code: Int = 0,
    val message: String? = null,
    val data: T? = null
) {
    fun apiResult(): ApiResult<T> {
        if (code != 1) {
            throw SubmitState(code, message)
        }
        return this
    }
}
