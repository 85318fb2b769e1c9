/*
 * Holds a member's subscription state (start and end times, remaining days and seconds, VIP and
 * expiry flags, level, trial and pay type) and makes it Parcelable so Android can pass it between
 * components. Every property is nullable with a default value. The Parcel constructor and
 * writeToParcel must handle the same thirteen fields in the same order, so a new field has to be
 * added to both at the same position.
 */
package com.fenvanix.libMvvm.bean

import android.os.Parcel
import android.os.Parcelable

data class MemberInfoBean(
    val endTime: Long? = 0,
    var expire: Boolean? = false,
    var freeAdsTimes: String? = "",
    val remainDays: Int? = 0,
    val remainSecond: Int? = 0,
    val memberType: Int? = 0,
    val batchRemainCount: Int? = 0,
    val startTime: Long? = 0,
    val vip: Boolean? = false,
    val status: String? = "",
    val memberLevel: String? = "",
    val isTrial: Int? = 0,
    var payType: Int? = 0,
) : Parcelable {
    /**
     * Reads the values in the order writeToParcel wrote them. A null that was written comes back
     * as null through the safe cast, and the property's default is not applied, because null is
     * passed to the constructor explicitly.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int
    ) {
    }

    /**
     * The field order here is the wire format. writeValue records each boxed value with a type tag
     * so nulls survive, and writeString also encodes a null String.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(endTime)
        parcel.writeValue(expire)
        parcel.writeString(freeAdsTimes)
        parcel.writeValue(remainDays)
        parcel.writeValue(remainSecond)
        parcel.writeValue(memberType)
        parcel.writeValue(batchRemainCount)
        parcel.writeValue(startTime)
        parcel.writeValue(vip)
        parcel.writeString(status)
        parcel.writeString(memberLevel)
        parcel.writeValue(isTrial)
        parcel.writeValue(payType)
    }

    /**
     * Returns 0 because none of the fields holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that it compiles to the static field the Android Parcelable contract looks
     * up when rebuilding an instance.
     */
    companion object CREATOR : Parcelable.Creator<MemberInfoBean> {
        override fun createFromParcel(parcel: Parcel): MemberInfoBean {
            return MemberInfoBean(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, which the caller then fills.
         */
        override fun newArray(size: Int): Array<MemberInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
