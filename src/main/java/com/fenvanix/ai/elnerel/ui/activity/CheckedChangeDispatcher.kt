/*
 * A radio group listener. Action 0 records on EnhanceCollectionActivity whether the "you might
 * like" tab is checked, then reloads the list. Any other action sets PredictionBabyImageActivity's
 * gender from the checked button and reports a click event.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.widget.RadioGroup

import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.enumModel.EnumGenderType
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.libMvvm.base.BaseActivity

class CheckedChangeDispatcher(val activity: BaseActivity<*, *>, val action: Int) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (action) {
            0 ->
                with(activity as EnhanceCollectionActivity) {
                    useFirstList = checkedId == R.id.tab_you_might_like
                    loadList()
                }

            else -> with(activity as PredictionBabyImageActivity) {
                genderValue =
                    if (checkedId == R.id.rb_male)
                        // Any checked id other than rb_male maps to female, including -1 when the
                        // selection is cleared.
                        EnumGenderType.GENDER_MALE.value
                    else
                        EnumGenderType.GENDER_FEMALE.value
                ReportUtils.reportEvent("hug_kid_gender_click")
            }
        }

    }

}
