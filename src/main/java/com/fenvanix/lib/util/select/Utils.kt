/*
 * Declares an empty class, Utils, which has no members.
 */
package com.fenvanix.lib.util.select

class Utils
