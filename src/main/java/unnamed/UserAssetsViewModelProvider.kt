package unnamed

import androidx.lifecycle.ViewModelProvider
import com.beldelia.boombattle.ui.common.viewmodel.UserAssetsViewModel
import com.gl.baselibrary.base.application.BaseApplication

/** The app-scoped UserAssetsViewModel that every header with the user's assets binds to. */
object UserAssetsViewModelProvider {
    fun getInstance(): UserAssetsViewModel = ViewModelProvider(BaseApplication.instance)[UserAssetsViewModel::class.java]
}
