/*
 * The answer to a delete request.
 */
package com.fenvanix.ai.elnerel.bean

class CommonSuccessBean
