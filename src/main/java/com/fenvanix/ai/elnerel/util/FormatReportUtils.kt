/*
 * Declares a class with no members, so instances carry no state or behaviour.
 */
package com.fenvanix.ai.elnerel.util

class FormatReportUtils
