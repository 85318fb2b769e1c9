/*
 * Packs one deferred call into a Runnable: a type code and three untyped arguments are stored at
 * construction, and run() switches on the code, casts the arguments and forwards them. Case 0 does
 * the most work: it copies tracker data into a header message and an event message, wraps both in
 * a batch, encodes the batch into bytes, and stores them under the event id. It then schedules an
 * upload or a retry on the client's worker. Case 2 releases an AudioTrack and updates a static
 * counter on AudioTrackAudioOutput under a lock. The other cases pass media player callbacks, a
 * share-activity launch or ad SDK helper calls to their targets.
 */
package app.task.dispatch;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.browser.customtabs.CustomTabsSession;
import androidx.media3.common.Format;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioTrackAudioOutput;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.KeyRequestInfo;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import com.applovin.impl.a1_2;
import com.applovin.impl.e3;
import com.applovin.impl.e5;
import com.applovin.impl.f2;
import com.applovin.impl.f5;
import com.applovin.impl.g1;
import com.applovin.impl.g2;
import com.applovin.impl.h1;
import com.applovin.impl.h4;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.n7;
import com.applovin.impl.n8;
import com.applovin.impl.p8;
import com.applovin.impl.r5;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.network.e;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.impl.u4;
import com.applovin.impl.v2;
import com.applovin.impl.w0_2;
import com.applovin.impl.y1;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.xingin.xhssharesdk.a.q;
import com.xingin.xhssharesdk.b.d_2;
import com.xingin.xhssharesdk.b.g;
import com.xingin.xhssharesdk.b.h;
import com.xingin.xhssharesdk.b.i;
import com.xingin.xhssharesdk.b.j;
import com.xingin.xhssharesdk.b.k;
import com.xingin.xhssharesdk.b.l;
import com.xingin.xhssharesdk.b.m;
import com.xingin.xhssharesdk.b.n_2;
import com.xingin.xhssharesdk.b.o_2;
import com.xingin.xhssharesdk.b.s;
import com.xingin.xhssharesdk.core.XhsShareActivity;
import com.xingin.xhssharesdk.d.f;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.logging.Logger;

import unnamed.MultiTaskRunnable;

public final class DispatchTask implements Runnable {
    /**
     * Picks the branch of run(). Values 0 to 28 each have a case, and every other value, negative
     * ones included, goes to the default branch.
     */
    public final int type;
    /**
     * The three argument slots are untyped, and each branch casts them to the types it needs. A
     * caller must pass objects that match the chosen type, or run() fails with ClassCastException.
     */
    public final Object target;
    public final Object payload;
    public final Object extra;

