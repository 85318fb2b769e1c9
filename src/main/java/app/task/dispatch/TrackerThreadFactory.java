/*
 * Creates named threads for one tracker: kind 0 gives threads named "TrackerEncoder-" plus
 * tracker.a, and any other kind gives "TrackerUpload-" plus tracker.a, so a tracker's two thread
 * kinds share one suffix.
 */
package app.task.dispatch;

import com.xingin.xhssharesdk.b.r;
import com.xingin.xhssharesdk.b.s;

import java.text.DecimalFormat;
import java.util.concurrent.ThreadFactory;

public final class TrackerThreadFactory implements ThreadFactory {
    public final int kind;
    public final r tracker;

    public TrackerThreadFactory(r tracker, int kind) {
        this.kind = kind;
        this.tracker = tracker;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 0:
                return new Thread(runnable, "TrackerEncoder-" + this.tracker.a);
            default:
                DecimalFormat uploadFormat = s.e;
                return new Thread(runnable, "TrackerUpload-" + this.tracker.a);
        }
    }
}
