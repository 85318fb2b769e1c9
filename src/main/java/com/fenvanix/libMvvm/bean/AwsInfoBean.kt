/*
 * Carries nullable storage credentials and bucket settings between Android components through a
 * hand-written Parcel round trip.
 */
package com.fenvanix.libMvvm.bean

import android.os.Parcel
import android.os.Parcelable

data class AwsInfoBean(
        val accessKeyId: String? = "",
        val secretAccessKey: String? = "",
        val sessionToken: String? = "",
        val expiration: Long? = 0,
         val bucketName: String? = "",
          val region: String? = "",
           val prefix: String? = "",
           val domain: String? = "",
           val enableAccelerate: Boolean? = false,
        val endpointAccelerate: String? = "",
        val endpoint: String? = "",


) :
        Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, so reordering either side
     * misaligns every later field. Long and Boolean come back through readValue, so a null that
     * was written stays null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
            parcel.readString(),
            parcel.readString()
    ) {
    }

    /**
     * The framework looks up this creator to rebuild instances from a Parcel through the secondary
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<AwsInfoBean> {
        override fun createFromParcel(parcel: Parcel): AwsInfoBean {
            return AwsInfoBean(parcel)
        }

        override fun newArray(size: Int): Array<AwsInfoBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessKeyId)
        parcel.writeString(secretAccessKey)
        parcel.writeString(sessionToken)
        // writeValue tags the type so a null expiration survives, unlike writeLong.
        parcel.writeValue(expiration)
        parcel.writeString(bucketName)
        parcel.writeString(region)
        parcel.writeString(prefix)
        parcel.writeString(domain)
        // The boxed Boolean uses writeValue for the same null-preserving reason.
        parcel.writeValue(enableAccelerate)
        parcel.writeString(endpointAccelerate)
        parcel.writeString(endpoint)
    }
}
