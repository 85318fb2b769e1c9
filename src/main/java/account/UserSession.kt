/*
 * Holds the process-wide user profile and token, restored from KvStore under "USER_INFO" and
 * "USER_TOKEN" the first time instance is read. updateUserInfo and logout write the profile back
 * to the store and then call each registered UserListener in the order it was added. logout also
 * clears the token and posts UserEvent(1) on the default EventBus. Login state comes only from a
 * non-empty userId. Cookie sets are read and written through KvStore under keys the caller
 * chooses, apart from the user state.
 */
package account

import android.text.TextUtils
import app.util.KvStore
import com.fenvanix.libMvvm.bean.UserInfo
import event.UserEvent
import org.greenrobot.eventbus.EventBus

class UserSession private constructor(var userInfo: UserInfo?,private var tokenField:String?) {

    companion object{
        val instance: UserSession
            get() = lazyInstance.value

        /**
         * SYNCHRONIZED lets concurrent first reads build just one instance; when nothing is
         * stored, the profile falls back to an empty UserInfo and the token to an empty string.
         */
        private val lazyInstance: Lazy<UserSession> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            val cacheInfo = KvStore.getParcelable("USER_INFO", UserInfo::class.java) ?: UserInfo()
            val token = KvStore.getString("USER_TOKEN") ?: ""
            UserSession(cacheInfo, token)
        }
    }

    fun getCookies(key:String):Set<String>{
        return KvStore.getStringSet(key) ?: LinkedHashSet<String>()
    }

    fun saveCookies(key: String, cookies: HashSet<String>) {
        KvStore.putStringSet(key, cookies)
    }

    private val listeners = ArrayList<UserListener>()


    fun addListener(listener: UserListener?) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun removeListener(listener: UserListener?) {
        if (listener != null && listeners.contains(listener)) {
            listeners.remove(listener)
        }
    }

    fun isLoggedIn(): Boolean {
        return !TextUtils.isEmpty(userId)
    }

    val userId: String get() = if (userInfo == null)  "" else  userInfo?.userId!!

    fun updateUserInfo(userInfo: UserInfo?){
        KvStore.putParcelable("USER_INFO", userInfo)
        this.userInfo = userInfo
        for (listener in listeners) {
            listener.onUserInfoChanged(userInfo)
        }
    }

    var token: String?
        get() = tokenField ?: ""
        set(token) {
            // Null or empty values are ignored, so clearing the token has to go through logout.
            if (!TextUtils.isEmpty(token)) {
                KvStore.putValue("USER_TOKEN", token)
                tokenField = token
            }
        }

    fun logout() {
        KvStore.putValue("USER_TOKEN", "")
        tokenField = ""

        //通知用户登出
        UserInfo().let {
            KvStore.putParcelable("USER_INFO", it)
            userInfo = it
            listeners.forEach { listener -> listener.onUserInfoChanged(it) }
        }
        EventBus.getDefault().post(UserEvent(1))
    }

    interface UserListener {
        fun onUserInfoChanged(userInfo: UserInfo?)
    }
}
