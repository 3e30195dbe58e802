package com.beldelia.boombattle.http.param

import com.gl.baselibrary.utils.encryp.AndroidAdsParam
import unnamed.BaseParam

/**
 * Every field defaults to null, so each request builder sets only the fields its call needs and
 * leaves the rest null.
 */
internal class Param(
    val device: AndroidAdsParam? = null,//客户端设备手机参数
    val inviteCode: String? = null,//邀请码
    val page: Int? = null,//页码
    val pageNum: Int? = null,//页码
    val pageSize: Int? = null,//分页数量
    val account: String? = null,//用户名
    val accountType: Int? = null,//账号类型
    val username: String? = null,//玩家昵称
    val dateBirth: String? = null,
    val gender: Int? = null,
    val avatarPath: String? = null,//用户头像路径
    val type: Int? = null,//游戏类型
    val itemId: String? = null,//商品id
    val payee: String? = null,//（非必填）收款人
    val accountId: String? = null,//收款账户id
    val qrCode: String? = null,//（非必填）
    val gameId: Int? = null,//游戏房间Id
    val captureGold: Int? = null,//捕获金币数值
    val resVersion: Int? = null,//配置文件的版本
    val payload: String? = null,//支付唯一编码
    val callbackData: String? = null,
    val pwd: String? = null,//密码
    val frequency: Int? = null,

    ) : BaseParam()
