/*
 * Stand-in for GSYVideoPlayer's empty playback callback (the library is not served here): the app
 * overrides only the events it needs.
 */
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack implements VideoAllCallBack {
    @Override
    public void a(Object... objects) {
    }

    @Override
    public void a0(Object... objects) {
    }

    @Override
    public void O(Object... objects) {
    }

    @Override
    public void o(Object... objects) {
    }

    @Override
    public void L(Object... objects) {
    }

    @Override
    public void H(Object... objects) {
    }

    @Override
    public void X(Object... objects) {
    }

    @Override
    public void u(Object... objects) {
    }

    @Override
    public void s(Object... objects) {
    }

    @Override
    public void j(String url, Object... objects) {
    }

    @Override
    public void y(String url, Object... objects) {
    }

    @Override
    public void V(Object... objects) {
    }

    @Override
    public void e(Object... objects) {
    }

    @Override
    public void Z(Object... objects) {
    }

    @Override
    public void h0(Object... objects) {
    }

    @Override
    public void g0(Object... objects) {
    }

    @Override
    public void U(Object... objects) {
    }

    @Override
    public void p(Object... objects) {
    }

    @Override
    public void i0(Object... objects) {
    }

    @Override
    public void c0(Object... objects) {
    }

    @Override
    public void E(Object... objects) {
    }

    @Override
    public void R(Object... objects) {
    }

    @Override
    public void N(Object... objects) {
    }
}
