package com.beldelia.boombattle.http.downloadx.core

import okhttp3.ResponseBody
import retrofit2.Response

fun Response<ResponseBody>.isSupportRange() = code() == 206 || headers()["Content-Range"] != null

/** The whole length: the total of a Content-Range, else Content-Length, else -1. */
fun Response<ResponseBody>.contentLength(): Long =
    headers()["Content-Range"]?.substringAfter('/')?.toLongOrNull() ?: body()?.contentLength() ?: -1L

/** The name a Content-Disposition gives, else the last part of the address. */
fun Response<ResponseBody>.fileName(): String =
    headers()["Content-Disposition"]?.substringAfter("filename=", "")?.trim('"', ' ')?.takeIf { it.isNotEmpty() }
        ?: raw().request().url().pathSegments().last()

fun Response<ResponseBody>.closeQuietly() {
    runCatching { body()?.close() ?: errorBody()?.close() }
}
