/*
 * Loads the native ImageFilter library once, when this class is first initialized.
 */
package com.fenvanix.ai.elnerel.util;

public class ImageFilterEngine {

    static {
        System.loadLibrary("ImageFilter");
    }
}
