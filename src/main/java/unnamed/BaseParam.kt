package unnamed

/**
 * Base of the request parameter classes that EncryptUtil.encryptParam takes.
 */
open class BaseParam
