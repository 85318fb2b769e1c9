/*
 * Builds one callback object whose invoke runs one of three flows chosen by caseIndex. Cases 0 and
 * 1 open a single-image picker configured from the hosting activity's enhance info. The default
 * case routes the user onward once a processing task ends. receiver and param are untyped and are
 * cast inside each case, so the constructor arguments must match the types that caseIndex expects.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.content.Intent
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.NanoSelectBean
import com.fenvanix.ai.elnerel.enumModel.EnumAIFunType
import com.fenvanix.ai.elnerel.enumModel.EnumFilterInput
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceRouteUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.ImageSelectUtils
import com.fenvanix.ai.elnerel.util.business.ReportParamsUtils
import com.fenvanix.ai.elnerel.util.select.PictureSelectManager
import com.fenvanix.ai.elnerel.viewModel.EnhanceResultViewModel
import com.fenvanix.ai.elnerel.viewModel.NanoEnhanceViewModel
import com.fenvanix.ai.elnerel.viewModel.TaskProcessingViewModel

/**
 * invoke throws ClassCastException if receiver or param does not match its case. enhanceType goes
 * to the picker callback in cases 0 and 1, and selects the failure route in the default case.
 */
internal class EnhanceActivityLambda(
  private val receiver: Any? = null,
  private val param: Any? = null,
  private val enhanceType: Int = 0,
  private val caseIndex: Int = 0,
) : Function0<Any> {
  override fun invoke(): Any {
    when (caseIndex) {
      0 -> {
        // Case 0 needs an EnhanceResultActivity as receiver and a NanoSelectBean as param.
        val activity = receiver as EnhanceResultActivity
        val selectImgBean = param as NanoSelectBean
        // faceNum is computed once here because it feeds both config.faceNum and, for person
        // input, config.funType.
        val faceNum = EnhanceUtils.getFaceNum((activity.viewModel as EnhanceResultViewModel).enhanceInfo)
        // 47 is used when the task carries no AI type
        val aiType = (activity.viewModel as EnhanceResultViewModel).enhanceInfo?.aiType ?: 47
        val selectionModel = PictureSelectManager.createSelectionModel(
          activity,
          aiType,
          ReportParamsUtils.getReportParams((activity.viewModel as EnhanceResultViewModel).enhanceInfo),
          1,
          1,
          1,
          "",
          null,
          true,
          false
        )
        val pictureSelectionConfig = selectionModel.config
        pictureSelectionConfig.title = activity.getString(R.string.all_adve_special)
        pictureSelectionConfig.faceNum = faceNum
        pictureSelectionConfig.isCrop = false
        // Only person input derives funType from the face count. For example, when faceType equals
        // FILTER_INPUT_PERSON's value, funType becomes mapAiTypeToFunType(faceNum); any other
        // faceType gets AI_FUN_TYPE_NORMAL.
        pictureSelectionConfig.funType =
          if (selectImgBean.faceType != EnumFilterInput.FILTER_INPUT_PERSON.value) {
            EnumAIFunType.AI_FUN_TYPE_NORMAL.value
          } else {
            ImageSelectUtils.mapAiTypeToFunType(faceNum)
          }
        // The picked image goes to a callback built from this activity and enhanceType, which
        // carries the enhance type chosen at construction into result handling.
        selectionModel.selectWith(
          `EnhanceResultActivity$startToSelectImage$4$1`(
            activity,
            enhanceType
          )
        )
      }
      1 -> {
        // Case 1 mirrors case 0 for a NanoEnhanceActivity host, reading the same fields from
        // NanoEnhanceViewModel.
        val activity = receiver as NanoEnhanceActivity
        val selectImgBean = param as NanoSelectBean
        // 47 is used when the task carries no AI type
        val aiType = (activity.viewModel as NanoEnhanceViewModel).enhanceInfo?.aiType ?: 47
        val faceNum = EnhanceUtils.getFaceNum((activity.viewModel as NanoEnhanceViewModel).enhanceInfo)
        val selectionModel = PictureSelectManager.createSelectionModel(
          activity,
          aiType,
          ReportParamsUtils.getReportParams((activity.viewModel as NanoEnhanceViewModel).enhanceInfo),
          1,
          1,
          1,
          "",
          null,
          true,
          false
        )
        val pictureSelectionConfig = selectionModel.config
        pictureSelectionConfig.title = activity.getString(R.string.all_adve_special)
        pictureSelectionConfig.faceNum = faceNum
        pictureSelectionConfig.isCrop = false
        pictureSelectionConfig.funType =
          if (selectImgBean.faceType != EnumFilterInput.FILTER_INPUT_PERSON.value) {
            EnumAIFunType.AI_FUN_TYPE_NORMAL.value
          } else {
            ImageSelectUtils.mapAiTypeToFunType(faceNum)
          }
        selectionModel.selectWith(
          `NanoEnhanceActivity$startToSelectImage$1$1`(
            activity,
            enhanceType
          )
        )
      }
      else -> {
        // Here the roles swap: receiver is a nullable Boolean and param is the activity. A null
        // receiver counts as failure because the test is == true.
        val isSuccess = receiver as Boolean?
        val activity = param as TaskProcessingActivity
        if (isSuccess == true) {
          // On success with no enhanceInfo, nothing opens, but the task is still cancelled below.
          if ((activity.viewModel as TaskProcessingViewModel).enhanceInfo != null) {
            val imageStyleOrders = (activity.viewModel as TaskProcessingViewModel).enhanceInfo?.imageStyleOrders ?: ArrayList()
            // A null imageStyleOrders list is replaced by an empty list, so the helper never
            // receives null.
            if (EnhanceTypeUtils.isAllZeroOrNegativeOne(imageStyleOrders)) {
              val enhanceInfo = (activity.viewModel as TaskProcessingViewModel).enhanceInfo!!
              // If startActivity throws, the exception is only printed, and cancelTask still runs
              // afterwards.
              try {
                val intent = Intent(activity, NanoEnhanceActivity::class.java)
                intent.putExtra("jump_data", enhanceInfo)
                activity.startActivity(intent)
              } catch (e: Exception) {
                e.printStackTrace()
              }
            } else {
              val enhanceInfo = (activity.viewModel as TaskProcessingViewModel).enhanceInfo!!
              AppIntentUtils.openGroupIntro(activity, enhanceInfo)
            }
          }
          activity.cancelTask()
        } else if (EnhanceTypeUtils.isAlgorithm100006(enhanceType)) {
          val enhanceInfo = (activity.viewModel as TaskProcessingViewModel).enhanceInfo!!
          AppIntentUtils.openSoraEnhance(activity, enhanceInfo)
          activity.cancelTask()
        } else if (EnhanceTypeUtils.isAlgorithm100008(enhanceType)) {
          val enhanceInfo = (activity.viewModel as TaskProcessingViewModel).enhanceInfo!!
          AppIntentUtils.openVideoMotion(activity, enhanceInfo)
          activity.cancelTask()
        } else {
          (activity.viewModel as TaskProcessingViewModel).enhanceInfo?.apply {
            EnhanceRouteUtils.routeWithType(
              24,
              activity,
              this,
              null,
              true
            )
          }
        }
      }
    }
    // Every case returns Unit, so callers get no result value.
    return Unit
  }
}
