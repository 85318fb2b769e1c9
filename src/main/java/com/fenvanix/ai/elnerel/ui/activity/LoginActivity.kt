/*
 * Signs the user in through Google or Facebook and hands the resulting profile to LoginViewModel
 * as a JSON string. Google sign-in runs through an Activity Result launcher whose callback reads
 * the account from the returned Intent. Facebook sign-in reports through a callback registered on
 * a CallbackManager, which only receives results because onActivityResult forwards them. Both
 * paths end in toLogin, which packs five fields into a map and calls thirdLogin with a provider
 * code. initView creates both lateinit clients, so onClick and onActivityResult rely on it having
 * run first. A second ad button shows a rewarded ad when one is held.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.facebook.CallbackManager
import com.facebook.FacebookException
import com.facebook.Profile
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.common.api.ApiException
import com.google.gson.Gson
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.databinding.ActivityLoginBinding
import com.fenvanix.ai.elnerel.util.AppLogger
import com.fenvanix.ai.elnerel.util.ToastUtil
import com.fenvanix.ai.elnerel.viewModel.LoginViewModel
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.callback.FacebookLoginCallback
import app.util.SocialLogin

class LoginActivity : BaseActivity<ActivityLoginBinding, LoginViewModel>() {
    private lateinit var mGoogleSignInClient: GoogleSignInClient
    private lateinit var mFaceBookClient: CallbackManager

    /**
     * Registered as a property initializer so the launcher exists before the activity starts,
     * which the Activity Result API requires.
     */
    private val register =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it?.apply {
                // A result without an Intent is dropped silently, with no failure toast.
                if (data == null) return@apply
                val googleSignInAccountTask = GoogleSignIn.getSignedInAccountFromIntent(data)
                try {
                    // getResult throws ApiException when sign-in failed; other exception types are
                    // not caught here.
                    val account = googleSignInAccountTask.getResult(ApiException::class.java)
                    // Type 1 marks Google; null account fields become empty strings so every map
                    // key gets a string value.
                    toLogin(
                        1,
                        account.displayName ?: "",
                        account.email ?: "",
                        account.id ?: "",
                        account.photoUrl?.toString() ?: "",
                        account.serverAuthCode ?: ""
                    )
                } catch (e: ApiException) {
                    ToastUtil.showCustomToast(getString(R.string.login_failed))
                }
            }
        }

    override fun getViewModelClass(): Class<*> =
        LoginViewModel::class.java
    override fun getLayoutId(): Int = R.layout.activity_login

    override fun initView() {
        //谷歌、face登录监听
        initViewsClickListener(
            R.id.btn_google,
            R.id.btn_facebook,
            R.id.btn_google_ads1,
            R.id.btn_google_ads2,
        )
        mGoogleSignInClient = SocialLogin.getGoogleSignInClient(this)
        // The returned CallbackManager is kept so onActivityResult can pass results to it.
        mFaceBookClient = SocialLogin.loginWithFacebook(object : FacebookLoginCallback {
            override fun onSuccess(profile: Profile) {
                val id = profile.id
                val name = profile.name
                val firstName = profile.firstName
                val lastName = profile.lastName
                val linkUri = profile.linkUri
                val middleName = profile.middleName
                val pictureUri = profile.pictureUri
                AppLogger.log(
                    "用户信息",
                    "id:${id}--name:${name},firstName:${firstName},lastName:${lastName},linkUri:${linkUri},middleName:${middleName},pictureUri:${pictureUri}"
                )
                // Type 2 marks Facebook; email and serverAuthCode are sent empty because this path
                // takes neither from the Profile.
                toLogin(2, name ?: "", "", id ?: "", pictureUri?.toString() ?: "", "");
            }

            override fun onCancel() {
                ToastUtil.showCustomToast(getString(R.string.login_failed))
            }

            override fun onError(error: FacebookException) {
                ToastUtil.showCustomToast(getString(R.string.login_failed))
            }
        })


    }

    /**
     * Each argument becomes one key in the JSON object, e.g. a Facebook login gives displayName,
     * id and photoUrl filled and email and serverAuthCode as empty strings; key order in the JSON
     * follows HashMap iteration, not insertion order.
     */
    private fun toLogin(
        type: Int,
        displayName: String,
        email: String,
        id: String,
        photoUrl: String,
        serverAuthCode: String
    ) {
        val loginParams = hashMapOf<String, String>()
        loginParams.put("displayName", displayName)
        loginParams.put("email", email)
        loginParams.put("id", id)
        loginParams.put("photoUrl", photoUrl)
        loginParams.put("serverAuthCode", serverAuthCode)
        viewModel.thirdLogin(type, Gson().toJson(loginParams))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The Facebook login result arrives through this callback rather than the launcher, so
        // without this forwarding the Facebook callback would never fire.
        mFaceBookClient.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun initData() {

    }

    private var mRewardedAd: RewardedAd? = null

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.btn_google -> {
                register.launch(mGoogleSignInClient.signInIntent)
            }

            R.id.btn_facebook -> {
                SocialLogin.launchFacebookLogin(this)
            }

            R.id.btn_google_ads1 -> {

            }

            R.id.btn_google_ads2 -> {
                // Shows the ad only if an instance is held; the lambda runs when the user earns
                // the reward and only logs its amount and type.
                if (mRewardedAd != null) {
                    mRewardedAd?.show(this) { rewardItem ->
                        // Handle the reward.
                        val rewardAmount = rewardItem.amount
                        val rewardType = rewardItem.type
                        AppLogger.log(
                            "reward_ads",
                            "User earned the reward.--：：：$rewardAmount,$rewardType"
                        )
                    }
                } else {
                    AppLogger.log("reward_ads", "The rewarded ad wasn't ready yet.")
                }
            }
        }
    }
}
