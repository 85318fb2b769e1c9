/*
 * Rewinds the beep when it has played, so the same player can play it again.
 */
package com.fenvanix.libMvvm.view.scanner

import android.media.MediaPlayer

class BeepCompletionListener : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        mp.seekTo(0)
    }
}
