package com.gl.baselibrary.utils.encryp

/** The device as the server sees it on device authorisation and login. */
data class AndroidAdsParam(
    val deviceId: String,
    val mcc: String,
    val model: String,
    val osVersion: String,
    val appVersion: String,
)
