package unnamed

import android.os.Looper
import androidx.lifecycle.LiveData
import com.beldelia.boombattle.R
import com.beldelia.boombattle.app.App
import com.beldelia.boombattle.ui.login.viewmodel.LoginViewModel
import com.beldelia.boombattle.ui.rank.viewmodel.RankViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.GameServer

/** The error paths the requests rest on, through the view models and repositories against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class RepositoryErrorPathsTest {
    private lateinit var server: GameServer

    @Before
    fun startServer() {
        val app = App.instance
        server = GameServer.start(0, app.getString(R.string.api_param_key))
        UrlConfig.baseUrl = server.url()
    }

    @After
    fun stopServer() = server.stop()

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "no answer" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    private fun <T> emissions(liveData: LiveData<T>) = mutableListOf<T>().also { list -> liveData.observeForever { list.add(it) } }

    private fun login(account: String, password: String): LoginViewModel {
        val vm = LoginViewModel()
        vm.login(account, 4, password, null, null)
        waitFor { vm.loginLiveData.value != null || vm.submitState().value != null }
        return vm
    }

    @Test
    fun refusedLoginReachesTheViewModelsSubmitState() {
        login("alice", "secret")
        val vm = login("alice", "wrong")
        assertNull(vm.loginLiveData.value)
        assertEquals(0, vm.submitState().value!!.status)
        assertEquals("wrong password", vm.submitState().value!!.message())
        assertEquals("wrong password", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun successWithoutDataGoesToTheErrorChannel() {
        login("bob", "secret")
        val vm = RankViewModel()
        val errors = emissions(vm.stateLiveData())
        vm.loadRank(0)
        waitFor { errors.isNotEmpty() }
        assertEquals(listOf(null), errors)
        assertNull(vm.rankLiveData.value)
    }
}
