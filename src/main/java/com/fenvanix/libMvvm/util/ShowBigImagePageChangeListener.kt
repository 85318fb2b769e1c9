/*
 * Declares a page-change listener for the image preview, with no members of its own.
 */
package com.fenvanix.libMvvm.util

import cc.shinichi.library.view.listener.OnBigImagePageChangeListener

class ShowBigImagePageChangeListener : OnBigImagePageChangeListener
