/*
 * Holds pending tasks in a deque and starts them on a single-thread executor; a() takes the next
 * one, records it as current in c, and leaves c null when the deque is empty.
 */
package com.iab.omid.library.mmadbridge.walking.async;

import java.util.ArrayDeque;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class c_2 implements b_2.a_2 {

    public final ThreadPoolExecutor a = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue());
    public final ArrayDeque b = new ArrayDeque();
    public b_2 c = null;

    public final void a() {
        b_2 task = (b_2) this.b.poll();
        this.c = task;
        if (task != null) {
            task.executeOnExecutor(this.a, new Object[0]);
        }
    }
}
