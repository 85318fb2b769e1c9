/*
 * Declares an empty utility class with no fields or methods.
 */
package com.fenvanix.ai.elnerel.util;

public class VideoFileUtils {
}
