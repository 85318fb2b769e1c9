/*
 * Builds an AWS S3 TransferUtility from an AwsInfoBean and starts uploads through it.
 * createTransferUtility stores the bean in the shared awsInfo field, turns its region and bucket
 * into an in-memory AWSConfiguration, and wraps its keys in SessionCredentials for the S3 client.
 * uploadFile needs that utility, so createTransferUtility must run first.
 */
package app.util

import android.content.Context
import com.amazonaws.auth.AWSSessionCredentials
import com.amazonaws.mobile.config.AWSConfiguration
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.AmazonS3Client
import com.fenvanix.libMvvm.bean.AwsInfoBean
import org.json.JSONObject
import java.io.File

object S3Transfer {

    /**
     * Holds the bean from the latest createTransferUtility call and is null until that call.
     */
    var awsInfo: AwsInfoBean? = null

    fun createTransferUtility(context: Context, awsInfoBean: AwsInfoBean): TransferUtility {
        awsInfo = awsInfoBean
        // The JSON has the shape {"S3TransferUtility": {"Region": ..., "Bucket": ...}}, which sets
        // the utility's default bucket and region.
        val bean = JSONObject()
        val s3 = JSONObject()
        s3.put("Region", awsInfoBean.region)
        s3.put("Bucket", awsInfoBean.bucketName)
        bean.putOpt("S3TransferUtility", s3)
        val credentials = SessionCredentials(awsInfoBean)
        val configuration = AWSConfiguration(bean)
        return TransferUtility.builder().context(context).s3Client(AmazonS3Client(credentials)).awsConfiguration(configuration).build()
    }

    fun uploadFile(
        transferUtility: TransferUtility, file: File, fileName: String, transferListener:
        TransferListener
    ): TransferObserver? {
        var observer: TransferObserver? = null
        try {
            // The file name becomes the object key in the configured bucket; any exception is
            // logged and null is returned, so callers must handle a null observer.
            observer = transferUtility.upload(
                fileName,
                file
            )
            observer.setTransferListener(transferListener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return observer
    }

    class SessionCredentials(private val bean: AwsInfoBean) :
        AWSSessionCredentials {
        /**
         * Missing bean fields become empty strings rather than null.
         */
        override fun getAWSAccessKeyId(): String = bean.accessKeyId ?: ""

        override fun getAWSSecretKey(): String = bean.secretAccessKey ?: ""

        override fun getSessionToken(): String = bean.sessionToken ?: ""

    }
}
