/*
 * Runs S3Transfer's upload against a local HTTP server that keeps each PUT body under its request
 * path. Before each test the S3 endpoint system property is pointed at this server, and after each
 * test it is cleared. The test pumps the main looper until COMPLETED arrives or ten seconds pass.
 * It then checks the state sequence, the final progress count and the stored bytes.
 */
package app.util

import android.app.Application
import android.os.Looper
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.services.s3.AmazonS3Client
import com.fenvanix.libMvvm.bean.AwsInfoBean
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class S3TransferTest {

    private val stored = ConcurrentHashMap<String, ByteArray>()
    private lateinit var server: HttpServer

    @Before
    fun startStorage() {
        // Port 0 lets the system pick a free port, which is read back from server.address when the
        // endpoint is set.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val status = if (exchange.requestMethod == "PUT") {
                stored[exchange.requestURI.path] = exchange.requestBody.readBytes()
                200
            } else {
                405
            }
            // A length of -1 sends no response body; any method other than PUT is refused with
            // 405.
            exchange.sendResponseHeaders(status, -1)
            exchange.close()
        }
        server.start()
        System.setProperty(AmazonS3Client.ENDPOINT_PROPERTY, "http://127.0.0.1:${server.address.port}")
    }

    @After
    fun stopStorage() {
        System.clearProperty(AmazonS3Client.ENDPOINT_PROPERTY)
        server.stop(0)
    }

    @Test
    fun uploadPutsTheFileUnderItsKeyInTheBucketAndReportsCompletion() {
        // The values run from 0 to 250 and repeat, so any dropped or reordered chunk changes the
        // stored array.
        val bytes = ByteArray(200_000) { (it % 251).toByte() }
        val file = File.createTempFile("upload", ".jpg").apply { writeBytes(bytes); deleteOnExit() }
        val states = mutableListOf<TransferState>()
        var sent = 0L
        val awsInfo = AwsInfoBean(bucketName = "photos", region = "us-east-1", sessionToken = "token")

        val utility = S3Transfer.createTransferUtility(RuntimeEnvironment.getApplication(), awsInfo)
        S3Transfer.uploadFile(utility, file, "upload/1.jpg", object : TransferListener {
            override fun onStateChanged(id: Int, state: TransferState) {
                states += state
            }

            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                sent = bytesCurrent
            }

            // Any transfer error is thrown again from the listener.
            override fun onError(id: Int, ex: Exception) = throw ex
        })
        val deadline = System.currentTimeMillis() + 10_000
        // Robolectric's main looper runs posted work only when idled, so each pass idles it and
        // then sleeps 20 ms.
        while (TransferState.COMPLETED !in states && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(TransferState.COMPLETED, states.last())
        assertTrue(TransferState.IN_PROGRESS in states)
        // The last progress report must cover the whole file, 200000 bytes.
        assertEquals(bytes.size.toLong(), sent)
        // The stored path holds the bucket and then the key, so both "photos" and "upload/1.jpg"
        // must reach the server.
        assertArrayEquals(bytes, stored["/photos/upload/1.jpg"])
    }
}
