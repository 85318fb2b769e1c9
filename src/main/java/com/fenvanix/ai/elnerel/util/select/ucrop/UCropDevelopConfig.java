/*
 * Keeps one static, mutable reference to a crop-start callback object, shared across the process.
 */
package com.fenvanix.ai.elnerel.util.select.ucrop;

import com.fenvanix.ai.elnerel.util.select.ImageFileCropEngine$onStartCrop$1;

public final class UCropDevelopConfig {

    public static ImageFileCropEngine$onStartCrop$1 callback;

}
