/*
 * Error callback for the install referrer report that re-sends the report with a raised attempt
 * count, then logs the failure.
 */
package unnamed

class InstallReferrerErrorHandler(
    val retryCount: Int,
    val repository: MainRepository,
    val referrerUrl: String
) : suspend (SubmitState) -> Unit {

    override suspend fun invoke(result: SubmitState) {
        var count = retryCount
        // report the referrer again while the attempt count has not passed 5
        if (count <= 5) {
            count += 1
            LogUtil.log(" install Referrer   ----->  $count")
            repository.appInstallReferrer(referrerUrl, count)
        }
        val code = result.status
        val msg = result.message
        LogUtil.log(" install Referrer   ----->  $code $msg")
    }
}
