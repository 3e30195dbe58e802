/*
 * Closes a resource and swallows any exception it throws, and deletes a file or a whole directory
 * tree.
 */
package unnamed

import java.io.Closeable
import java.io.File

object IoUtils {
    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        runCatching { closeable?.close() }
    }
}

object FileUtils {
    @JvmStatic
    fun deleteFile(file: File) = file.deleteRecursively()
}
