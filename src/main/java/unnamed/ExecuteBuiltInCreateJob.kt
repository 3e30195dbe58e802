/*
 * Logs, then returns the result of creating the task for this file.
 */
package unnamed

/**
 * 初始化创建
 */
suspend fun executeBuiltInCreateJob(taskId: Int, fileName: String): Boolean {
    LogUtil.log("executeBuiltIn --> create")
    return DownLoadManager.createTask(taskId, fileName)
}
