package com.fenvanix.ai.elnerel.network

import com.fenvanix.ai.elnerel.host.BackendRule
import android.app.Application
import elnerel.repository.LoginRepository
import elnerel.repository.UserRepository
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rxhttp.RxHttpPlugins

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginRepositoryTest {

    @get:Rule val backend = BackendRule()
    /**
     * Starts empty, so the first login sends an empty token header; the hook reads this property
     * on each request, so assigning it later changes only the requests that follow.
     */
    private var token = ""

    @Before
    fun setUp() {
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly { it.addHeader("token", token) }
    }

    @Test
    fun deviceLoginKeepsTheUserAndIsNotVip() = runBlocking {
        val login = LoginRepository().loginByDeviceIdV2("", "", true, "test", "").await()
        // Falls back to "" so a missing userId fails the next assertion instead of throwing.
        token = login.loginInfo?.userId ?: ""
        assertTrue(token.isNotEmpty())
        assertEquals(false, login.memberInfo?.vip)
        val again = LoginRepository().loginByDeviceIdV2("", "", false, "test", "").await()
        assertEquals(token, again.loginInfo?.userId)
        // A null vip becomes true here, so a missing field fails the check rather than passing.
        assertFalse(UserRepository().getMemberInfo().await().vip ?: true)
    }
}
