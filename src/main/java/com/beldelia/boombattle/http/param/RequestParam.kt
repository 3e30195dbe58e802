/*
 * Builds the request body for each server call as a String. Each function fills only the Param
 * fields that call needs, leaves every other field at its null default, and passes the object to
 * EncryptUtil.encryptParam, whose result is returned unchanged. Only the login and
 * device-authorization requests attach device parameters. The object keeps no state, so calls may
 * come in any order.
 */
package com.beldelia.boombattle.http.param

import com.beldelia.boombattle.app.App
import unnamed.DeviceInfoUtil
import unnamed.EncryptUtil

object RequestParam {
    /**
     * Device parameters are read again on each call, with no caching, and this depends on
     * App.instance already being available.
     */
    private fun getDeviceInfo() = DeviceInfoUtil.getDeviceParam(App.instance.applicationContext)

    /**
     * 用户登录
     *
     * @param account 用户名
     * @param accountType 账号类型
     */
    fun requestLoginParam(
        account: String,
        accountType: Int,
        password: String?,
    ): String {
        // A null password leaves pwd null, the same as any field this request does not set.
        return EncryptUtil.encryptParam(
            Param(
                device = getDeviceInfo(), account = account, accountType = accountType, pwd = password
            )
        )
    }

    /**
     * 授权设备
     *
     */
    fun requestParamAuthDeviceParam(): String {
        return EncryptUtil.encryptParam(
            Param(device = getDeviceInfo())
        )
    }

    fun requestInviteValidationParam(inviteCode: String): String {
        return EncryptUtil.encryptParam(Param(inviteCode = inviteCode))
    }

    fun requestPaymentVerifyParam(payload: String): String {
        return EncryptUtil.encryptParam(Param(payload = payload))
    }

    /**
     * All three values are required here and are sent together in one Param.
     */
    fun requestCheckMatchParam(gameId: Int, captureGold: Int, resVersion: Int): String {
        return EncryptUtil.encryptParam(
            Param(
                gameId = gameId, captureGold = captureGold, resVersion = resVersion
            )
        )
    }

    /**
     * page param
     *
     * @param page 页码
     */
    fun requestPageParam(page: Int): String {
        return EncryptUtil.encryptParam(Param(page = page))
    }


    /**
     * page param
     *
     * @param pageNum 页码
     */
    fun requestPageNumParam(pageNum: Int): String {
        // Sets pageNum, not page, so the other page function is the one to use for endpoints that
        // read page.
        return EncryptUtil.encryptParam(Param(pageNum = pageNum))
    }

    /**
     * page param
     *
     * @param pageNum 页码
     * @param pageSize 页码Size
     */
    fun requestPageNumWithPageSizeParam(pageNum: Int, pageSize: Int): String {
        return EncryptUtil.encryptParam(Param(pageNum = pageNum, pageSize = pageSize))
    }


    /**
     * update user info
     *
     * @param username 用户名称
     * @param dateBirth 生日
     * @param gender 性别
     * @param avatarPath 头像路径
     */
    fun requestUpdateUserInfoParam(
        username: String, dateBirth: String, gender: Int, avatarPath: String?
    ): String {
        return EncryptUtil.encryptParam(
            Param(
                username = username,
                dateBirth = dateBirth,
                gender = gender,
                avatarPath = avatarPath
            )
        )
    }

    /**
     * game list
     * @param type 游戏类型
     */
    fun requestGameListParam(type: Int): String {
        return EncryptUtil.encryptParam(Param(type = type))
    }

    /**
     * gift card exchange
     * @param itemId 商品id
     * @param payee 收款人（非必填）
     * @param accountId 收款账户id
     * @param QRCode 二维码（非必填）
     */
    fun requestGiftCardExchange(
        itemId: String, payee: String?, accountId: String, QRCode: String?
    ): String {
        // Payee and QR code are optional and pass through as null when absent.
        return EncryptUtil.encryptParam(
            Param(
                itemId = itemId, payee = payee, accountId = accountId, qrCode = QRCode
            )
        )
    }

    fun requestLuckyDrawReward(currentNum: Int): String {
        // The current count is sent under the field name frequency.
        return EncryptUtil.encryptParam(Param(frequency = currentNum))
    }

    fun requestInstallReferrer(callbackData: String): String {
        return EncryptUtil.encryptParam(Param(callbackData = callbackData))
    }
}
