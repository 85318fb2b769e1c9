/*
 * Writes the extras for a batch enhance screen from captured values. The url and next-image lists
 * are copied into new ArrayLists before they are stored, and the payment flag is passed through
 * only while EnhanceUtils.adsOpen is true.
 */
package com.fenvanix.ai.elnerel.util

import android.content.Intent
import android.os.Parcelable
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils

class EnhanceListJumpExtras(
    private val mParcelable: EnhanceInfoBean?,
    private val mUrl: ArrayList<out Parcelable>,
    private val mGoogleOrderNo: String?,
    private val isPayStatus: Boolean,
    private val mGenderType: String?,
    private val mNumber: Int,
    private val mName: String?,
    private val portraitStyleId: String?,
    private val mNextImageList: List<Int?>,
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("jump_data", mParcelable)
        // Copying into a new ArrayList gives the list type putParcelableArrayListExtra needs,
        // without storing mUrl itself.
        intent.putParcelableArrayListExtra(
            "jump_url",
            ArrayList<Parcelable?>(mUrl),
        )
        intent.putExtra("jump_google_order_no", mGoogleOrderNo)
        // adsOpen is read on every call. Example: when adsOpen is false and isPayStatus is true,
        // jump_boolean is still written as false.
        if (EnhanceUtils.isAdsOpen()) {
            intent.putExtra("jump_boolean", isPayStatus)
        } else {
            intent.putExtra("jump_boolean", false)
        }
        intent.putExtra("jump_gender_type", mGenderType)
        intent.putExtra("jump_number", mNumber)
        intent.putExtra("jump_name", mName)
        intent.putExtra("jump_portrait_styleId", portraitStyleId)
        // The nullable Int list is copied into a new ArrayList so it can be stored as an Integer
        // list extra.
        intent.putIntegerArrayListExtra(
            "jump_list",
            ArrayList(mNextImageList),
        )
    }
}
