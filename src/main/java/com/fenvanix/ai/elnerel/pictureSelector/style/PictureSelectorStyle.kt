/*
 * The app's look for its picture selector: title bar, bottom bar and grid colours and icons.
 * PictureSelectionModel hands them to the served selector's own style when the gallery opens.
 */
package com.fenvanix.ai.elnerel.pictureSelector.style

import com.luck.picture.lib.style.BottomNavBarStyle as LibraryBottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle as LibraryPictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle as LibrarySelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle as LibraryTitleBarStyle

/**
 * Each part is a var holding a plain holder with defaults, so a screen can set single fields or
 * swap a whole part before PictureSelectionModel calls toLibraryStyle.
 */
class PictureSelectorStyle {
    var titleBarStyle = TitleBarStyle()
    var bottomNavBarStyle = BottomNavBarStyle()
    var selectMainStyle = SelectMainStyle()

    /** The served selector's style with these colours, icons and texts, and titleText on the title bar. */
    fun toLibraryStyle(titleText: String?): LibraryPictureSelectorStyle {
        val title = LibraryTitleBarStyle()
        // A null or empty titleText leaves the served title bar's default text in place; a
        // non-empty one, such as the run's config title, replaces it.
        if (!titleText.isNullOrEmpty()) title.setTitleDefaultText(titleText)
        title.setTitleBackgroundColor(titleBarStyle.titleBarColor)
        title.setTitleTextColor(titleBarStyle.titleTextColor)
        // The flag is inverted on the way: the default isDisplayTitleBar of true becomes
        // setHideTitleBar(false).
        title.setHideTitleBar(!titleBarStyle.isDisplayTitleBar)

        val bottom = LibraryBottomNavBarStyle()
        // Colours are passed as they stand, so a colour that was never set reaches the served
        // style as 0.
        bottom.setBottomNarBarBackgroundColor(bottomNavBarStyle.backgroundColor)
        bottom.setBottomPreviewNormalTextColor(bottomNavBarStyle.unselectedColor)
        bottom.setBottomPreviewSelectTextColor(bottomNavBarStyle.previewTextColor)
        bottom.setBottomSelectNumTextColor(bottomNavBarStyle.checkedColor)
        // An iconResource of 0 means no icon was set here, so the served style keeps its own;
        // checkedIconRes below works the same way.
        if (bottomNavBarStyle.iconResource != 0) bottom.setBottomSelectNumResources(bottomNavBarStyle.iconResource)

        val main = LibrarySelectMainStyle()
        main.setMainListBackgroundColor(selectMainStyle.backgroundColor)
        main.setSelectNumberStyle(selectMainStyle.isCheckNumMode)
        if (selectMainStyle.checkedIconRes != 0) main.setSelectBackground(selectMainStyle.checkedIconRes)
        main.setAdapterSelectTextColor(selectMainStyle.itemColor)
        main.setSelectTextColor(selectMainStyle.selectedTextColor)
        main.setSelectNormalTextColor(selectMainStyle.unselectedTextColor)
        // The preview select text colour is taken from the bottom bar's completeTextColor.
        main.setPreviewSelectTextColor(bottomNavBarStyle.completeTextColor)

        // A fresh served style and fresh parts are built on each call, so later changes to this
        // object do not alter a style that was already returned.
        val style = LibraryPictureSelectorStyle()
        style.setTitleBarStyle(title)
        style.setBottomBarStyle(bottom)
        style.setSelectMainStyle(main)
        return style
    }
}

class TitleBarStyle {
    var titleBarColor = 0
    var titleTextColor = 0
    var isDisplayTitleBar = true
}

class BottomNavBarStyle {
    var backgroundColor = 0
    var unselectedColor = 0
    var checkedColor = 0
    var iconResource = 0
    var previewTextColor = 0
    var completeTextColor = 0
}

class SelectMainStyle {
    var backgroundColor = 0
    var isDisplayCamera = false
    var isCheckNumMode = false
    var checkedIconRes = 0
    var itemColor = 0
    var uncheckedIconRes = 0
    var selectedTextColor = 0
    var unselectedTextColor = 0
    var emptyText: String? = null
    var isEnablePreview = false
}
