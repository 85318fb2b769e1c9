package com.fenvanix.ai.elnerel.network

import com.fenvanix.ai.elnerel.host.BackendRule
import com.fenvanix.ai.elnerel.bean.CreateTaskResultBean
import com.fenvanix.ai.elnerel.bean.RestorePurchaseBean
import com.fenvanix.libMvvm.http.ResponseParser
import com.fenvanix.libMvvm.bean.UserInfo
import elnerel.repository.PayRepository
import elnerel.repository.SystemRepository
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rxhttp.RxHttpPlugins
import rxhttp.awaitResult
import rxhttp.wrapper.cache.CacheMode
import rxhttp.wrapper.exception.CacheReadFailedException
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toAwaitResponse
import rxhttp.wrapper.utils.javaTypeOf

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NetworkJobsTest {

    /**
     * Holds the cache folder and the uploaded image; JUnit deletes it after each test.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    @get:Rule val backend = BackendRule()
    /**
     * Reads backend.server on each access, so it always names the current test's server.
     */
    private val server get() = backend.server

    @Before
    fun setUp() {
        // The default cache mode is ONLY_NETWORK, so the cache is read or written only when a call
        // passes another mode, as getSocialList does here.
        RxHttpPlugins.init(OkHttpClient())
            .setCache(tmp.newFolder("cache"), Long.MAX_VALUE, CacheMode.ONLY_NETWORK)
            .setOnParamAssembly { it.addHeader("deviceId", "device-1") }
    }

    @Test
    fun errorEnvelopeFailsWithItsCodeAndMessage() = runBlocking {
        // awaitResult catches the failure in a Result, so exceptionOrNull returns it instead of
        // throwing.
        val failure = PayRepository().authPurchase(mutableListOf(RestorePurchaseBean())).awaitResult().exceptionOrNull()
        assertTrue(failure is ParseException)
        assertEquals("1008", (failure as ParseException).errorCode)
        assertEquals("purchase not paid", failure.message)
    }

    @Test
    fun onlyCacheReadsWhatTheNetworkStored() = runBlocking {
        val repository = SystemRepository()
        // Before any network read has stored the list, a cache-only read fails with
        // CacheReadFailedException.
        val miss = repository.getSocialList(CacheMode.ONLY_CACHE).awaitResult().exceptionOrNull()
        assertTrue(miss is CacheReadFailedException)
        val fromNetwork = repository.getSocialList(CacheMode.NETWORK_SUCCESS_WRITE_CACHE).await()
        // With the server stopped, the next read can succeed only from the entry written by the
        // NETWORK_SUCCESS_WRITE_CACHE call.
        server.stop()
        val fromCache = repository.getSocialList(CacheMode.ONLY_CACHE).await()
        assertEquals("Follow us", fromNetwork.single().title)
        assertEquals(fromNetwork, fromCache)
    }

    @Test
    fun taskFromAnUploadFinishesWithThatUpload() = runBlocking {
        RxHttp.postJson("/api/v1/user/loginByDeviceId").add("deviceId", "device-1").toAwaitResponse<UserInfo>().await()
        val image = File(tmp.root, "photo.png").apply {
            // Writes a real 4x3 PNG, so the upload carries bytes that the last assertion compares
            // with the download.
            javax.imageio.ImageIO.write(java.awt.image.BufferedImage(4, 3, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", this)
        }
        val url = RxHttp.postForm("/api/v2/s3/uploadPic").addFile("file", image).toAwaitResponse<String>().await()
        val task = RxHttp.postJson("/api/v2/historypicture/enhance")
            .add("aiId", "11").add("aiType", 1).add("originPicUrls", listOf(url))
            .toAwaitResponse<CreateTaskResultBean>().await()
        val first = RxHttp.postJson("/api/v1/historypicture/${task.pictureId}/getV2").toAwaitResponse<Map<String, Any?>>().await()
        val second = RxHttp.postJson("/api/v1/historypicture/${task.pictureId}/getV2").toAwaitResponse<Map<String, Any?>>().await()
        // Numbers in the untyped map come back as Double, hence 0.0 and 2.0.
        assertEquals(0.0, first["status"])
        assertEquals(2.0, second["status"])
        assertEquals(url, second["enhancePicUrl"])
        // A plain OkHttp client fetches the returned URL directly, without the RxHttp hooks; the
        // bytes must equal the file that was uploaded.
        val result = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.bytes()
        assertArrayEquals(image.readBytes(), result)
    }

    @Test
    fun successWithoutDataGivesEmptyListOrMessageAndFailsForBeans() {
        // Parses a hand-built 200 response whose envelope has code 0, msg "done" and data null,
        // for the given type, with no network involved.
        fun parse(type: java.lang.reflect.Type) = ResponseParser<Any>(arrayOf(type)).onParse(
            Response.Builder().request(Request.Builder().url("http://127.0.0.1/").build()).protocol(Protocol.HTTP_1_1)
                .code(200).message("OK").body("""{"code":0,"msg":"done","data":null}""".toResponseBody()).build()
        )
        // For the same null data, a list type yields an empty list, String yields the msg, and a
        // bean type throws a ParseException that carries the success code "0".
        assertEquals(emptyList<Any>(), parse(javaTypeOf<List<CreateTaskResultBean>>()))
        assertEquals("done", parse(String::class.java))
        val failure = runCatching { parse(CreateTaskResultBean::class.java) }.exceptionOrNull()
        assertEquals("0", (failure as ParseException).errorCode)
    }
}
