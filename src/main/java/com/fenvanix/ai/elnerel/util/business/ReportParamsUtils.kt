/*
 * Derives report identifiers such as picture task id, style domain, base style id, style ids and
 * algorithm id from image and result beans, trying fields in a fixed order and falling back to an
 * empty string. When an ImageInfoBean is supplied its fields win; otherwise the
 * AiYearbookResultBean is read. EnhanceInfoBean lookups branch on aiType through the
 * EnhanceTypeUtils checks.
 */
package com.fenvanix.ai.elnerel.util.business

import android.text.TextUtils
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean

object ReportParamsUtils {
    // 解析得到PictureId
    fun resolvePictureTaskId(
        preBean: ImageInfoBean?,
        resultBean: AiYearbookResultBean?,
    ): String {
        // TextUtils.isEmpty treats null and "" alike, so a blank pictureId falls through to
        // imgToImgStyleTaskId; with no preBean only the result's portraitStyleTaskId is used.
        if (preBean == null) {
            return resultBean?.portraitStyleTaskId ?: ""
        } else {
            return if (TextUtils.isEmpty(preBean.pictureId)) {
                preBean.imgToImgStyleTaskId ?: ""
            } else {
                preBean.pictureId ?: ""
            }
        }
    }

    // 解析模版Domain
    fun resolveStyleDomain(
        preBean: ImageInfoBean?,
        resultBean: AiYearbookResultBean?,
    ): String {
        if (preBean == null) {
            // Unlike the other fallbacks, this yields "0" rather than "" when the result, its
            // portraitStyleVo or its algorithmId is missing.
            return (resultBean?.portraitStyleVo?.algorithmId ?: 0).toString()
        } else {
            return preBean.styleDomain ?: ""
        }
    }

    // 解析模版baseStyleId
    @JvmStatic
    fun resolveBaseStyleId(
        preBean: ImageInfoBean?,
        resultBean: AiYearbookResultBean?,
    ): String {
        if (preBean == null) {
            return resultBean?.styleId ?: ""
        } else {
            // Priority is imgToImgBaseStyleId, then baseStyleId, then styleDomain; for example "",
            // "12", "art" gives "12", and "", null, "art" gives "art".
            return if (TextUtils.isEmpty(preBean.imgToImgBaseStyleId)) {
                if (TextUtils.isEmpty(preBean.baseStyleId ?: "")) {
                    preBean.styleDomain ?: ""
                } else {
                    preBean.baseStyleId ?: ""
                }
            } else {
                preBean.imgToImgBaseStyleId ?: ""
            }
        }
    }

    // 解析模版styleId
    @JvmStatic
    fun resolveStyleId(bean: EnhanceInfoBean?): String {
        // An aiType that matches none of the three checks, including a null bean, returns "".
        if (EnhanceTypeUtils.isAlgorithm47(bean?.aiType)) {
            return if (bean?.portraitStyleVo == null) {
                bean?.styleId ?: ""
            } else {
                bean.portraitStyleVo?.styleId ?: ""
            }
        } else if (EnhanceTypeUtils.isAlgorithm100001(bean?.aiType)) {
            return bean?.imgToImgBaseStyleId ?: ""
        } else if (EnhanceTypeUtils.isAlgorithm100006(bean?.aiType)) {
            // 当下为sora
            return bean?.soraStyleVo?.soraStyleId ?: ""
        }
        return ""
    }

    @JvmStatic
    fun resolveAlgorithmId(bean: EnhanceInfoBean?): Int? {
        // When portraitStyleVo is present its algorithmId is returned even if that is null;
        // bean.algorithmId is read only when the nested object is absent.
        return if (bean?.portraitStyleVo == null) {
            bean?.algorithmId
        } else {
            bean.portraitStyleVo?.algorithmId
        }
    }

    @JvmStatic
    fun resolvePortraitStyleId(bean: AiYearbookResultBean?): String {
        return if (bean?.portraitStyleVo == null) {
            bean?.portraitStyleId ?: ""
        } else {
            bean.portraitStyleVo?.portraitStyleId ?: ""
        }
    }

    // 解析图生图模版ID
    @JvmStatic
    fun resolveImgToImgStyleId(bean: EnhanceInfoBean?): String {
        // The isAlgorithm47 case reuses resolveStyleId so both methods agree for that type; any
        // type other than the two checked yields "".
        if (EnhanceTypeUtils.isAlgorithm47(bean?.aiType)) {
            return resolveStyleId(bean)
        } else if (EnhanceTypeUtils.isAlgorithm100001(bean?.aiType)) {
            return if (bean?.img2ImgStyleVo == null) {
                bean?.imgToImgBaseStyleId ?: ""
            } else {
                bean.img2ImgStyleVo?.imgToImgBaseStyleId ?: ""
            }
        }
        return ""
    }

    @JvmStatic
    fun resolvePortraitOrStyleId(bean: EnhanceInfoBean?): String {
        // Every other type, and a null bean, reads styleId directly.
        if (EnhanceTypeUtils.isAlgorithm47(bean?.aiType)) {
            return if (bean?.portraitStyleVo == null) {
                bean?.portraitStyleId ?: ""
            } else {
                bean.portraitStyleVo?.portraitStyleId ?: ""
            }
        } else {
            return bean?.styleId ?: ""
        }
    }

    @JvmStatic
    fun resolveBaseStyleId(bean: ImageInfoBean?): String = resolveBaseStyleId(bean, null)

    fun getReportType(bean: EnhanceInfoBean?): String = EnhanceUtils.getReportType(bean) ?: "1"

    /** The style id and the portrait-or-style id a report names a feature by. */
    fun getReportName(bean: EnhanceInfoBean?): String = resolveStyleId(bean)

    fun getReportId(bean: EnhanceInfoBean?): String = resolvePortraitOrStyleId(bean)

    /** The id a selection is opened under: the same image-to-image style id that the image picker gets. */
    @JvmStatic
    fun getSelectSource(bean: EnhanceInfoBean?): String = resolveImgToImgStyleId(bean)
}
