/*
 * Click handler whose mode chooses between leaving the app and closing the soft keyboard. Mode 0
 * calls AppIntentUtils.openPlayStore and then ends the process. Any other mode toggles the
 * keyboard through InputMethodManager, guarded by a timestamp kept in KeyboardUtils.a.
 */
package com.fenvanix.ai.elnerel.util;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.Utils;

public final class KeyboardToggleClickListener implements View.OnClickListener {
    public final int mode;
    public final Activity activity;

    public KeyboardToggleClickListener(Activity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        InputMethodManager inputMethodManager;
        switch (mode) {
            case 0:
                AppIntentUtils.openPlayStore(activity);
                // System.exit does not return normally, so the throw below is never reached; it
                // only keeps this case from falling into default.
                System.exit(0);
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            default:
                Activity activity = this.activity;
                // With a null activity the click does nothing, and the stored timestamp is left as
                // it was.
                if (activity != null) {
                    // Toggles the visible soft keyboard off, at most once every 500 ms
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // Toggles only if more than 500 ms have passed since the stored time and
                    // KeyboardUtils.a for the window returns a positive value. For example, a
                    // second click 300 ms after the first does nothing.
                    if (Math.abs(elapsedRealtime - KeyboardUtils.a) > 500L && KeyboardUtils.a(activity.getWindow()) > 0 && (inputMethodManager = (InputMethodManager) Utils.getApp().getSystemService("input_method")) != null) {
                        inputMethodManager.toggleSoftInput(0, 0);
                    }
                    // The timestamp is written even when no toggle happened, so rapid repeated
                    // clicks keep pushing the window forward.
                    KeyboardUtils.a = elapsedRealtime;
                    return;
                }
                return;
        }
    }
}
