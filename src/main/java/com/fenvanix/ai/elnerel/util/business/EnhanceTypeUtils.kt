/*
 * Classifies nullable algorithm and result-type IDs by comparing them with fixed integer
 * constants, and decides whether enhancement, image and yearbook beans share an identity or style.
 * Every check uses ==, so a null ID never equals a constant. The bean matchers all build on
 * isSameNonZeroId and isSameNonEmptyId, so a missing, zero or "0" ID never counts as a match. No
 * state is shared, and calls need no order.
 */
package com.fenvanix.ai.elnerel.util.business

import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean

object EnhanceTypeUtils {

    //算法类型判断
    fun isAlgorithmIn72Or87Or100720(algorithmId: Int?): Boolean {
        return algorithmId == 72 || algorithmId == 87 || algorithmId == 100720
    }

    fun isAlgorithm27(algorithmId: Int?): Boolean {
        return algorithmId == 27
    }

    fun isAlgorithm27Or80(algorithmId: Int?): Boolean {
        return algorithmId == 27 || algorithmId == 80
    }

    @JvmStatic
    fun isAlgorithmIn69Or91(algorithmId: Int?): Boolean {
        return algorithmId == 69 || algorithmId == 91
    }

    @JvmStatic
    fun isAlgorithm100001(algorithmId: Int?): Boolean {
        return algorithmId == 100001
    }

    @JvmStatic
    fun isAlgorithm100008(algorithmId: Int?): Boolean {
        return algorithmId == 100008
    }

    fun isAlgorithm78(algorithmId: Int?): Boolean {
        return algorithmId == 78
    }

    /**
     * This is the negation of isAlgorithm47, so a null ID gives true here while isAlgorithm47
     * gives false.
     */
    @JvmStatic
    fun isNotAlgorithm47(algorithmId: Int?): Boolean {
        return algorithmId != 47
    }

    @JvmStatic
    fun isAlgorithm47(algorithmId: Int?): Boolean {
        return algorithmId == 47
    }

    fun isAlgorithm47Or100001(algorithmId: Int?): Boolean {
        return isAlgorithm47(algorithmId) || isAlgorithm100001(algorithmId)
    }

    fun isAlgorithm100006(algorithmId: Int?): Boolean {
        return algorithmId == 100006
    }

    fun isAlgorithmInImageGroup(algorithmId: Int?): Boolean {
        // Only 100003 is delegated to isAlgorithm100003; the other members are tested inline, and
        // a null ID matches none of them.
        return algorithmId == 100002 || isAlgorithm100003(algorithmId) || algorithmId == 100004 || algorithmId == 100005 || algorithmId == 103 || algorithmId == 100007
    }

    fun isAlgorithm100003(algorithmId: Int?): Boolean {
        return algorithmId == 100003
    }

    //结果类型判断
    fun isResultType200003(resultType: Int?): Boolean {
        return resultType == 200003
    }

    fun isResultType200004(resultType: Int?): Boolean {
        return resultType == 200004
    }

    fun isResultType200001(resultType: Int?): Boolean {
        return resultType == 200001
    }

    fun isResultType200Series(resultType: Int?): Boolean {
        // Returns true for exactly the four values that the single-value result checks in this
        // section test.
        return resultType == 200001 || resultType == 200002 || resultType == 200004 || resultType == 200003
    }

    fun isResultType200002(resultType: Int?): Boolean {
        return resultType == 200002
    }


    fun isAllZeroOrNegativeOne(numbers: List<Int>): Boolean {
        // Drops every 0 and -1 and checks whether anything is left, so an empty list returns true;
        // for example, [0, -1, 0] gives true and [0, 5] gives false.
        return numbers.filterNot { it == 0 || it == -1 }.isEmpty()
    }

    fun filterOutAlgorithm100003(list: List<EnhanceInfoBean>): ArrayList<EnhanceInfoBean> {
        // A bean with a null portraitStyleVo has a null algorithmId, so it is kept; the result is
        // a new ArrayList separate from the input.
        return ArrayList(list.filterNot { it.portraitStyleVo?.algorithmId == 100003 })
    }

    fun findFirstAlgorithm78(list: List<EnhanceInfoBean>): EnhanceInfoBean? {
        return list.firstOrNull { it.portraitStyleVo?.algorithmId == 78 }
    }

    /**
     * 判断两个ID是否均非空、非0且相等
     */
    fun isSameNonZeroId(target: Int?, other: Int?): Boolean {
        // Null and zero are rejected on both sides before the equality test; for example, (5, 5)
        // gives true, while (0, 0) and (null, null) give false.
        return target != null && target != 0 && other != null && other != 0 && target == other
    }

    /**
     * 判断两个字符串ID是否均非空、非"0"且相等
     */
    fun isSameNonEmptyId(target: String?, other: String?): Boolean {
        // Either side being null, empty or "0" gives false, so two unset IDs never count as the
        // same.
        return !target.isNullOrEmpty() && target != "0" && !other.isNullOrEmpty() && other != "0" && target == other
    }


