package unnamed

import android.content.Context
import com.beldelia.boombattle.R
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts a request's parameters: the Param JSON (nulls left out) under AES/CBC/PKCS5 with a fresh
 * IV, sent as Base64 of IV + cipher text. The AES key is the first 16 bytes of the SHA-256 of the
 * setting api_param_key.
 */
object EncryptUtil {
    private var key: ByteArray? = null

    fun init(context: Context) {
        key = MessageDigest.getInstance("SHA-256")
            .digest(context.getString(R.string.api_param_key).toByteArray()).copyOf(16)
    }

    fun encryptParam(param: BaseParam): String {
        val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(iv))
        return Base64.getEncoder().encodeToString(iv + cipher.doFinal(JsonUtils.toJson(param).toByteArray()))
    }
}
