/*
 * Queries the runtime's available processor count once, when the class is initialized.
 */
package com.fenvanix.ai.elnerel.util;

public class ThreadPoolManagerUtils {

    static {
        Runtime.getRuntime().availableProcessors();
    }

}
