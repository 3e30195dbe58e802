/*
 * Tests that two failure answers reach the view models' outputs: a refused login lands in the
 * login submit state with its message and a toast, and a rank answer without data reaches the
 * error channel with a null entry.
 */
package unnamed

import com.beldelia.boombattle.AppTest
import com.beldelia.boombattle.ui.login.viewmodel.LoginViewModel
import com.beldelia.boombattle.ui.rank.viewmodel.RankViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The error paths the requests rest on, through the view models and repositories against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class RepositoryErrorPathsTest : AppTest(frame = Duration.ZERO) {

    private fun login(account: String, password: String): LoginViewModel {
        val vm = LoginViewModel()
        vm.login(account, 4, password, null, null)
        // Waiting for either output lets the helper serve both a good and a refused login.
        waitFor { vm.loginLiveData.value != null || vm.submitState().value != null }
        return vm
    }

    @Test
    fun refusedLoginReachesTheViewModelsSubmitState() {
        login("alice", "secret")
        // Only this second call, with a different password, is expected to be refused.
        val vm = login("alice", "wrong")
        assertNull(vm.loginLiveData.value)
        // Status 0 marks the refusal here, and its message is both stored and toasted.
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
        // Exactly one emission, and it is null, while the rank output stays unset.
        assertEquals(listOf(null), errors)
        assertNull(vm.rankLiveData.value)
    }
}
