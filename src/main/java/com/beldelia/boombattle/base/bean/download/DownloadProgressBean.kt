package com.beldelia.boombattle.base.bean.download

/** Download (or unzip) progress of one game's resources, in percent. */
data class DownloadProgressBean(val progress: Int, val gameId: Int)
