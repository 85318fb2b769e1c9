/*
 * The coins purchase, web checkout, invite, sharing, login and VIP screen jobs, each run from its
 * screen as the system starts it, with the backend stand-in on 127.0.0.1. Play Billing under the
 * host answers unpaid, so no purchase here ends paid.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import account.UserSession
import backend.BackendServer
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.bean.PurchaseCollectBean
import com.fenvanix.ai.elnerel.bean.PurchaseInfoBean
import com.fenvanix.ai.elnerel.bean.SocialItemBean
import com.fenvanix.ai.elnerel.enumModel.EnumPayType
import com.fenvanix.ai.elnerel.host.AppHost
import com.fenvanix.ai.elnerel.host.BackendRule
import com.fenvanix.ai.elnerel.host.PlayStore
import com.fenvanix.ai.elnerel.ui.fragment.ProfileFragment
import com.fenvanix.ai.elnerel.ui.fragment.PurchaseFragment
import com.fenvanix.ai.elnerel.ui.fragment.SubscribeGroupFragment
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.UserPrefs
import com.fenvanix.libMvvm.bean.MemberInfoBean
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.File
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class PayMoreJobsTest {

    /**
     * Declared as a getter, so each read of server goes through the rule again rather than keeping
     * whatever server existed when the test object was built.
     */
    @get:Rule val backend = BackendRule()
    private val server get() = backend.server

    /**
     * Returns the activity of the first entry that AppHost.run gives back. The cast to T is
     * unchecked, so a wrong T is not caught here; it surfaces as a ClassCastException where the
     * caller uses the value as its concrete type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> open(intent: Intent): T = AppHost.run(intent, 2).first().activity as T

    /**
     * Builds an explicit intent on the app context for the given class, then hands it to the
     * intent overload.
     */
    private fun <T : Activity> open(cls: Class<T>): T = open(Intent(AppHost.app, cls))

    /**
     * Every tap in these tests goes through here, so the work a click handler posts runs before
     * the next assertion reads the screen or the server.
     */
    private fun click(view: View) {
        view.performClick()
        AppHost.idle(1)
    }

    /** The device's user, signed in and kept as the app's login keeps it. */
    private fun deviceUser(): BackendServer.User {
        // single() fails unless the server holds exactly one user, so this must run before a test
        // adds users of its own, as the rewards test does with u2.
        AppHost.signIn()
        return server.users.values.single()
    }

    /**
     * Robolectric's shadow keeps the argument of the most recent loadUrl call; the checkout and
     * invite tests match query parts against it.
     */
    private fun loadedUrl(view: WebView): String = shadowOf(view).lastLoadedUrl

    /** The text that the share chooser just started offers. */
    private fun sharedText(): String {
        // nextStartedActivity removes the intent from the queue, so this helper reads each started
        // chooser only once and leaves the queue empty for the next check.
        val chooser = shadowOf(AppHost.app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The typed getParcelableExtra overload is newer than the platform level this builds
        // against, hence the deprecated call.
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // Both !! fail the test if the chooser carries no inner intent or the inner intent has no
        // text.
        return send.getStringExtra(Intent.EXTRA_TEXT)!!
    }

    @Test
    fun coinsPurchaseWithoutPlayBillingShowsTheErrorAndCreditsNothing() {
        val user = deviceUser()
        val screen = open(PurchaseActivity::class.java) as FragmentActivity
        val page = screen.supportFragmentManager.fragments.filterIsInstance<PurchaseFragment>().single()
        // idleUntil's result is not checked here; the assertion that follows fails if the error
        // view never appeared within the wait.
        AppHost.idleUntil(60) { page.dataBinding.llError.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, page.dataBinding.llError.visibility)
        // Without Play Billing the coins purchase must leave the balance at zero and grant no VIP.
        assertEquals(0, user.coins)
        assertFalse(AppLocalDataUtils.isCurrentVip())
    }

    /** Play holds the stock catalog's two coin packs; the user taps the second and goes on. */
    @Test
    fun coinsPageListsTheCatalogsPacksAndBuysTheTappedOneUnpaid() {
        deviceUser()
        // Builds a product JSON in which priceAmountMicros is the price times one million, as Play
        // Billing reports it: "$2.99" becomes 2_990_000.
        val pack = { id: String, price: String, micros: Long -> """{"productId":"$id","type":"inapp","title":"$id","name":"$id",
            "oneTimePurchaseOfferDetails":{"priceAmountMicros":$micros,"priceCurrencyCode":"USD","formattedPrice":"$price"}}""" }
        PlayStore.install(mapOf("pack_1" to pack("pack_1", "$2.99", 2_990_000), "pack_2" to pack("pack_2", "$9.99", 9_990_000)))
        val screen = open(PurchaseActivity::class.java) as FragmentActivity
        val page = screen.supportFragmentManager.fragments.filterIsInstance<PurchaseFragment>().single()
        val rows = page.dataBinding.recyclerView
        // Waits until the adapter shows both packs, so the tap below has a second row to land on.
        assertTrue(AppHost.idleUntil(60) { rows.adapter?.itemCount == 2 })
        rows.scrollToPosition(1)
        // findViewHolderForAdapterPosition returns null for a position that has no laid-out row,
        // so the list is scrolled and laid out before row 1 is looked up.
        AppHost.layOut(screen)
        click(rows.findViewHolderForAdapterPosition(1)!!.itemView)
        // Positions start at 0, so 1 means the second pack, pack_2, which the order check below
        // expects.
        assertEquals(1, page.adapter!!.selectedPosition)
        click(page.dataBinding.llGo)
        assertTrue(AppHost.idleUntil(60) { server.orders.isNotEmpty() })
        // Idles a few more rounds after the order appears, so whatever the screen does with the
        // unpaid result has settled before the order is checked.
        AppHost.idle(3)
        backend.assertUnpaidOrder("pack_2")
    }

    @Test
    fun coinsPageOpensTheCoinsRecordFromItsDetailRow() {
        deviceUser()
        val screen = open(PurchaseActivity::class.java) as FragmentActivity
        val page = screen.supportFragmentManager.fragments.filterIsInstance<PurchaseFragment>().single()
        // The detail row starts CoinsRecordActivity; the intent is read straight from the queue,
        // without opening that screen.
        click(page.dataBinding.llSparkDetail)
        val next = shadowOf(AppHost.app).nextStartedActivity
        assertEquals(CoinsRecordActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun coinsPageFooterOpensTheTermsAndThePrivacyPolicy() {
        val screen = open(PurchaseActivity::class.java) as FragmentActivity
        // Pairs each footer view id with the path its link must end in. nextStartedActivity
        // removes each intent from the queue, so the second pass checks only its own link. This
        // test runs without signing in.
        for ((link, page) in listOf(R.id.text28 to "/termsofuse.html", R.id.text35 to "/privacypolicy.html")) {
            click(screen.findViewById(link))
            val started = shadowOf(AppHost.app).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, started.action)
            // The URL is passed as the assertion message, so a failure shows what actually opened.
            assertTrue(started.dataString, started.dataString!!.endsWith(page))
        }
    }

    /** The group paywall page, hosted as the paywall's pager hosts it. */
    @Test
    fun groupPaywallFooterOpensTheTermsOfUse() {
        val page = AppHost.hosted(SubscribeGroupFragment())
        // Idles once after hosting, before the fragment's view is searched for the link.
        AppHost.idle(1)
        click(page.requireView().findViewById(R.id.text20))
        val started = shadowOf(AppHost.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertTrue(started.dataString, started.dataString!!.endsWith("/termsofuse.html"))
    }

    /** The profile page, hosted as the main screen's pager hosts it. */
    @Test
    fun profileSignInSheetSignsTheUserInForTheDay() {
        val user = deviceUser()
        val page = AppHost.hosted(ProfileFragment())
        // The sign-in button is tapped only after the view model's sign state has arrived.
        AppHost.idleUntil(60) { page.mViewModel.userSignLiveData.value != null }
        click(page.requireView().findViewById(R.id.btn_clear))
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        click(sheet.findViewById<View>(R.id.claim_button)!!)
        AppHost.idleUntil(60) { LocalDate.now() in user.signedDays }
        // Exactly one day, today, must be recorded at the server, so a single claim does not sign
        // the user in twice.
        assertEquals(setOf(LocalDate.now()), user.signedDays.toSet())
        assertFalse(sheet.isShowing)
    }

    /** The profile page, hosted as the main screen's pager hosts it. */
    @Test
    fun profileBindsAValidEmailAtTheServerAndRefusesABadOne() {
        val user = deviceUser()
        val page = AppHost.hosted(ProfileFragment())
        AppHost.idle(1)
        click(page.requireView().findViewById(R.id.btn_discord_two))
        val dialog = ShadowDialog.getLatestDialog()
        val email = dialog.findViewById<android.widget.EditText>(R.id.email_input)
        // A malformed address must keep the dialog open and mark the field as selected, and
        // nothing may reach the server.
        email.setText("not an email")
        click(dialog.findViewById(R.id.bottom_line))
        assertTrue(dialog.isShowing && email.isSelected)
        email.setText("me@example.com")
        click(dialog.findViewById(R.id.bottom_line))
        // The valid address must be stored on the server's user, and after that the dialog closes.
        AppHost.idleUntil(60) { user.email == "me@example.com" }
        assertEquals("me@example.com", user.email)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun feedbackClearButtonEmptiesTheContact() {
        val screen = open(FeedbackActivity::class.java)
        val form = screen.dataBinding.feedView
        form.contactEdit.setText("me@example.com")
        // Idles after typing so the work the text change posts has run; the clear must then leave
        // both the view model's contact and the field empty.
        AppHost.idle(1)
        click(screen.findViewById(R.id.clearImage))
        assertEquals("", screen.viewModel.contact.value)
        assertEquals("", form.contactEdit.text.toString())
    }

    @Test
    fun webCheckoutOpensThePayPageOfTheChosenProviderForTheOrder() {
        val host = open(PurchaseActivity::class.java) as FragmentActivity
        val stripe = PurchaseInfoBean(productId = "coins_100", payType = EnumPayType.STRIPE.value)
        val paypal = PurchaseInfoBean(productId = "coins_100", payType = EnumPayType.PAYPAL.value)
        // The collect bean carries both providers' products, and only the chosen bean decides
        // which pay page opens. This test runs signed out.
        val collect = PurchaseCollectBean(stripPurchaseInfoBean = stripe, paypalPurchaseInfoBean = paypal)
        for ((chosen, page) in listOf(stripe to "pay-h5/stripe?", paypal to "pay-h5/paypal?")) {
            // The order id contains '#'. The check below requires "orderId=ORD7&", so in the
            // loaded URL the value ends at "ORD7" and the next parameter follows at once.
            AppIntentUtils.openWebPurchase(host, chosen, collect, "ORD7#test")
            val intent = shadowOf(AppHost.app).nextStartedActivity
            // Each pass takes its own checkout intent off the queue and opens it as the system
            // would.
            val web = open<WebPurchaseActivity>(intent)
            val url = loadedUrl(web.dataBinding.webView)
            assertTrue(url, url.contains(page) && url.contains("orderId=ORD7&") && url.contains("productId=coins_100"))
        }
    }

    /** Play lists the coins product (set here as billing's product query would), the server its card twin. */
    @Test
    fun coinsPaySheetListsTheChannelsAndTheCardRowOpensTheCardCheckoutForTheServersOrder() {
        deviceUser()
        val screen = open(PurchaseActivity::class.java) as FragmentActivity
        val page = screen.supportFragmentManager.fragments.filterIsInstance<PurchaseFragment>().single()
        // Sets the selected product and its card counterpart directly, in place of Play Billing's
        // product query, which gives nothing here.
        val play = PurchaseInfoBean(productId = "coins_100", payType = EnumPayType.GOOGLE.value, memberType = 1)
        val card = PurchaseInfoBean(productId = "coins_100_card", payType = EnumPayType.STRIPE.value, memberType = 1, price = "1.99")
        page.adapter!!.submitList(listOf(play))
        page.adapter!!.selectedPosition = 0
        page.viewModel.purchaseInfo = play
        page.viewModel.productDetailsList = mutableListOf(card)
        // With a product selected, the go button opens the pay-channel sheet instead of starting a
        // purchase right away.
        click(page.requireView().findViewById(R.id.ll_go))
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        // Measures and lays out the sheet's window by hand, exactly 1080 wide and at most 2340
        // tall, so the channel list creates child rows that getChildAt can read.
        sheet.window!!.decorView.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.AT_MOST))
            layout(0, 0, 1080, measuredHeight)
        }
        val rows = sheet.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.tik_tok)!!
        // The rows must read GooglePay first, then Stripe. Index 1 is therefore the card channel
        // that is tapped below.
        assertEquals(listOf("GooglePay", "Stripe"), (0 until rows.childCount).map {
            rows.getChildAt(it).findViewById<android.widget.TextView>(R.id.text_view2).text.toString() })
        click(rows.getChildAt(1))
        click(sheet.findViewById<View>(R.id.purchase_button)!!)
        // peekNextStartedActivity leaves the intent in the queue, so the same intent can be taken
        // and opened after the sheet check.
        AppHost.idleUntil(60) { shadowOf(AppHost.app).peekNextStartedActivity() != null }
        assertFalse(sheet.isShowing)
        val web = open<WebPurchaseActivity>(shadowOf(AppHost.app).nextStartedActivity)
        val url = loadedUrl(web.dataBinding.webView)
        // The card checkout must load the card product, coins_100_card, not the Play product
        // coins_100 that was selected on the page.
        assertTrue(url, url.contains("pay-h5/stripe?") && url.contains("productId=coins_100_card"))
    }

    /** The home, which reports pay results, is open behind the paywall, as when a user opens the offer from it. */
    @Test
    fun webCheckoutClosedUnpaidLeavesThePaywallOpenAndReportsTheCancelledPayment() {
        deviceUser()
        // Pauses the choreographer's frame callbacks before any screen opens.
        ShadowChoreographer.setPaused(true)
        // Opens the home first; the class comment says the home is what reports pay results.
        AppHost.openMain()
        PlayStore.install()
        val paywall = open<DiscountsVipActivity>(Intent(AppHost.app, DiscountsVipActivity::class.java))
        val card = PurchaseInfoBean(productId = "vip_year_card", payType = EnumPayType.STRIPE.value, memberType = 4)
        // The paywall's purchaseInfo is set to the card product the checkout is opened for.
        paywall.viewModel.purchaseInfo = card
        AppIntentUtils.openWebPurchase(paywall, card, PurchaseCollectBean(stripPurchaseInfoBean = card), "ORD9")
        // Takes the last started checkout intent, skipping any other intents the home or the
        // paywall started.
        val checkout = AppHost.started().last { it.component?.className == WebPurchaseActivity::class.java.name }
        val web = open<WebPurchaseActivity>(checkout)
        val page = shadowOf(web.dataBinding.webView).getJavascriptInterface("Android")
        // Calls the page's JavaScript bridge by reflection, as the pay page would, with false, the
        // closed-unpaid case this test covers.
        page.javaClass.getMethod("backToElneRelFromExternalPay", Boolean::class.javaPrimitiveType).invoke(page, false)
        AppHost.idleUntil(60) { server.stats.any { it.first.endsWith("paystat/add") } }
        assertTrue(web.isFinishing)
        assertFalse(paywall.isFinishing)
        assertFalse(AppLocalDataUtils.isCurrentVip())
        val report = server.stats.first { it.first.endsWith("paystat/add") }.second.asJsonObject
        // The report sent for this close must carry status 7.
        assertEquals(7, report["status"].asInt)
    }

    @Test
    fun purchaseSuccessShowsTheCreditedCoinsAndItsButtonCloses() {
        val screen = open<PurchaseSuccessActivity>(Intent(AppHost.app, PurchaseSuccessActivity::class.java).putExtra("jump_data", "100"))
        // The coin count from jump_data ("100") must appear with a space on each side in the
        // message; the text is passed as the failure message.
        assertTrue(screen.dataBinding.textView.text.toString(), screen.dataBinding.textView.text.toString().contains(" 100 "))
        click(screen.findViewById(R.id.textView28))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun membershipRightsButtonOpensThePaywall() {
        val screen = open(VipEquityActivity::class.java)
        click(screen.findViewById(R.id.ll_go))
        assertEquals(SubscribeActivity::class.java.name, shadowOf(AppHost.app).nextStartedActivity.component!!.className)
    }

    /** The settings' dialog page: each row shows its dialog. */
    @Test
    fun dialogDemoRowsEachShowTheirDialog() {
        val screen = open(DialogDemoActivity::class.java)
        val rows = screen.dataBinding.recyclerView.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
        val silent = mutableListOf<String>()
        // Taps each demo row in turn. A row counts as silent if it shows no new dialog and starts
        // no activity; a row whose tap throws is recorded with its error instead.
        for (row in rows.data.indices) {
            val before = ShadowDialog.getShownDialogs().size
            // The Throwable is caught so that one broken row does not hide the results of the rows
            // after it.
            try {
                rows.getOnItemClickListener()!!.onItemClick(rows, screen.dataBinding.recyclerView, row)
                AppHost.idle(1)
                // nextStartedActivity also removes a started intent from the queue, so it cannot
                // be counted again for the next row.
                if (ShadowDialog.getShownDialogs().size == before && shadowOf(AppHost.app).nextStartedActivity == null) silent += "$row: nothing"
            } catch (e: Throwable) {
                silent += "$row: $e"
            }
            // Dismisses the dialogs before the next row is tapped.
            ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        }
        // Comparing with an empty list makes a failure print every silent row with its index and
        // reason.
        assertEquals(listOf<String>(), silent)
    }

    @Test
    fun webCheckoutWithoutAProductCloses() {
        // Started with no product extra, the checkout must finish at once.
        val web = open<WebPurchaseActivity>(Intent(AppHost.app, WebPurchaseActivity::class.java))
        assertTrue(web.isFinishing)
    }

    @Test
    fun inviteLoadsTheUsersPageAndSharesItsLink() {
        val user = deviceUser()
        val screen = open(InviteActivity::class.java)
        val url = loadedUrl(screen.dataBinding.webView)
        // The page URL carries the signed-in user's id as token and ver=1.0.0 as the version
        // parameter.
        assertTrue(url, url.startsWith("https://h5activity.example?token=${user.userId}&") && url.contains("&ver=1.0.0&"))
        val page = shadowOf(screen.dataBinding.webView).getJavascriptInterface("Android")
        // The JavaScript bridge's share call gets the link, and the shared text must end with a
        // newline followed by that link.
        page.javaClass.getMethod("startToShareDialog", String::class.java).invoke(page, "https://invite.example/u1")
        assertTrue(sharedText().endsWith("\nhttps://invite.example/u1"))
    }

    @Test
    fun resultShareSendsThePageImageThroughTheSystemShareAndReportsIt() {
        deviceUser()
        // Grants the image permission up front, so the share does not stop at a permission prompt.
        shadowOf(AppHost.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val result = ImageInfoBean(pictureId = "7", enhancePicUrl = server.baseUrl + "/files/a.png")
        val screen = open<ShareActivity>(Intent(AppHost.app, ShareActivity::class.java).putExtra("jump_data", result))
        AppHost.capture(screen, File("target/screens"))
        click(screen.findViewById(R.id.more_container))
        // Waits for both the queued chooser and a stat at the server, because the share and its
        // report arrive separately.
        AppHost.idleUntil(60) { shadowOf(AppHost.app).peekNextStartedActivity() != null && server.stats.isNotEmpty() }
        val chooser = shadowOf(AppHost.app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/*", send.type)
        assertTrue(server.stats.toString(), server.stats.any { it.first.endsWith("sharestat/add") })
    }

    @Test
    fun resultFeedbackIconSendsTheChosenReportForThePicture() {
        val user = deviceUser()
        // Registers picture 7 as a task of this user, with the same file URL as the result below.
        server.tasks["7"] = BackendServer.Task("7", "P7", user.userId, com.google.gson.JsonObject(), listOf(server.baseUrl + "/files/a.png"))
        val result = ImageInfoBean(pictureId = "7", aiType = 1, enhancePicUrl = server.baseUrl + "/files/a.png")
        val screen = open<ImageDetailActivity>(Intent(AppHost.app, ImageDetailActivity::class.java).putExtra("jump_data", result))
        assertTrue(screen.findViewById<View>(R.id.tv_feed).isShown)
        click(screen.findViewById(R.id.iv_feed_icon))
        // Picks the first entry of the report dialog. The server must then record feedbackType "0"
        // for picture "7".
        shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        // The feedback label must go away once the report is sent.
        AppHost.idleUntil(30) { !screen.findViewById<View>(R.id.tv_feed).isShown }
        val sent = server.feedback.single()
        assertEquals(listOf("7", "0"), listOf(sent["pictureId"].asString, sent["feedbackType"].asString))
    }

    @Test
    fun googleLoginStartsTheSignInScreen() {
        AppHost.idle(1) // App sets up the sign-in SDKs on the main thread after it starts
        val screen = open(LoginActivity::class.java)
        click(screen.findViewById(R.id.btn_google))
        val signIn = shadowOf(AppHost.app).nextStartedActivity
        // The Google button must start a screen whose class name ends with SignInHubActivity.
        assertTrue(signIn.toString(), signIn.component!!.className.endsWith("SignInHubActivity"))
    }

    @Test
    fun googleSignInEndingWithoutAnAccountSaysTheLoginFailed() {
        AppHost.idle(1)
        val screen = open(LoginActivity::class.java)
        click(screen.findViewById(R.id.btn_google))
        // Answers the queued sign-in intent with a cancelled result and an empty intent, so no
        // account comes back.
        shadowOf(screen).receiveResult(shadowOf(AppHost.app).nextStartedActivity, Activity.RESULT_CANCELED, Intent())
        AppHost.idle(1)
        // Reads only toasts built on the custom layout with tv_content; mapNotNull drops any
        // others. Exactly one message, the login-failed text, must have been shown.
        val shown = shadowOf(AppHost.app).shownToasts.mapNotNull { it.view?.findViewById<android.widget.TextView>(R.id.tv_content)?.text?.toString() }
        assertEquals(listOf(screen.getString(R.string.login_failed)), shown)
        // A failed sign-in keeps the login screen open so the user can retry.
        assertFalse(screen.isFinishing)
    }

    /** Google hands the account the user chose back to the login screen, which signs its user in at the server. */
    @Test
    fun googleSignInWithAnAccountSignsItsUserIn() {
        val screen = open(LoginActivity::class.java)
        click(screen.findViewById(R.id.btn_google))
        // Builds an account with id g-1, name Ann and her email, and returns it under the
        // googleSignInAccount extra.
        val account = GoogleSignInAccount.zaa("g-1", null, "ann@example.com", "Ann", null, null, null, 0L, "ann@example.com", emptySet<com.google.android.gms.common.api.Scope>())
        shadowOf(screen).receiveResult(shadowOf(AppHost.app).nextStartedActivity, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        AppHost.idle(1)
        // The server stores the third-party account for id g-1 as "1:g-1".
        val user = server.users.values.single { it.thirdPartyAccount == "1:g-1" }
        assertEquals("Ann" to "ann@example.com", user.nickname to user.email)
        // The session token must equal the server's user id, the same value the invite test finds
        // in its page URL.
        assertEquals(user.userId, UserSession.instance.token)
    }

    /** WeChat answers a share by starting the exported entry screen, which hands the answer on and closes. */
    @Test
    fun weChatEntryTakesWeChatsAnswerAndCloses() {
        val component = android.content.ComponentName(AppHost.app, com.fenvanix.ai.elnerel.wxapi.WXEntryActivity::class.java)
        // The manifest must export the entry screen, otherwise WeChat could not start it.
        assertTrue(AppHost.app.packageManager.getActivityInfo(component, 0).exported)
        // Starts the entry screen with a _wxapi_command_type extra of 2; the screen must then
        // close.
        val entry = open<Activity>(Intent().setComponent(component).putExtra("_wxapi_command_type", 2))
        assertTrue(entry.isFinishing)
    }

    /**
     * The group photo's confirm step offers membership in the bottom sheet; Play answers that billing is
     * unavailable here, so the sheet lists no product, and its close leaves the user unpaid.
     */
    @Test
    fun vipSheetFromTheGroupPhotoListsNoPlayProductAndClosesUnpaid() {
        deviceUser()
        AppHost.allowPhotos()
        val style = com.fenvanix.ai.elnerel.bean.AiYearbookModelSelectBean(portraitStyleId = "402")
        val home = com.fenvanix.ai.elnerel.bean.HomeListBean(aiType = 70, id = "C1", title = "Group")
        val screen = open<Activity>(Intent(AppHost.app, AiGroupPhotoConfirmActivity::class.java).putExtra("jump_data", style).putExtra("jump_bean", home))
        for ((slot, name) in listOf(R.id.rl_left to "left", R.id.rl_right to "right")) {
            // Fills the left and right slots, each with its own picked photo, by tapping the slot
            // while AppHost.pick supplies the photo.
            AppHost.pick(AppHost.pickedPhoto(name)) { screen.findViewById<View>(slot).performClick() }
        }
        click(screen.findViewById(R.id.tv_continue))
        // The confirm dialog's sl_vip view opens the membership sheet that is checked below.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.sl_vip))
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.toString(), sheet is com.fenvanix.ai.elnerel.view.VipBottomSheetDialog)
        // Idles so the sheet's product query can answer before its rows are counted.
        AppHost.idle(2)
        assertEquals(0, sheet.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
        click(sheet.findViewById(R.id.iv_close))
        assertFalse(sheet.isShowing)
        assertFalse(AppLocalDataUtils.isCurrentVip())
    }

    /** Play's failed set-up reaches the weekly paywall's own failure branch: a failed-pay report and the not-found toast. */
    @Test
    fun weeklyPaywallWithoutPlayBillingSaysSoAndStaysUnpaid() {
        deviceUser()
        val screen = open(WeekVipActivity::class.java)
        AppHost.idleUntil(60) { server.stats.any { it.first.endsWith("paystat/add") } }
        // The first pay report must carry status 5; the latest toast must be the not-found text.
        assertEquals(5, server.stats.first { it.first.endsWith("paystat/add") }.second.asJsonObject["status"].asInt)
        assertEquals(screen.getString(R.string.vippage_google_not_find), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertFalse(AppLocalDataUtils.isCurrentVip())
    }

    @Test
    fun vipPaywallWithoutPlayBillingShowsTheErrorAndStaysUnpaid() {
        deviceUser()
        val screen = open(VipActivity::class.java)
        val notFound = screen.getString(R.string.vippage_google_not_find)
        // Polls the texts shown on screen until the not-found message appears; the screen must
        // stay open.
        AppHost.idleUntil(60) { AppHost.capture(screen, null).texts.contains(notFound) }
        assertFalse(screen.isFinishing)
        val texts = AppHost.capture(screen, null).texts
        assertTrue(texts.toString(), texts.contains(notFound))
        assertFalse(AppLocalDataUtils.isCurrentVip())
    }

    @Test
    fun vipPaywallClosesForAMember() {
        // Marks the user as a current, unexpired member before the paywall opens.
        UserPrefs.setMemberInfo(MemberInfoBean(vip = true, expire = false))
        try {
            assertTrue(open(VipActivity::class.java).isFinishing)
        } finally {
            // Member info outlives this test, so it is reset even when the assertion fails.
            UserPrefs.setMemberInfo(MemberInfoBean())
        }
    }

    @Test
    fun profilePageShowsTheUserAndOpensSettings() {
        val user = deviceUser()
        val screen = open(MineActivity::class.java)
        // The profile line reads "NO: " followed by the user id.
        val shown = { AppHost.capture(screen, null).texts.any { it.startsWith("NO: ") && it.endsWith(user.userId) } }
        AppHost.idleUntil(60, shown)
        assertTrue(shown())
        click(screen.findViewById(R.id.tv_setting))
        assertEquals(SettingActivity::class.java.name, shadowOf(AppHost.app).nextStartedActivity.component!!.className)
    }

    @Test
    fun settingsBackArrowClosesTheScreen() {
        val screen = open(SettingActivity::class.java)
        // The back arrow is iv_image_mother.
        click(screen.findViewById(R.id.iv_image_mother))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun cardMemberCancelsInTheTerminateDialogOnceTheEmailIsValid() {
        deviceUser()
        // A current member who paid by card (the STRIPE pay type) gets the terminate dialog from
        // ll_select.
        UserPrefs.setMemberInfo(MemberInfoBean(vip = true, expire = false, payType = EnumPayType.STRIPE.value))
        try {
            val screen = open(SettingActivity::class.java)
            click(screen.findViewById(R.id.ll_select))
            val dialog = ShadowDialog.getLatestDialog()
            val email = dialog.findViewById<android.widget.EditText>(R.id.email_input)
            dialog.findViewById<android.widget.EditText>(R.id.input_view2).setText("too dear")
            email.setText("not an email")
            // The title view acts as the submit button. With a bad email the dialog stays open and
            // no feedback is sent.
            click(dialog.findViewById(R.id.dialog_terminate_stripe_title_view))
            assertTrue(dialog.isShowing)
            assertTrue(server.feedback.isEmpty())
            email.setText("me@example.com")
            click(dialog.findViewById(R.id.dialog_terminate_stripe_title_view))
            // Waits until the feedback arrives and a different dialog has become the latest one,
            // so both the server record and the next dialog can be checked.
            AppHost.idleUntil(60) { server.feedback.isNotEmpty() && ShadowDialog.getLatestDialog() !== dialog }
            assertFalse(dialog.isShowing)
            val sent = server.feedback.single()
            // The cancel request goes to the server as feedback: the email, the reason text and
            // feedbackType "3".
            assertEquals(listOf("me@example.com", "too dear", "3"),
                listOf(sent["email"].asString, sent["content"].asString, sent["feedbackType"].asString))
            assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.text_view2).isShown)
        } finally {
            UserPrefs.setMemberInfo(MemberInfoBean())
        }
    }

    @Test
    fun rewardsListShowsTheUsersInvitedFriends() {
        val user = deviceUser()
        // Adds the invited friend after deviceUser, whose single() would fail with two users on
        // the server.
        server.users["u2"] = BackendServer.User("u2", null).apply { invitedBy = user.userId }
        val invite = open(InviteActivity::class.java)
        val page = shadowOf(invite.dataBinding.webView).getJavascriptInterface("Android")
        // The invite page's bridge opens the rewards list, which is then started from the queued
        // intent.
        page.javaClass.getMethod("jumpToRewardDetail").invoke(page)
        val screen = open<MyRewardActivity>(shadowOf(AppHost.app).nextStartedActivity)
        AppHost.idleUntil(60) { screen.adapter.data.isNotEmpty() }
        // The friend u2 must be listed under the name "Useru2".
        assertEquals(listOf("Useru2"), screen.adapter.data.map { it.beInviteUserName })
        AppHost.layOut(screen)
        val row = screen.dataBind.recyclerView.findViewHolderForAdapterPosition(0)?.itemView
        // The first row must be laid out, shown and taller than zero, not just present in the
        // adapter.
        assertTrue(row != null && row.isShown && row.height > 0)
    }

    @Test
    fun favouritesOpenUnderTheirTitleWithTheStoredList() {
        deviceUser()
        val screen = open(MyFavorActivity::class.java)
        // With nothing stored, the screen shows its title text and an empty list.
        assertTrue(AppHost.capture(screen, null).texts.contains(screen.getString(R.string.wallpaper)))
        assertTrue(screen.adapter.data.isEmpty())
    }

    @Test
    fun favouriteHeartTapTakesTheStyleOffTheListAndTheStore() {
        deviceUser()
        // Stores one favourite with style id "301" under the key that getFavorList is expected to
        // read back.
        AppLocalDataUtils.saveList("enhance_favor_list", mutableListOf(SocialItemBean(100001, "301", "")))
        val screen = open(MyFavorActivity::class.java)
        AppHost.idleUntil(60) { screen.adapter.data.isNotEmpty() }
        assertEquals(listOf("301"), screen.adapter.data.map { it.imgToImgBaseStyleId })
        AppHost.layOut(screen)
        val card = screen.dataBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        click(card.findViewById(R.id.second_animation))
        // One heart tap must remove the style both from the shown list and from the stored list.
        assertTrue(screen.adapter.data.isEmpty())
        assertTrue(AppLocalDataUtils.getFavorList().isEmpty())
    }

    @Test
    fun twoFavouriteHeartTapsInARowTakeBothStylesOff() {
        deviceUser()
        AppLocalDataUtils.saveList("enhance_favor_list", mutableListOf(SocialItemBean(100001, "301", ""), SocialItemBean(100001, "302", "")))
        val screen = open(MyFavorActivity::class.java)
        AppHost.idleUntil(60) { screen.adapter.data.size == 2 }
        // The list is laid out again before each tap at position 0, so the second tap reaches the
        // style that moved up into the first row.
        repeat(2) {
            AppHost.layOut(screen)
            click(screen.dataBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.second_animation))
        }
        assertTrue(screen.adapter.data.isEmpty())
        assertTrue(AppLocalDataUtils.getFavorList().isEmpty())
    }

    @Test
    fun shareAppFetchesTheInviteLinkAndSendsItToTheChosenApp() {
        val user = deviceUser()
        // Installs the package that the share_fb button sends to, so that the button has a target.
        shadowOf(AppHost.app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.facebook.katana"
            applicationInfo = ApplicationInfo().apply { packageName = "com.facebook.katana" }
        })
        val screen = open(ShareAppActivity::class.java)
        // Taps without click's idle; the idleUntil below waits for the send instead.
        screen.findViewById<View>(R.id.share_fb).performClick()
        AppHost.idleUntil(60) { shadowOf(AppHost.app).peekNextStartedActivity() != null }
        val send = shadowOf(AppHost.app).nextStartedActivity
        assertEquals("com.facebook.katana", send.`package`)
        // The text is the invite text, a space, then the server's invite URL with the user id as
        // ud.
        assertEquals(screen.getString(R.string.invite_share_text) + " ${server.baseUrl}/invite?ud=${user.userId}",
            send.getStringExtra(Intent.EXTRA_TEXT))
    }

    /** Closing the discount page from the home offers its price once a week; taking the offer buys, unpaid here. */
    @Test
    fun closingTheHomeDiscountPageOffersItsPriceOnceAWeek() {
        deviceUser()
        ShadowChoreographer.setPaused(true)
        // Opens the discount page from the delayed home source, the case in which closing it
        // offers the price.
        val source = com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource.SUBSCRIBE_HOME_DELAY.value
        PlayStore.install()
        val screen = open<DiscountsVipActivity>(Intent(AppHost.app, DiscountsVipActivity::class.java).putExtra("jump_data", source))
        // Sets the Play price directly; the offer dialog must show it per week, as "$4.99/" plus
        // the week unit.
        screen.viewModel.purchaseInfo = PurchaseInfoBean(productId = "vip_for_1week", googlePrice = "$4.99")
        click(screen.findViewById(R.id.iv_second))
        val offer = ShadowDialog.getLatestDialog()
        assertEquals("$4.99/" + screen.getString(R.string.unit_week),
            offer.findViewById<android.widget.TextView>(R.id.discount_text).text.toString())
        // Taking the offer closes the dialog and switches the purchase source to the discount
        // dialog's value, and the user stays unpaid.
        click(offer.findViewById(R.id.dialog_close_discount_title_view))
        assertFalse(offer.isShowing)
        assertEquals(com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource.SUBSCRIBE_DISCOUNT_DIALOG.value, screen.viewModel.purchaseSource)
        assertFalse(AppLocalDataUtils.isCurrentVip())
        // A second close in the same run offers nothing again and finishes the page.
        click(screen.findViewById(R.id.iv_second))
        assertTrue(screen.isFinishing)
    }

    /** A normal campaign's discount page, closed unpaid, hands on to the default paywall. */
    @Test
    fun purchaseDiscountPageClosedUnpaidOpensTheDefaultPaywall() {
        deviceUser()
        ShadowChoreographer.setPaused(true)
        val normal = com.fenvanix.ai.elnerel.enumModel.EnumActivityType.ACTIVITY_NORMAL.value
        // A normal campaign's discount page; imageViewIcon7 is its close button.
        val screen = open<PurchaseDiscountActivity>(Intent(AppHost.app, PurchaseDiscountActivity::class.java).putExtra("jump_type", normal))
        click(screen.findViewById(R.id.imageViewIcon7))
        assertEquals(SubscribeActivity::class.java.name, shadowOf(AppHost.app).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing)
        assertFalse(AppLocalDataUtils.isCurrentVip())
    }

    @Test
    fun favouritesTakenOffElsewhereLeaveTheOthersShownOnReturn() {
        deviceUser()
        AppLocalDataUtils.saveList("enhance_favor_list", mutableListOf(SocialItemBean(100001, "301", ""), SocialItemBean(100001, "302", "")))
        // Builds the activity directly, keeping the controller so that pause and resume can be
        // driven.
        val screen = Robolectric.buildActivity(MyFavorActivity::class.java).setup()
        AppHost.idleUntil(60) { screen.get().adapter.data.size == 2 }
        // Removes style 301 from the store while the screen is still open.
        AppLocalDataUtils.saveList("enhance_favor_list", mutableListOf(SocialItemBean(100001, "302", "")))
        // After the return, the screen must show only the style still stored, "302".
        screen.pause().resume()
        assertEquals(listOf("302"), screen.get().adapter.data.map { it.imgToImgBaseStyleId })
    }
}
