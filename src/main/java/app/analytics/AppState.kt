package app.analytics

import com.fenvanix.ai.elnerel.bean.HomeListBean
import com.fenvanix.ai.elnerel.bean.PayListBean
import com.fenvanix.ai.elnerel.bean.QuestionBean
import com.fenvanix.libMvvm.bean.VersionBean

/**
 * What the screens hand to one another while the process runs; nothing here is stored on disk.
 */
object AppState {
    /** The downloads directory, looked up once by the screens that save results. */
    var secondaryText: String = ""

    /** The expansions left on the out-painting screen. */
    var pageIndex: Int = 0

    /** The faces that failed the check, shown once by the yearbook upload screen. */
    var selectedTab: Int = 0

    /** The question that a finished filter asks, if one is pending. */
    var lastQuestion: QuestionBean? = null

    /** The enhance entry of the home list, shown at the head of the yearbook task screen. */
    var featuredItem: HomeListBean? = null
        private set

    private var processing = false
    private var payList: PayListBean? = null
    private var latestVersion: VersionBean? = null
    private var recentItem: HomeListBean? = null

    fun setFeaturedItem(item: HomeListBean?) {
        featuredItem = item
    }

    /** True while a task runs, so that the user info is not replaced under it. */
    fun isProcessing(): Boolean = processing

    fun setProcessing(value: Boolean) {
        processing = value
    }

    /** The discounted subscription, once it has been fetched. */
    fun getPayList(): PayListBean? = payList

    fun isPremiumLoaded(): Boolean = payList != null

    fun getSelectedQuestion(): QuestionBean? = lastQuestion

    fun setLatestVersion(version: VersionBean?) {
        latestVersion = version
    }

    fun setRecentItem(item: HomeListBean?) {
        recentItem = item
    }

    /** The home entry opened last. */
    fun getRecentItem(): HomeListBean? = recentItem

    fun setPayList(item: PayListBean?) {
        payList = item
    }
}
