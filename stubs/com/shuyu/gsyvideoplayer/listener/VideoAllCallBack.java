/*
 * Stand-in for GSYVideoPlayer's playback callback (the library is not served here), under the
 * member names that the app implements. The player calls u when it starts preparing, y once
 * prepared, g0 on reaching the end, j on an error and s when the start icon is clicked; each gets
 * the url and the title and player as objects.
 */
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void a(Object... objects);

    void a0(Object... objects);

    void O(Object... objects);

    void o(Object... objects);

    void L(Object... objects);

    void H(Object... objects);

    void X(Object... objects);

    /** Preparing starts. */
    void u(Object... objects);

    /** The start icon was clicked. */
    void s(Object... objects);

    /** Playback failed. */
    void j(String url, Object... objects);

    /** Prepared. */
    void y(String url, Object... objects);

    void V(Object... objects);

    void e(Object... objects);

    void Z(Object... objects);

    void h0(Object... objects);

    /** Played to the end. */
    void g0(Object... objects);

    void U(Object... objects);

    void p(Object... objects);

    void i0(Object... objects);

    void c0(Object... objects);

    void E(Object... objects);

    void R(Object... objects);

    void N(Object... objects);
}
