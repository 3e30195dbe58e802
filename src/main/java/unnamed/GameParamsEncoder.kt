package unnamed

import android.net.Uri
import com.beldelia.boombattle.base.bean.game.GameParamsBean

/**
 * The game's launch parameters as the Intent data it reads: boombattle://game?gameAssetsPath=..&sign=..
 * &gameType=..&ip=..&port=..&versionCode=.. (a parameter without a value is left out).
 */
object GameParamsEncoder {
    fun encode(params: GameParamsBean): String = Uri.Builder().scheme("boombattle").authority("game").apply {
        mapOf(
            "gameAssetsPath" to params.gameAssetsPath, "sign" to params.sign, "gameType" to params.gameType,
            "ip" to params.ip, "port" to params.port, "versionCode" to params.versionCode,
        ).forEach { (name, value) -> value?.let { appendQueryParameter(name, it.toString()) } }
    }.build().toString()
}
