/*
 * The home screen's data, as the home and task screens observe it.
 */
package com.fenvanix.ai.elnerel.bean

class HomeInfoBean
