package unnamed

/** How often a failed ad load is retried at once, and how long (seconds) to wait after that. */
class AdRetryConfig(val maxRetry: Int, val delay: Long)

object AdConfigs {
    @JvmField
    val interstitialPage = AdRetryConfig(maxRetry = 3, delay = 30L)
}
