/*
 * The AI feature that an opened push points at.
 */
package com.fenvanix.ai.elnerel.bean

class AIBaseInfoBean
