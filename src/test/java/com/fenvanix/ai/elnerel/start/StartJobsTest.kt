/*
 * The start jobs as the user runs them: the device login and, for a version under review, the email
 * login from the guide start (J1), a push message (J33) and a deep link on the launcher (J34).
 */
package com.fenvanix.ai.elnerel.start

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.databinding.DialogLoginAppBinding
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.constants.PushConstants
import com.fenvanix.ai.elnerel.databinding.ActivityMainBinding
import com.fenvanix.ai.elnerel.host.AppHost
import com.fenvanix.ai.elnerel.host.BackendRule
import com.fenvanix.ai.elnerel.service.FcmMessageService
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.ui.activity.DiscountsVipActivity
import com.fenvanix.ai.elnerel.ui.activity.EnhanceExpandActivity
import com.fenvanix.ai.elnerel.ui.activity.EnhanceSelectActivity
import com.fenvanix.ai.elnerel.ui.activity.FirstPagerActivity
import com.fenvanix.ai.elnerel.ui.activity.GuideActivity
import com.fenvanix.ai.elnerel.ui.activity.GuideStartActivity
import com.fenvanix.ai.elnerel.ui.activity.MainActivity
import com.fenvanix.ai.elnerel.ui.activity.NewMenuIntroActivity
import com.fenvanix.ai.elnerel.ui.activity.PrivacyActivity
import com.fenvanix.ai.elnerel.ui.activity.QuestionActivity
import com.fenvanix.ai.elnerel.ui.activity.SubscribeActivity
import com.fenvanix.ai.elnerel.ui.activity.TransActivity
import com.fenvanix.ai.elnerel.ui.activity.WebViewActivity
import com.fenvanix.libMvvm.Global
import com.fenvanix.libMvvm.manager.ActivityManager
import com.fenvanix.libMvvm.util.LocalDataUtils
import com.google.firebase.messaging.RemoteMessage
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun startButtonLogsInAndLeavesTheGuideStart() {
        val guide = AppHost.run(AppHost.launcherIntent(), 3).last().activity as GuideStartActivity
        assertEquals(View.GONE, guide.findViewById<View>(R.id.reLoginTextView).visibility)
        guide.findViewById<View>(R.id.start_layout).performClick()
        AppHost.idle(3)
        assertNotEquals("", LocalDataUtils.getString("USER_TOKEN"))
        val next = shadowOf(AppHost.app).nextStartedActivity
        assertEquals(QuestionActivity::class.java.name, next?.component?.className)
    }

    /** A new user starts from the launcher and taps start on the guide start, which opens the question. */
    private fun newUserQuestion(): QuestionActivity {
        val start = AppHost.run(AppHost.launcherIntent(), 3).last().activity as GuideStartActivity
        start.findViewById<View>(R.id.start_layout).performClick()
        AppHost.idle(3)
        return AppHost.run(shadowOf(AppHost.app).nextStartedActivity, 1).first().activity as QuestionActivity
    }

    @Test
    fun aNewUserSkipsTheServedQuestionAndPagesThroughTheGuideToTheHome() {
        val question = newUserQuestion()
        assertEquals("What do you edit most?", question.dataBinding.tvQuestion.text.toString())
        question.findViewById<View>(R.id.tv_skip).performClick()
        AppHost.idle(2)
        assertEquals(1, backend.server.users.values.sumOf { it.answers.size })
        val guide = AppHost.run(shadowOf(AppHost.app).nextStartedActivity, 1).first().activity as GuideActivity
        for (page in 0..3) {
            assertEquals(page, guide.dataBinding.pager.currentItem)
            guide.supportFragmentManager.findFragmentByTag("f$page")!!.requireView()
                .findViewById<View>(R.id.guide_action_button).performClick()
            AppHost.idle(1)
        }
        assertEquals(MainActivity::class.java.name, shadowOf(AppHost.app).nextStartedActivity?.component?.className)
        assertTrue(guide.isFinishing)
    }

    /** The guide's video pages keep the comparison overlay hidden once their pictures are sized. */
    @Test
    fun theGuidesVideoPagesShowNoComparisonOverlay() {
        val guide = AppHost.run(Intent(AppHost.app, GuideActivity::class.java), 1).first().activity as GuideActivity
        val page = guide.supportFragmentManager.findFragmentByTag("f0")!!.requireView()
        assertEquals(View.GONE, page.findViewById<View>(R.id.rl_image).visibility)
    }

    @Test
    fun aNewUserWhoAnswersTheQuestionGoesOnToTheGuideWithTheAnswerSent() {
        val question = newUserQuestion()
        val options = question.dataBinding.rvList
        options.measure(0, 0); options.layout(0, 0, 1080, 2000)
        options.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppHost.idle(2)
        assertEquals(GuideActivity::class.java.name, shadowOf(AppHost.app).nextStartedActivity?.component?.className)
        val sent = backend.server.users.values.flatMap { it.answers }.single().toString()
        assertTrue(sent, sent.contains("\"questionnaireSurveySonOptionId\":\"o1\""))
    }

    /** The guide start of a version under review, whose email login is offered. */
    private fun reviewedGuideStart(): GuideStartActivity {
        backend.serve { it.getAsJsonObject("appVer").addProperty("isReviewed", "0") }
        return AppHost.run(Intent(AppHost.app, GuideStartActivity::class.java), 2).first().activity as GuideStartActivity
    }

    /** A new user whose login asks for the privacy statement accepts it, picks what they edit and reaches the home. */
    @Test
    fun aNewUserAcceptsThePrivacyStatementThenPicksWhatTheyEditAndReachesTheHome() {
        backend.serve { it.addProperty("isOpenPrivacyPolicy", 1) }
        val start = AppHost.run(AppHost.launcherIntent(), 3).last().activity as GuideStartActivity
        start.findViewById<View>(R.id.start_layout).performClick()
        AppHost.idle(3)
        assertTrue(start.isFinishing)
        val privacy = AppHost.run(shadowOf(AppHost.app).nextStartedActivity, 1).first().activity as PrivacyActivity
        privacy.findViewById<View>(R.id.cb_info_loading).performClick()
        AppHost.idle(1)
        val select = AppHost.run(shadowOf(AppHost.app).nextStartedActivity, 1).first().activity as EnhanceSelectActivity
        val options = select.dataBinding.recyclerView
        options.measure(0, 0); options.layout(0, 0, 1080, 2000)
        options.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppHost.idle(1)
        assertEquals(MainActivity::class.java.name, shadowOf(AppHost.app).nextStartedActivity?.component?.className)
    }

    @Test
    fun aVersionUnderReviewOffersTheEmailLoginWhoseDialogLogsIn() {
        val guide = reviewedGuideStart()
        val entry = guide.dataBinding.tvLoginEmail
        assertEquals(View.VISIBLE, entry.visibility)
        assertTrue(entry.performClick())
        AppHost.idle(1)
        val field = ShadowDialog.getLatestDialog().findViewById<View>(R.id.email_input)
        val dialog = DataBindingUtil.getBinding<DialogLoginAppBinding>(field.parent as View)!!
        dialog.emailField.setText("reviewer@example.com")
        assertTrue(dialog.titleText.performClick())
        AppHost.idle(3)
        assertNotEquals("", LocalDataUtils.getString("USER_TOKEN"))
        assertEquals(QuestionActivity::class.java.name, shadowOf(AppHost.app).nextStartedActivity?.component?.className)
    }

    /** A new user logs in from the guide start; the screens that the login opens are not followed. */
    private fun logIn() {
        val guide = AppHost.run(AppHost.launcherIntent(), 3).last().activity as GuideStartActivity
        guide.findViewById<View>(R.id.start_layout).performClick()
        AppHost.idle(3)
        AppHost.started()
    }

    @Test
    fun pushForAFeatureNotifiesAndItsTapOpensTheFeaturesIntro() {
        logIn()
        val service = Robolectric.buildService(FcmMessageService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com")
            .addData("title", "New").addData("body", "Try it").addData("pageType", "3")
            .addData("page", "Enhance").addData("pageParameters", "{\"aiType\":1}").build())
        val manager = AppHost.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).allNotifications.single()
        val target = shadowOf(notification.contentIntent).savedIntent
        assertEquals(TransActivity::class.java.name, target.component?.className)
        assertEquals(1, PushConstants.pushBean?.aiType)
        val shown = AppHost.run(target, 3).map { it.activity.javaClass }
        assertEquals(shown.toString(), NewMenuIntroActivity::class.java, shown.last())
    }

    /** Signs in, receives a push naming the portrait style [baseStyleId] and opens it; returns the screens shown. */
    private fun openStylePush(baseStyleId: String): List<Activity> {
        logIn()
        Robolectric.buildService(FcmMessageService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").addData("title", "New").addData("body", "Try it")
                .addData("pageType", "3").addData("page", "Enhance").addData("pageParameters", "{\"aiType\":47,\"baseStyleId\":\"$baseStyleId\"}").build())
        val manager = AppHost.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val target = shadowOf(shadowOf(manager).allNotifications.last().contentIntent).savedIntent
        return AppHost.run(target, 3).map { it.activity }
    }

    /** A push naming a portrait style of the catalog that no model tab offers looks the style up and opens its style screen. */
    @Test
    fun pushForAStyleOpensItsStyleScreen() {
        val shown = openStylePush("402")
        assertEquals(shown.toString(), "Beach day", (shown.last() as EnhanceExpandActivity).intent.getParcelableExtra<EnhanceInfoBean>("jump_data")?.title)
    }

    /** A push naming a style that the server lacks opens no style screen and closes its transit screen. */
    @Test
    fun pushForAStyleTheServerLacksClosesItsScreen() {
        val shown = openStylePush("999")
        assertTrue(shown.toString(), shown.last() is TransActivity && shown.last().isFinishing)
    }

    /** A push whose picture fails to load still notifies, without the picture. */
    @Test
    fun pushWhosePictureFailsToLoadStillNotifies() {
        val manager = AppHost.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        Robolectric.buildService(FcmMessageService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").addData("gcm.n.e", "1").addData("gcm.n.title", "New")
                .addData("gcm.n.body", "Try it").addData("gcm.n.link", "file:///nowhere/none.png").build())
        assertTrue(AppHost.idleUntil(10) { shadowOf(manager).allNotifications.isNotEmpty() })
        assertEquals("New", shadowOf(shadowOf(manager).allNotifications.single()).contentTitle)
    }

    /** A web push opens its page, with the user's id where it asks for login; the discount page is
     *  offered to a signed-in member-to-be; an open-app push opens the app; another page without a portrait task opens no screen. */
    @Test
    fun pushPayloadsPickTheScreenTheirNotificationOpens() {
        logIn()
        val service = Robolectric.buildService(FcmMessageService::class.java).create().get()
        val manager = AppHost.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        fun target(vararg data: Pair<String, String>): Intent {
            val message = RemoteMessage.Builder("app@fcm.googleapis.com").addData("title", "T").addData("body", "B")
            data.forEach { message.addData(it.first, it.second) }
            service.onMessageReceived(message.build())
            return shadowOf(shadowOf(manager).allNotifications.last().contentIntent).savedIntent
        }
        val web = target("pageType" to "2", "page" to "https://web.example/p", "needLogin" to "1")
        assertEquals(WebViewActivity::class.java.name, web.component?.className)
        assertEquals("https://web.example/p?userId=${Global.getInstance().userId}", web.getStringExtra("jump_data"))
        val discount = target("pageType" to "3", "page" to "DiscountSubscribe", "pageParameters" to "{}")
        assertEquals(DiscountsVipActivity::class.java.name, discount.component?.className)
        assertEquals(FirstPagerActivity::class.java.name, target("pageType" to "1").component?.className)
        assertNull(target("pageType" to "3", "page" to "History", "pageParameters" to "{\"aiType\":1}").component)
    }

    /** A logged-in user opens [query]'s link on the launcher; [then] gets the screens that showed. */
    private fun openLink(query: String, then: (List<android.app.Activity>) -> Unit) {
        logIn()
        // The home's looping animations ask for frames without end: frames then come only with app time.
        ShadowChoreographer.setPaused(true)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("http://deeplink.example/x?$query"))
            .setClass(AppHost.app, FirstPagerActivity::class.java)
        then(AppHost.run(link, 6).map { it.activity })
    }

    /** The logged-in user opens the Facebook app link of [query], which starts the app anew; returns the screens that showed. */
    private fun openAppLink(query: String): List<android.app.Activity> {
        // The link starts the app anew: the screens of the login are gone.
        ActivityManager.activities.clear()
        ShadowChoreographer.setPaused(true)
        try {
            val link = Intent(Intent.ACTION_VIEW).setClass(AppHost.app, FirstPagerActivity::class.java)
                .putExtra("al_applink_data", Bundle().apply { putString("target_url", "http://deeplink.example/x?$query") })
            return AppHost.run(link, 6).map { it.activity }
        } finally {
            AppConstants.pushOrDeepLink = null
        }
    }

    private fun deepLinkLoading(main: MainActivity) =
        AppHost.home(main).binding.deeplinkLoading.visibility

    /** A Facebook app link that names a tab (3, the yearbook tab's link index) opens the home on that tab. */
    @Test
    fun anAppLinkNamingATabOpensTheHomeOnIt() {
        logIn()
        val main = openAppLink("tabIndex=3").filterIsInstance<MainActivity>().last()
        assertEquals(2, (main.dataBinding as ActivityMainBinding).viewPager.currentItem)
    }

    /** A link naming a served portrait style looks it up and opens its style screen over the home. */
    @Test
    fun anAppLinkNamingAServedStyleOpensItsStyleScreen() {
        logIn()
        val shown = openAppLink("aiType=47&baseStyleId=401")
        // The home's own paywall for a new user may follow.
        val style = shown.filterIsInstance<EnhanceExpandActivity>().single()
        assertTrue(shown.toString(), shown.indexOf(style) > shown.indexOfLast { it is MainActivity })
        assertEquals("90s yearbook", (style.intent.getParcelableExtra<EnhanceInfoBean>("jump_data"))?.title)
        assertEquals(View.GONE, deepLinkLoading(shown.filterIsInstance<MainActivity>().last()))
    }

    /** A style or function that the server does not have leaves the user on the home, its loading view hidden. */
    @Test
    fun anAppLinkNamingWhatTheServerLacksEndsOnTheHome() {
        logIn()
        for (query in listOf("aiType=47&baseStyleId=999", "aiType=999")) {
            val shown = openAppLink(query)
            // The home's own paywall for a new user may follow.
            assertTrue(shown.toString(), shown.last { it !is SubscribeActivity } is MainActivity)
            assertEquals(query, View.GONE, deepLinkLoading(shown.filterIsInstance<MainActivity>().last()))
        }
    }

    @Test
    fun deepLinkToAFeatureWithFreeUsesOpensItsIntroThroughTheHome() {
        AppHost.allowPhotos()
        openLink("aiType=1&id=1&aiId=11") { shown ->
            // The home's own paywall for a new user may follow.
            assertTrue(shown.toString(), shown.any { it is MainActivity })
            assertTrue(shown.toString(), shown.indexOfFirst { it is NewMenuIntroActivity } > shown.indexOfFirst { it is MainActivity })
            assertNull(PushConstants.intentBanner)
            // The intro stays, and its start button opens the function's picker.
            val intro = shown.filterIsInstance<NewMenuIntroActivity>().single()
            assertFalse(intro.isFinishing)
            AppHost.pickerTakesNextOpen()
            intro.findViewById<View>(R.id.activity_ai_yearbook_confirm_bold_text_view).performClick()
            AppHost.idleUntil(10) { shadowOf(AppHost.app).peekNextStartedActivity() != null }
            assertEquals(PictureSelectorSupporterActivity::class.java.name, AppHost.started().lastOrNull()?.component?.className)
        }
    }

    /** A link's function with no free uses left is offered on the home; the offer's button opens the paywall. */
    @Test
    fun deepLinkToAFeatureWithoutFreeUsesOffersThePaywall() = openLink("aiType=1&id=1") {
        val offer = ShadowDialog.getShownDialogs().filterIsInstance<android.app.AlertDialog>()
            .last { shadowOf(it).title == AppHost.app.getString(R.string.tips_title) }
        AppHost.started()
        assertTrue(offer.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick())
        AppHost.idle(1)
        val paywall = shadowOf(AppHost.app).nextStartedActivity
        assertEquals(SubscribeActivity::class.java.name, paywall?.component?.className)
        assertEquals("banner_to_vip", paywall?.getStringExtra("jump_from_where"))
    }

    /** A push tapped while the app is closed starts the launcher with the push's extras; its page opens after the home. */
    @Test
    fun aPushTappedOnAColdStartOpensItsPage() {
        logIn()
        ActivityManager.activities.clear()
        ShadowChoreographer.setPaused(true)
        val tap = AppHost.launcherIntent().putExtra("pageType", "2").putExtra("page", "https://web.example/p").putExtra("needLogin", "0")
        val shown = AppHost.run(tap, 6).map { it.activity }
        val opened = AppHost.started().map { it.component?.className }
        assertTrue("$shown $opened", opened.contains(WebViewActivity::class.java.name) || shown.any { it is WebViewActivity })
    }
}
