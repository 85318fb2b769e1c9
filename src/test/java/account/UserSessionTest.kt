/*
 * Checks under Robolectric, with BaseApp as the application, that UserSession keeps the token and
 * user info both in memory and in KvStore, and that logout clears the token.
 */
package account

import app.util.KvStore
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.bean.UserInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class UserSessionTest {

    @Test
    fun loginIsStoredAnEmptyTokenIgnoredAndLogoutClearsBoth() {
        val session = UserSession.instance
        session.token = "token-1"
        // An empty token must leave the earlier one in place, as the assertions below expect.
        session.token = ""
        session.updateUserInfo(UserInfo(userId = "42"))

        assertEquals("token-1", session.token)
        assertEquals("token-1", KvStore.getString("USER_TOKEN"))
        assertEquals("42", KvStore.getParcelable("USER_INFO", UserInfo::class.java)?.userId)
        assertTrue(session.isLoggedIn())

        session.logout()

        // After logout the token reads as an empty string, not null.
        assertEquals("", session.token)
        assertEquals("", KvStore.getString("USER_TOKEN"))
        assertFalse(session.isLoggedIn())
    }
}
