/*
 * Parcels a nullable EnhanceInfoBean as a single layer: it writes a shallow copy whose nested
 * style objects are cleared, and reads it back with the bean's class loader.
 */
package com.fenvanix.ai.elnerel.bean

import android.os.Parcel
import kotlinx.parcelize.Parceler

object SingleLayerParceler : Parceler<EnhanceInfoBean?> {

    override fun EnhanceInfoBean?.write(parcel: Parcel, flags: Int) {
        // A null bean is written as a null parcelable, so create returns null.
        if (this == null) {
            parcel.writeParcelable(null, flags)
            return
        }
        // Parcel a copy without the nested style objects
        val shadowCopy = shallowCopy()
        shadowCopy.portraitStyleVo = null
        shadowCopy.img2ImgStyleVo = null
        parcel.writeParcelable(shadowCopy, flags)
    }

    override fun create(parcel: Parcel): EnhanceInfoBean? {
        return parcel.readParcelable(EnhanceInfoBean::class.java.classLoader)
    }
}
