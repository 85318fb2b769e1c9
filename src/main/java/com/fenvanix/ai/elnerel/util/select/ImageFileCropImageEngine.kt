/*
 * Declares an empty class whose only content is its UCropImageEngine supertype.
 */
package com.fenvanix.ai.elnerel.util.select

import com.fenvanix.ai.elnerel.util.select.ucrop.UCropImageEngine

class ImageFileCropImageEngine : UCropImageEngine