    /**
     * Stores the arguments without checks. Nothing is validated until run() casts them.
     */
    public DispatchTask(int type, Object target, Object payload, Object extra) {
        this.type = type;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        // Reads each field once into a local, so a branch works on one consistent set of values.
        int mode = this.type;
        int stateCode = 2;
        Object extraArg = this.extra;
        Object payloadArg = this.payload;
        Object targetArg = this.target;
        switch (mode) {
            case 0:
                // target is the client that logs and stores the event, payload is the tracker
                // record, and extra is the strategy. All three casts happen before any work
                // starts.
                d_2 trackerClient = (d_2) targetArg;
                i tracker = (i) payloadArg;
                l strategy = (l) extraArg;
                // The combined event object gathers the parts that the header and event messages
                // read below. Each part is read once into a local here.
                g trackerEvent = new g(tracker, strategy);
                m device = trackerEvent.e;
                n_2 network = trackerEvent.c;
                l extra = trackerEvent.d;
                k app = trackerEvent.a;
                i metrics = trackerEvent.f;
                o_2.a("%s ,track() TrackerEvent=%s", new Object[]{trackerClient.d, trackerEvent});
                h header = trackerEvent.b;
                // From here on, every header field write follows the same pattern: call
                // headerBuilder.f(), then write into headerBuilder.b. Any new field must keep that
                // pairing.
                com.xingin.xhssharesdk.a.k.a_2 headerBuilder = (com.xingin.xhssharesdk.r.b_2.a_2) com.xingin.xhssharesdk.r.b_2.C.j();
                com.xingin.xhssharesdk.r.b_2 headerMessage;
                int newIndex = header.b;
                headerBuilder.f();
                ((com.xingin.xhssharesdk.r.b_2) headerBuilder.b).d = newIndex;
                String value = header.c;
                headerBuilder.f();
                headerMessage = (com.xingin.xhssharesdk.r.b_2) headerBuilder.b;
                // Every nullable string goes through the same guard, so a null becomes "" and no
                // string field of the header is ever null.
                headerMessage.e = value == null ? "" : value;
                // The number is stored as its decimal text, so a value of 3 becomes "3".
                value = String.valueOf(header.d);
                headerBuilder.f();
                headerMessage = (com.xingin.xhssharesdk.r.b_2) headerBuilder.b;
                headerMessage.f = value;
                headerBuilder.f();
                headerMessage = (com.xingin.xhssharesdk.r.b_2) headerBuilder.b;
                headerMessage.g_2 = "";
                headerBuilder.f();
                headerMessage = (com.xingin.xhssharesdk.r.b_2) headerBuilder.b;
                headerMessage.h = "";
                value = j.a(metrics.c);
                headerBuilder.f();
                headerMessage = (com.xingin.xhssharesdk.r.b_2) headerBuilder.b;
                headerMessage.k = value;
                value = app.a;
                headerBuilder.f();
                headerMessage = (com.xingin.xhssharesdk.r.b_2) headerBuilder.b;
                headerMessage.l = value == null ? "" : value;
                headerBuilder.f();
                headerMessage = (com.xingin.xhssharesdk.r.b_2) headerBuilder.b;
                // The platform field is always the literal "Android", whatever the tracker holds.
                headerMessage.m = "Android";
                value = app.b;
                headerBuilder.f();
                headerMessage = (com.xingin.xhssharesdk.r.b_2) headerBuilder.b;
                headerMessage.n = value == null ? "" : value;
                value = String.valueOf(app.c);
                headerBuilder.f();
                headerMessage = (com.xingin.xhssharesdk.r.b_2) headerBuilder.b;
                headerMessage.o = value;
                headerBuilder.f();
                headerMessage = (com.xingin.xhssharesdk.r.b_2) headerBuilder.b;
                headerMessage.p = "";
                headerBuilder.f();
                ((com.xingin.xhssharesdk.r.b_2) headerBuilder.b).q = 0;
                value = app.d;
                headerBuilder.f();
                headerMessage = (com.xingin.xhssharesdk.r.b_2) headerBuilder.b;
                headerMessage.r = value == null ? "" : value;
                value = app.e;
                headerBuilder.f();
                headerMessage = (com.xingin.xhssharesdk.r.b_2) headerBuilder.b;
                headerMessage.s = value == null ? "" : value;
                headerBuilder.f();
                ((com.xingin.xhssharesdk.r.b_2) headerBuilder.b).q = 0;
                value = network.a;
                headerBuilder.f();
                headerMessage = (com.xingin.xhssharesdk.r.b_2) headerBuilder.b;
                headerMessage.u = value == null ? "" : value;
                value = network.b;
                headerBuilder.f();
                headerMessage = (com.xingin.xhssharesdk.r.b_2) headerBuilder.b;
                headerMessage.v = value == null ? "" : value;
                value = device.a;
                headerBuilder.f();
                headerMessage = (com.xingin.xhssharesdk.r.b_2) headerBuilder.b;
                headerMessage.w = value == null ? "" : value;
                value = device.b;
                headerBuilder.f();
                headerMessage = (com.xingin.xhssharesdk.r.b_2) headerBuilder.b;
                headerMessage.x = value == null ? "" : value;
                value = header.a;
                headerBuilder.f();
                headerMessage = (com.xingin.xhssharesdk.r.b_2) headerBuilder.b;
                headerMessage.y = value == null ? "" : value;
                value = extra.a;
                headerBuilder.f();
                headerMessage = (com.xingin.xhssharesdk.r.b_2) headerBuilder.b;
                headerMessage.z = value == null ? "" : value;
                value = extra.b;
                headerBuilder.f();
                headerMessage = (com.xingin.xhssharesdk.r.b_2) headerBuilder.b;
                headerMessage.A = value == null ? "" : value;
                // Only 1 and 2 are accepted, and each maps to itself. Any other value reaches
                // "throw null", which raises a NullPointerException and ends run() before anything
                // is encoded or stored.
                int rawType = extra.c;
                int mappedType;
                if (rawType == 1) {
                    mappedType = 1;
                } else {
                    if (rawType != 2) {
                        throw null;
                    }
                    mappedType = 2;
                }
                headerBuilder.f();
                ((com.xingin.xhssharesdk.r.b_2) headerBuilder.b).B = mappedType;
                // Builds the finished header. It is attached to the batch later, after the event
                // message is built.
                com.xingin.xhssharesdk.r.b_2 builtHeader = (com.xingin.xhssharesdk.r.b_2) headerBuilder.e();
                // The event builder follows the same rule: call f() before each write into
                // eventBuilder.b.
                com.xingin.xhssharesdk.a.k.a_2 eventBuilder = (com.xingin.xhssharesdk.r.d_2.b_2) com.xingin.xhssharesdk.r.d_2.o.j();
                com.xingin.xhssharesdk.r.d_2 eventMessage;
                int eventValue = metrics.e;
                eventBuilder.f();
                ((com.xingin.xhssharesdk.r.d_2) eventBuilder.b).d = eventValue;
                int state = metrics.f;
                // A state of 0 leaves the field unset. Values 1 to 5 map to 0 to 4 and 6 maps to
                // -1, so state 4 gives stateCode 3. Any other value raises a NullPointerException
                // through "throw null".
                if (state != 0) {
                    eventBuilder.f();
                    eventMessage = (com.xingin.xhssharesdk.r.d_2) eventBuilder.b;
                    eventMessage.getClass();
                    if (state == 1) {
                        stateCode = 0;
                    } else if (state == 2) {
                        stateCode = 1;
                    } else if (state == 3) {
                        stateCode = 2;
                    } else if (state == 4) {
                        stateCode = 3;
                    } else {
                        if (state == 5) {
                            stateCode = 4;
                        } else if (state != 6) {
                            throw null;
                        } else {
                            stateCode = -1;
                        }
                    }
                    eventMessage.h = stateCode;
                }
                value = metrics.a;
                eventBuilder.f();
                eventMessage = (com.xingin.xhssharesdk.r.d_2) eventBuilder.b;
                eventMessage.i = value == null ? "" : value;
                int count = metrics.d;
                eventBuilder.f();
                ((com.xingin.xhssharesdk.r.d_2) eventBuilder.b).j_2 = count;
                // The long from metrics.b is copied as is, with no unit conversion.
                long time = metrics.b;
                eventBuilder.f();
                ((com.xingin.xhssharesdk.r.d_2) eventBuilder.b).k = time;
                HashMap attributes = metrics.g;
                eventBuilder.f();
                eventMessage = (com.xingin.xhssharesdk.r.d_2) eventBuilder.b;
                // When currentMap.a is false, the message's map is replaced before the attributes
                // are added: by a fresh empty q if it held nothing, otherwise by a q built from
                // the current entries. That way the old entries are kept.
                q currentMap = eventMessage.n;
                if (!currentMap.a) {
                    if (currentMap.isEmpty()) {
                        eventMessage.n = new q();
                    } else {
                        eventMessage.n = new q(currentMap);
                    }
                }
                eventMessage.n.putAll(attributes);
                com.xingin.xhssharesdk.r.d_2 builtEvent = (com.xingin.xhssharesdk.r.d_2) eventBuilder.e();
                // The batch holds the built event in field e and the built header in field d. Both
                // must be built before this step.
                com.xingin.xhssharesdk.a.k.a_2 classBuilder = (com.xingin.xhssharesdk.r.c_2.a_2) com.xingin.xhssharesdk.r.c_2.f.j();
                classBuilder.f();
                com.xingin.xhssharesdk.r.c_2 batchMessage = (com.xingin.xhssharesdk.r.c_2) classBuilder.b;
                batchMessage.getClass();
                batchMessage.e = builtEvent;
                classBuilder.f();
                batchMessage = (com.xingin.xhssharesdk.r.c_2) classBuilder.b;
                batchMessage.getClass();
                batchMessage.d = builtHeader;
                com.xingin.xhssharesdk.r.c_2 batch = (com.xingin.xhssharesdk.r.c_2) classBuilder.e();
                // The encoder writes into this in-memory buffer. If creating it fails,
                // writeSequenceOrNull stays null and the buffer stays empty.
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                com.xingin.xhssharesdk.c.a_2 writeSequenceOrNull = null;
                try {
                    // never runs; only lets the FileNotFoundException handler below compile
                    if (false) {
                        throw (FileNotFoundException) null;
                    }
                    Logger logger = com.xingin.xhssharesdk.a.g.a;
                    writeSequenceOrNull = new com.xingin.xhssharesdk.c.c_2<>(new com.xingin.xhssharesdk.a.g.d_2(output));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                com.xingin.xhssharesdk.c.a_2 classEncoder = writeSequenceOrNull;
                // Encoding errors are printed and swallowed, so trackerData may be empty or
                // partial. Storage and scheduling still go ahead with whatever bytes were written.
                if (classEncoder != null) {
                    try {
                        classEncoder.a(batch);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                byte[] trackerData = output.toByteArray();
                // With no tracker, the encoded bytes are dropped and nothing is stored or
                // scheduled.
                if (tracker != null) {
                    String eventId = tracker.a;
                    j.a(tracker.c);
                    com.xingin.xhssharesdk.b.q traceStorage = trackerClient.e;
                    // -1L is passed as the id of the new item. The row id that counts for the
                    // outcome is the one queue.b returns.
                    f item = new f(-1L, eventId, trackerData, null);
                    com.xingin.xhssharesdk.d.a_2 queue = traceStorage.a;
                    Object[] logArgs = {traceStorage.b, eventId};
                    // A non-negative row id means the store succeeded, and a negative one means it
                    // failed. Both outcomes are logged with the client's tag and the event id.
                    long rowId = queue.b(item);
                    if (rowId >= 0) {
                        o_2.a("%s, store() success eventId=%s", logArgs);
                    } else {
                        o_2.a("%s, store() fail eventId=%s", logArgs);
                    }
                    // After a successful store, one DispatchRunnable of kind 0 goes onto the
                    // worker's executor. For example, a rowId of 0 takes this path and -1 takes
                    // the retry path.
                    if (rowId >= 0) {
                        s worker = trackerClient.f;
                        worker.a.execute(new DispatchRunnable(0, worker));
                    } else {
                        // When the store fails, a fresh item with the same bytes is handed to the
                        // worker as a MultiTaskRunnable of kind 1. A tracker type of 0 instead
                        // raises a NullPointerException.
                        String retryEventId = tracker.a;
                        int trackerType = tracker.c;
                        if (trackerType == 0) {
                            throw null;
                        }
                        s worker = trackerClient.f;
                        f retryItem = new f(-1L, retryEventId, trackerData, null);
                        worker.a.execute(new MultiTaskRunnable(1, worker, retryItem));
                    }
                }
                return;
            case 1:
                // Passes an audio input format change, along with how the decoder was reused, to
                // the listener held by the dispatcher.
                AudioRendererEventListener.EventDispatcher audioDispatcher = (AudioRendererEventListener.EventDispatcher) targetArg;
                Format format = (Format) payloadArg;
                DecoderReuseEvaluation decoderReuseEvaluation = (DecoderReuseEvaluation) extraArg;
                AudioRendererEventListener audioRendererEventListener = audioDispatcher.b;
                String audioUtilInfo = Util.a;
                audioRendererEventListener.onAudioInputFormatChanged(format, decoderReuseEvaluation);
                return;
            case 2:
                // Flushes and then releases the track. The finally block runs even if either call
                // throws, so listeners are still told and the shared count still drops.
                AudioTrack audioTrack = (AudioTrack) targetArg;
                Handler handler = (Handler) payloadArg;
                ListenerSet listenerSet = (ListenerSet) extraArg;
                try {
                    audioTrack.flush();
                    audioTrack.release();
                } finally {
                    // The listener notice is posted only while the handler's looper thread is
                    // still alive, so nothing is queued for a thread that has ended.
                    if (handler.getLooper().getThread().isAlive()) {
                        handler.post(new androidx.media3.exoplayer.audio.n_2(2, listenerSet));
                    }
                    // The lock on AudioTrackAudioOutput.s guards the static count u and the shared
                    // executor t. When this release drops the count to zero, for example from 1 to
                    // 0, the executor is shut down and cleared, so a later user must create a new
                    // one. A drop from 3 to 2 leaves it running.
                    synchronized (AudioTrackAudioOutput.s) {
                        int remaining = AudioTrackAudioOutput.u - 1;
                        AudioTrackAudioOutput.u = remaining;
                        if (remaining == 0) {
                            ExecutorService executorService = AudioTrackAudioOutput.t;
                            executorService.getClass();
                            // shutdown() stops new submissions but lets tasks already submitted
                            // finish, so calling it from work on that executor does not cut short
                            // this task.
                            executorService.shutdown();
                            AudioTrackAudioOutput.t = null;
                        }
                    }
                }
                return;
            case 3:
                // Reports a DRM session error to the listener, together with the dispatcher's
                // window index a and media period id b.
                DrmSessionEventListener.EventDispatcher errorDispatcher = (DrmSessionEventListener.EventDispatcher) targetArg;
                DrmSessionEventListener drmSessionEventListener = (DrmSessionEventListener) payloadArg;
                Exception error = (Exception) extraArg;
                drmSessionEventListener.r(errorDispatcher.a, errorDispatcher.b, error);
                return;
            case 4:
                DrmSessionEventListener.EventDispatcher keyDispatcher = (DrmSessionEventListener.EventDispatcher) targetArg;
                DrmSessionEventListener drmSessionEventListener2 = (DrmSessionEventListener) payloadArg;
                KeyRequestInfo keyRequestInfo = (KeyRequestInfo) extraArg;
                int windowIndex = keyDispatcher.a;
                MediaSource.MediaPeriodId mediaPeriodId = keyDispatcher.b;
                // getClass() makes a null listener fail here with a NullPointerException before
                // the key request is forwarded.
                drmSessionEventListener2.getClass();
                drmSessionEventListener2.k(windowIndex, mediaPeriodId, keyRequestInfo);
                return;
            case 5:
                // The video counterpart of case 1: it forwards the new video input format and the
                // decoder reuse result to the dispatcher's listener.
                VideoRendererEventListener.EventDispatcher videoDispatcher = (VideoRendererEventListener.EventDispatcher) targetArg;
                Format format2 = (Format) payloadArg;
                DecoderReuseEvaluation decoderReuseEvaluation2 = (DecoderReuseEvaluation) extraArg;
                VideoRendererEventListener videoRendererEventListener = videoDispatcher.b;
                String videoUtilInfo = Util.a;
                videoRendererEventListener.onVideoInputFormatChanged(format2, decoderReuseEvaluation2);
                return;
            case 6:
                com.xingin.xhssharesdk.i.c_2.c_3 openCallback = (com.xingin.xhssharesdk.i.c_2.c_3) targetArg;
                String packageName = (String) payloadArg;
                Uri uri = (Uri) extraArg;
                // The activity is fetched through get(), which may return null. In that case the
                // launch is silently skipped.
                XhsShareActivity xhsShareActivity = (XhsShareActivity) openCallback.a.a.get();
                if (xhsShareActivity != null) {
                    xhsShareActivity.openXhs(packageName, uri);
                    return;
                }
                return;
            case 7:
                // Cases 7 through 28 only cast the three slots and forward them, in order, to a
                // static helper of the target's class. The type code must match the argument types
                // listed in each call.
                a1_2.b((a1_2) targetArg, (w0_2) payloadArg, (Activity) extraArg);
                return;
            case 8:
                com.applovin.impl.adview.a_2.n((com.applovin.impl.adview.a_2) targetArg, (String) payloadArg, (String) extraArg);
                return;
            case 9:
                g1.b((g1) targetArg, (h1) payloadArg, (CustomTabsSession) extraArg);
                return;
            case 10:
                g1.a((g1) targetArg, (List) payloadArg, (CustomTabsSession) extraArg);
                return;
            case 11:
                g2.b((g2) targetArg, (f2) payloadArg, (List) extraArg);
                return;
            case 12:
                h4.d((h4) targetArg, (String) payloadArg, (Runnable) extraArg);
                return;
            case 13:
                h4.a((h4) targetArg, (View) payloadArg, (List) extraArg);
                return;
            case 14:
                MaxAdViewImpl.l((MaxAdViewImpl) targetArg, (com.applovin.impl.mediation.ads.a_2.a_3) payloadArg, (com.applovin.impl.i) extraArg);
                return;
            case 15:
                MaxFullscreenAdImpl.b_2.d((MaxFullscreenAdImpl.b_2) targetArg, (e3) payloadArg, (MaxAd) extraArg);
                return;
            case 16:
                MaxFullscreenAdImpl.b_2.b((MaxFullscreenAdImpl.b_2) targetArg, (String) payloadArg, (MaxError) extraArg);
                return;
            case 17:
                n7.b((com.applovin.impl.sdk.l) targetArg, (String) payloadArg, (com.applovin.impl.sdk.ad.b_2) extraArg);
                return;
            case 18:
                n8.g((n8) targetArg, (e) payloadArg, (AppLovinPostbackListener) extraArg);
                return;
            case 19:
                p8.b((WebView) targetArg, (String) payloadArg, (u4) extraArg);
                return;
            case 20:
                r5.e((r5) targetArg, (f5) payloadArg, (e5.a_2) extraArg);
                return;
            case 21:
                // Unlike most cases, the arguments are not passed in slot order: the ad from extra
                // goes before the listener from payload.
                AppLovinAdServiceImpl adService = (AppLovinAdServiceImpl) targetArg;
                AppLovinAdLoadListener listener = (AppLovinAdLoadListener) payloadArg;
                AppLovinAd ad = (AppLovinAd) extraArg;
                AppLovinAdServiceImpl.f(adService, ad, listener);
                return;
            case 22:
                AppLovinAdServiceImpl.b((AppLovinAdServiceImpl) targetArg, (AppLovinError) payloadArg, (AppLovinAdLoadListener) extraArg);
                return;
            case 23:
                com.applovin.impl.sdk.d_2.a((com.applovin.impl.sdk.d_2) targetArg, (com.applovin.impl.sdk.ad.b_2) payloadArg,
                        (com.applovin.impl.sdk.d_2.b_2) extraArg);
                return;
            case 24:
                com.applovin.impl.sdk.network.b_2.e((com.applovin.impl.sdk.network.b_2) targetArg,
                        (com.applovin.impl.sdk.network.d_2) payloadArg, (AppLovinPostbackListener) extraArg);
                return;
            case 25:
                // Here extra is forwarded without a cast, so any object is accepted in that slot.
                com.applovin.impl.sdk.o_2.a((com.applovin.impl.sdk.o_2) targetArg, (Long) payloadArg, extraArg);
                return;
            case 26:
                ImageViewUtils.f((com.applovin.impl.sdk.l) targetArg, (Bitmap) payloadArg, (ImageView) extraArg);
                return;
            case 27:
                u4.a((u4) targetArg, (Executor) payloadArg, (u4.b_2) extraArg);
                return;
            case 28:
                v2.j((MaxAdReviewListener) targetArg, (String) payloadArg, (MaxAd) extraArg);
                return;
            default:
                // Every type outside 0 to 28 lands here. An unknown code therefore casts its
                // arguments to these types, and objects of other types cause a ClassCastException.
                y1.m((y1) targetArg, (com.applovin.impl.b_2) payloadArg, (u4) extraArg);
                return;
        }
    }
}
