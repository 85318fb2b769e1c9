/*
 * Stand-in for GSYVideoPlayer's GL render view (the library is not served here): a GLSurfaceView
 * whose fragment shader a ShaderInterface supplies.
 */
package com.shuyu.gsyvideoplayer.render.view;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class GSYVideoGLView extends GLSurfaceView {

    /** Gives the fragment shader source for a view. */
    public interface ShaderInterface {
        String a(GSYVideoGLView view);
    }

    public GSYVideoGLView(Context context) {
        super(context);
    }
}
