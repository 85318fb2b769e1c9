/*
 * The player of the scan beep and whether the beep may play.
 */
package com.fenvanix.libMvvm.view.scanner

import android.media.MediaPlayer

object BeepUtils {
    var playBeep = false
    var mediaPlayer: MediaPlayer? = null
}
