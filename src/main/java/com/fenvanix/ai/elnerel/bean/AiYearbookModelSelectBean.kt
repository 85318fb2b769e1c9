/*
 * The older screens' name for a portrait style as the style lists hold it: the style lists' items
 * (AiYearbookModelTabBean.portraitStyles) are handed to these screens, so both names are one bean.
 */
package com.fenvanix.ai.elnerel.bean

typealias AiYearbookModelSelectBean = EnhanceInfoBean
