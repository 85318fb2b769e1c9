/*
 * Supplies a fragment shader for the GSY video GL view and records the view it was requested for.
 */
package com.fenvanix.ai.elnerel.util;

import android.opengl.GLSurfaceView;

import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;

public class BitmapIconEffect implements GSYVideoGLView.ShaderInterface {
    /**
     * Null until a() has been called; after that it holds the GSYVideoGLView passed in.
     */
    public GLSurfaceView mGlSurfaceView;

    /* Samples the second texture and outputs it with zero alpha */
    @Override
    public final String a(final GSYVideoGLView gsyVideoGLView) {
        this.mGlSurfaceView = gsyVideoGLView;
        // GLSL requires the #extension line to come before other declarations, so it must stay
        // first in the returned source.
        return "#extension GL_OES_EGL_image_external : require\n" +
                "precision mediump float;\n" +
                "varying vec2 vTextureCoord;\n" +
                "uniform samplerExternalOES sTexture;\n" +
                "uniform sampler2D sTexture2;\n" +
                "void main() {\n" +
                "  vec4 c1 = texture2D(sTexture2, vTextureCoord);\n" +
                "  gl_FragColor = vec4(c1.rgb, c1.a *0.0);\n" +
                "}\n";
    }

}
