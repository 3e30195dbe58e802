package unnamed

import androidx.lifecycle.ViewModelProvider
import com.beldelia.boombattle.base.viewmodel.SharedViewModel
import com.gl.baselibrary.base.application.BaseApplication

/** The app-scoped SharedViewModel: one instance for the whole process. */
object SharedViewModelProvider {
    fun get(): SharedViewModel = ViewModelProvider(BaseApplication.instance)[SharedViewModel::class.java]
}
