/*
 * Stand-in for the AWS Android SDK's configuration: the JSON that names, under
 * "S3TransferUtility", the bucket and region that uploads go to.
 */
package com.amazonaws.mobile.config

import org.json.JSONObject

class AWSConfiguration(private val json: JSONObject) {

    internal val bucket get() = transferUtility().getString("Bucket")

    internal val region get() = transferUtility().getString("Region")

    private fun transferUtility() = json.getJSONObject("S3TransferUtility")
}
