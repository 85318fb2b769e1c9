/*
 * The item that an AI filter result row's binding takes as its "vm" variable; the row reads none of
 * its fields.
 */
package com.fenvanix.ai.elnerel.bean

import androidx.annotation.Keep

@Keep
class AiFilterInfoBean
