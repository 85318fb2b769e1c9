/*
 * One portrait style that a shared link points at.
 */
package com.fenvanix.ai.elnerel.bean

class SingularInfoBean
