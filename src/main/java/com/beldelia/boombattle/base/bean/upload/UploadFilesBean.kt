package com.beldelia.boombattle.base.bean.upload

/**
 * 上传多文件返回
 */
data class UploadFilesBean(
    val paths: List<String> = listOf()
)
