package unnamed

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import java.io.File

/**
 * Picks one image with the system picker (ACTION_GET_CONTENT for images) and copies it into the
 * app's cache; the callback gets the copy, or an empty list when nothing was picked.
 */
object ImagePicker {
    class PickedImage(val cutPath: String)

    /** The form with counts and crop (one image, no crop step here). */
    fun pick(activity: Activity, maxCount: Int, minCount: Int, crop: Boolean, callback: (List<PickedImage>) -> Unit) = pickImage(activity, callback)

    fun pickImage(activity: Activity, callback: (List<PickedImage>) -> Unit) {
        val owner = activity as ComponentActivity
        lateinit var launcher: ActivityResultLauncher<Intent>
        launcher = owner.activityResultRegistry.register("image-picker", ActivityResultContracts.StartActivityForResult()) { result ->
            launcher.unregister()
            val uri = result.data?.data.takeIf { result.resultCode == Activity.RESULT_OK }
            val picked = uri?.let { source ->
                val file = File(activity.cacheDir, "picked_${System.currentTimeMillis()}.png")
                activity.contentResolver.openInputStream(source)?.use { input -> file.outputStream().use { input.copyTo(it) } }
                if (file.length() > 0) PickedImage(file.absolutePath) else null
            }
            callback(listOfNotNull(picked))
        }
        launcher.launch(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"))
    }
}
