/*
 * Presents an AwsInfoBean's access key ID, session token and secret access key as AWS session
 * credentials. Any null field becomes an empty string.
 */
package com.fenvanix.libMvvm.util

import com.amazonaws.auth.AWSSessionCredentials
import com.fenvanix.libMvvm.bean.AwsInfoBean

 class AwsInfoCredentials(private val awsInfoBean: AwsInfoBean)  : AWSSessionCredentials{
    override fun getAWSAccessKeyId(): String {
        return awsInfoBean.accessKeyId?:""
    }

    override fun getSessionToken(): String {
        return awsInfoBean.sessionToken?:""
    }

    override fun getAWSSecretKey(): String {
        return awsInfoBean.secretAccessKey?:""
    }
}
