/*
 * Builds an S3 TransferUtility from an AwsInfoBean and starts uploads with it. initAwsClient puts
 * the bean's region and bucket into an in-memory configuration JSON and wraps the bean as
 * credentials for an AmazonS3Client. It then reads that JSON back to pass the region to the
 * client, store the bucket and set a shared user agent, and finally constructs the utility.
 * uploadFile takes that utility, calls e with one file and its name, and passes the listener to
 * the returned observer.
 */
package com.fenvanix.libMvvm.util

import android.content.Context
import com.amazonaws.mobile.config.AWSConfiguration
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtilityOptions
import com.amazonaws.regions.RegionUtils
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.S3ClientOptions
import com.fenvanix.libMvvm.bean.AwsInfoBean
import org.json.JSONException
import org.json.JSONObject
import java.io.File

object UploadUtils {

    /**
     * Either returns a utility or throws IllegalArgumentException. For example, a null region
     * makes put drop the "Region" key, so getString throws JSONException, which the outer catch
     * rethrows.
     */
    fun initAwsClient(context: Context,awsInfoBean: AwsInfoBean): TransferUtility{
        val account = JSONObject()
        val s3Json= JSONObject()
        s3Json.put("Region",awsInfoBean.region)
        s3Json.put("Bucket",awsInfoBean.bucketName)
        account.putOpt("S3TransferUtility", s3Json)
        val credentialsInfo=AwsInfoCredentials(awsInfoBean)
        val config=AWSConfiguration()
        val configName="Default"
        config.b=configName
        config.a=account
        val builder = TransferUtility.Builder()
        builder.b = context.applicationContext
        builder.a = AmazonS3Client(credentialsInfo)
        builder.d = config
        if (builder.b == null) {
            throw IllegalArgumentException("Context is required please set using .context(applicationContext)")
        }
        try {
            val selectedName = config.b
            var transferConfig: JSONObject? = null
            try {
                val utilityConfig = config.a.getJSONObject("S3TransferUtility")
                // selectedName is "Default", but the JSON built above has no such key, so the flat
                // Region/Bucket object itself is used.
                val selectedConfig = if (utilityConfig.has(selectedName)) utilityConfig.getJSONObject(selectedName) else utilityConfig
                transferConfig = JSONObject(selectedConfig.toString())
            } catch (e: JSONException) {
            }
            // If reading the config failed above, transferConfig is still null and !! throws,
            // which the outer catch also converts to IllegalArgumentException.
            builder.a.y(RegionUtils.a(transferConfig!!.getString("Region")))
            builder.c = transferConfig.getString("Bucket")
            // The JSON built in this method holds only Region and Bucket, so this branch runs only
            // if that flag is present and true.
            if (transferConfig.has("DangerouslyConnectToHTTPEndpointForTesting")
                && transferConfig.getBoolean("DangerouslyConnectToHTTPEndpointForTesting")
            ) {
                builder.a.l("http://10.0.2.2:20005")
                val s3Client = builder.a
                S3ClientOptions.Builder(0)
                val options = S3ClientOptions(0)
                options.a = true
                options.b = true
                s3Client.k = options
            }
            val awsConfig = builder.d
            // The account JSON has no "UserAgent" key, so getString throws and the empty default
            // is what gets written.
            var userAgent = ""
            try {
                userAgent = awsConfig.a.getString("UserAgent")
            } catch (e: JSONException) {
            }
            // The static user agent is written while holding TransferUtility.h, so concurrent
            // callers do not race on it.
            synchronized(TransferUtility.h) {
                TransferUtility.i = userAgent
            }
        } catch (e: Exception) {
            throw IllegalArgumentException(
                "Failed to read S3TransferUtility please check your setup or awsconfiguration.json file",
                e
            )
        }
        // When e is still null it gets a fresh TransferUtilityOptions before the utility is
        // created.
        if (builder.e == null) {
            builder.e = TransferUtilityOptions()
        }
        return TransferUtility(builder.a, builder.b, builder.c, builder.e)
    }

    /**
     * Any exception from starting the transfer or attaching the listener is printed and turned
     * into a null return, so callers must null-check.
     */
    fun uploadFile(transferUtility: TransferUtility,file: File,fileName: String,transferListener: TransferListener): TransferObserver? {
        var transferObserver: TransferObserver? = null
        try {
            transferObserver=transferUtility.e(file, fileName)
            transferObserver.a(transferListener)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        return transferObserver
    }

}
