/*
 * An empty class: no properties, methods or constructor parameters.
 */
package com.fenvanix.ai.elnerel.util

class ImageLoadUtils