    /**
     * 根据配置信息判断是否为相同的艺术画风及性别
     */
    fun isSameYearbookStyle(
        first: AiYearbookResultBean?,
        second: AiYearbookResultBean?
    ): Boolean {
        // Gender is compared with ==, so two null genders are equal, but only after the style-ID
        // check has required both beans to be present.
        return isSameNonEmptyId(
            first?.portraitStyleVo?.portraitStyleId,
            second?.portraitStyleVo?.portraitStyleId
        ) && first?.gender == second?.gender
    }



    /**
     * 判断是否是同一ai_id、imgToImgBaseStyleId 或者 baseAiTypeConfigId
     */
    fun matchesEnhanceAiIdentity(item: EnhanceInfoBean, other: EnhanceInfoBean?): Boolean {
        val targetInfo = item
        val matchedInfo = other
        // A match on any one of the three IDs is enough, so a null other always gives false.
        return isSameNonEmptyId(targetInfo.aiId, matchedInfo?.aiId) ||
                isSameNonEmptyId(targetInfo.imgToImgBaseStyleId, matchedInfo?.imgToImgBaseStyleId) ||
                isSameNonZeroId(targetInfo.baseAiTypeConfigId, matchedInfo?.baseAiTypeConfigId)
    }

    /**
     * 判断是否是同一ai_id、imgToImgBaseStyleId 或者 baseAiTypeConfigId
     */
    fun matchesImageAiIdentity(enhanceInfoBean: EnhanceInfoBean, imageInfoBean: ImageInfoBean?): Boolean {
        // Applies the same three-ID rule as matchesEnhanceAiIdentity across an EnhanceInfoBean and
        // an ImageInfoBean.
        return isSameNonEmptyId(enhanceInfoBean.aiId, imageInfoBean?.aiId) ||
                isSameNonEmptyId(enhanceInfoBean.imgToImgBaseStyleId, imageInfoBean?.imgToImgBaseStyleId) ||
                isSameNonZeroId(
                    enhanceInfoBean.baseAiTypeConfigId,
                    imageInfoBean?.baseAiTypeConfigId
                )
    }

    /**
     * 判断是否是相同的风格&&性别
     * */
    fun isSameEnhanceStyleAndGender(
        item: EnhanceInfoBean,
        item1: EnhanceInfoBean?
    ): Boolean {
        // Gender is read through portraitStyleGenderVo, and two missing gender objects compare
        // equal once the style IDs match.
        return isSameNonEmptyId(
            item.portraitStyleVo?.portraitStyleId,
            item1?.portraitStyleVo?.portraitStyleId
        ) && item.portraitStyleVo?.portraitStyleGenderVo?.gender == item1?.portraitStyleVo?.portraitStyleGenderVo?.gender
    }


    /** 查找第一个符合条件的元素 */
    fun findFirstFaceSwapWithStyle10014(list: List<EnhanceInfoBean>): EnhanceInfoBean? {
        return list.firstOrNull { bean ->
            val algorithmId = bean.portraitStyleVo?.algorithmId
            // styleId is compared with the string "10014", so a bean with a null portraitStyleVo
            // never matches.
            val styleId = bean.portraitStyleVo?.styleId

            // 条件1：算法ID为100003
            algorithmId == 100003 &&
                    // 条件2：风格ID为10014
                    styleId == "10014"
        }
    }

    /** AI filters are the image-to-image style tasks (100001), polled by imgToImgStyleTaskId. */
    fun isAiFilter(aiType: Int?): Boolean = isAlgorithm100001(aiType)

    fun isImgToImgStyleType(aiType: Int?): Boolean = isAlgorithm100001(aiType)

    /** Paint tasks (27 and 59) are known by their paintRecordId. */
    fun isPaintType(aiType: Int?): Boolean = aiType == 27 || aiType == 59

    /** Portrait styles run as algorithm 47. */
    @JvmStatic
    fun isPortraitType(aiType: Int?): Boolean = isAlgorithm47(aiType)

    /** The HD video feature is algorithm 100003. */
    fun isHdVideo(algorithmId: Int?): Boolean = isAlgorithm100003(algorithmId)

    /** The image-to-video results (the image group) are downloaded and watermarked before they play. */
    fun isWaterVideoType(algorithmId: Int?): Boolean = isAlgorithmInImageGroup(algorithmId)

    /** The long tasks (69 and 91) open their own result page by creation time and picture id. */
    fun isLongTaskType(aiType: Int?): Boolean = isAlgorithmIn69Or91(aiType)

    /**
     * Text-to-video: the Sora task (100006), which may run from its prompt with no image, and the motion video (100008);
     * each sends all its pictures, with its tier, as one task.
     */
    fun isTextToVideoType(aiType: Int?): Boolean = isAlgorithm100006(aiType) || isAlgorithm100008(aiType)
}
