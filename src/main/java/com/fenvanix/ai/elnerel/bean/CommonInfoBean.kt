/*
 * The shared information that the profile and filter screens refresh on.
 */
package com.fenvanix.ai.elnerel.bean

class CommonInfoBean
