/*
 * Sets up Google and Facebook sign-in. For Google it builds a client with default sign-in plus
 * email and can read back the last signed-in account. For Facebook, loginWithFacebook registers a
 * callback on the shared LoginManager and returns the CallbackManager that must receive the
 * activity result, so it must be called before launchFacebookLogin starts the login with the
 * public_profile permission.
 */
package app.util

import android.app.Activity
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.Profile
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.fenvanix.libMvvm.callback.FacebookLoginCallback

object SocialLogin {

    fun getGoogleSignInClient(activity: Activity): GoogleSignInClient {
        // Configure sign-in to also request the user's email address.
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()
        return GoogleSignIn.getClient(activity, gso)
    }

    fun loginWithFacebook(facebookLoginCallBack: FacebookLoginCallback): CallbackManager {
        val callbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                // A success is passed on only when both an access token and a current profile
                // exist; otherwise the caller is told the login was cancelled.
                val isLoggedIn = AccessToken.getCurrentAccessToken() != null
                val user = Profile.getCurrentProfile()
                if (isLoggedIn && user != null) {
                    facebookLoginCallBack.onSuccess(user)
                } else {
                    facebookLoginCallBack.onCancel()
                }
            }

            override fun onCancel() {
                facebookLoginCallBack.onCancel()
            }

            override fun onError(error: FacebookException) {
                facebookLoginCallBack.onError(error)
            }
        })
        return callbackManager
    }

    /**
     * Returns null when no Google account has signed in on this device.
     */
    fun getLastGoogleAccount(activity: Activity): GoogleSignInAccount? = GoogleSignIn.getLastSignedInAccount(activity)

    fun launchFacebookLogin(activity: Activity) {
        LoginManager.getInstance().logInWithReadPermissions(activity, listOf("public_profile"))
    }
}
