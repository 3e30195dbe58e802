package com.beldelia.boombattle

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.LiveData
import com.beldelia.boombattle.ui.login.viewmodel.LoginViewModel
import com.beldelia.boombattle.ui.setting.viewmodel.SettingViewModel
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.GameServer
import unnamed.UrlConfig
import java.security.Permission
import java.time.Duration

/** Tests through the real screens against the game-server stand-in, started in-process for each test. */
abstract class AppTest(
    /** How far each step of [waitFor] moves the main looper's clock, the real pause after it, and the wait's limit. */
    private val frame: Duration = Duration.ofMillis(10), private val pauseMs: Long = 5, private val timeoutMs: Long = 10_000,
) {
    lateinit var server: GameServer
    val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        server = GameServer.start(0, app.getString(R.string.api_param_key))
        UrlConfig.baseUrl = server.url()
    }

    @After
    fun stopServer() {
        launched.forEach { runCatching { it.pause().stop().destroy() } }
        untrap()
        server.stop()
    }

    /** Runs the main looper (and its clock) while the network answers, until done. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(frame)
            Thread.sleep(pauseMs)
        }
    }

    /** Every value [liveData] takes from now on. */
    fun <T> emissions(liveData: LiveData<T>) = mutableListOf<T>().also { list -> liveData.observeForever { list.add(it) } }

    /** The next screen the app asked for. */
    fun nextStarted(): Intent {
        var intent: Intent? = null
        waitFor { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    fun <T : Activity> launch(type: Class<T>, intent: Intent = Intent(app, type)): T =
        Robolectric.buildActivity(type, intent).also { launched += it }.setup().get()

    /** Launched screens end with their test, so the app's buses reach no screen of an earlier one. */
    private val launched = mutableListOf<ActivityController<*>>()

    /** Answers the sign-in or picker screen the activity started for a result. */
    fun answer(activity: Activity, data: Intent, resultCode: Int = Activity.RESULT_OK) {
        var request: Intent? = null
        waitFor { shadowOf(activity).nextStartedActivityForResult?.also { request = it.intent } != null }
        shadowOf(app).nextStartedActivity
        shadowOf(activity).receiveResult(request, resultCode, data)
    }

    /** Signs in with an account and password as the account login screen does (a new account the first time). */
    fun login(account: String, type: Int = 4) {
        val vm = LoginViewModel()
        vm.login(account, type, "secret", null, null)
        waitFor { vm.loginLiveData.value != null }
    }

    /** Fills in the signed-in user's profile as the create-account screen does after a first sign-in. */
    fun createProfile(name: String, birthday: String, gender: Int) {
        val vm = SettingViewModel()
        vm.saveUserProfile(name, birthday, gender, null)
        waitFor { vm.saveResultLiveData.value != null }
    }

    /** An account signed in from this device, its profile complete or not, as a player left it. */
    fun knownDevice(account: String, type: Int = 4, complete: Boolean = true) {
        login(account, type)
        createProfile(account.replaceFirstChar(Char::uppercase), "2000-01-02", if (complete) 1 else -1)
    }

    /**
     * Traps exitProcess: records the status and throws instead of ending the test JVM; the main
     * thread drops that throw when it ends a coroutine.
     */
    fun trapExit() = ExitTrap().also { trap ->
        System.setSecurityManager(trap)
        val thread = Thread.currentThread()
        val previous = thread.uncaughtExceptionHandler
        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { t, e ->
            if (trap.status == null) previous.uncaughtException(t, e)
        }
        untrap = { System.setSecurityManager(null); thread.uncaughtExceptionHandler = previous }
    }

    private var untrap: () -> Unit = {}

    @Suppress("DEPRECATION")
    class ExitTrap : SecurityManager() {
        var status: Int? = null

        override fun checkExit(status: Int) {
            this.status = status
            throw SecurityException("exitProcess($status)")
        }

        override fun checkPermission(perm: Permission?) {}

        override fun checkPermission(perm: Permission?, context: Any?) {}
    }
}
