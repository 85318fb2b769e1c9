/*
 * Holds theme drawables and colors as mutable properties, all starting null or 0 until a caller
 * assigns them.
 */
package com.fenvanix.ai.elnerel.util.select

import android.graphics.drawable.Drawable

class UiTheme(){
    var topBackgroundDrawable: Drawable? = null
    var bottomBackgroundDrawable: Drawable? = null
    var titleBackgroundDrawable: Drawable? = null
    var dialogTitleBackgroundColor: Int = 0
    var dialogButtonBackgroundColor: Int = 0
    var imageActionBackground: Drawable? = null
    var tintColor: Int = 0
    var textColor: Int = 0
    var veryDarkGrayColor: Int = 0
    var darkGrayColor: Int = 0
    var grayColor: Int = 0
    var lightGrayColor: Int = 0
    var redColor: Int = 0
    var backgroundColor: Int = 0
    var colorPrimary: Int = 0
    var colorPrimaryDark: Int = 0

    /**
     * Runs after the property initializers, so colorPrimary is still 0 here and both dialog colors
     * start at 0; later changes to colorPrimary do not carry over.
     */
    init {
        this.dialogTitleBackgroundColor=colorPrimary
        this.dialogButtonBackgroundColor=colorPrimary
    }
}
