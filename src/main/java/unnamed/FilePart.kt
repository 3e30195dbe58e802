package unnamed

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

/**
 * The file at path as a multipart form part named name.
 */
fun toFilePart(name: String, path: String): MultipartBody.Part {
    val file = File(path)
    return MultipartBody.Part.createFormData(name, file.name, RequestBody.create(MediaType.parse("image/*"), file))
}
