/*
 * VideoView that, on API 26 and above, passes a focus gain of 0 to setAudioFocusRequest from every
 * constructor.
 */
package com.fenvanix.ai.elnerel.view.video

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.widget.VideoView

class FocusNoneVideoView: VideoView{
    constructor(context: Context) : super(context){
        // setAudioFocusRequest exists only from API 26, so older devices skip the call.
        if(Build.VERSION.SDK_INT>=26)
            setAudioFocusRequest(0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        if(Build.VERSION.SDK_INT>=26)
            setAudioFocusRequest(0)
    }

    constructor(context: Context, attrs: AttributeSet, i: Int) : super(context, attrs, i) {
        if(Build.VERSION.SDK_INT>=26)
            setAudioFocusRequest(0)
    }

}
