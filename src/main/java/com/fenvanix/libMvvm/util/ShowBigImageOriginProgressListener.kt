/*
 * Declares an origin-image progress listener for the preview, with no members of its own.
 */
package com.fenvanix.libMvvm.util

import cc.shinichi.library.view.listener.OnOriginProgressListener

class ShowBigImageOriginProgressListener : OnOriginProgressListener
