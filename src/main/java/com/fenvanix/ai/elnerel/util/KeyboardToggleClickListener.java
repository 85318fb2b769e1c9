/*
 * Click handler whose mode chooses between leaving the app and closing the soft keyboard. Mode 0
 * calls AppIntentUtils.openPlayStore and then ends the process. Any other mode toggles the
 * keyboard through KeyboardUtils.hideSoftInputByToggle.
 */
package com.fenvanix.ai.elnerel.util;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;

public final class KeyboardToggleClickListener implements View.OnClickListener {
    public final int mode;
    public final Activity activity;

    public KeyboardToggleClickListener(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                AppIntentUtils.INSTANCE.openPlayStore(activity);
                // System.exit does not return normally, so the throw below is never reached; it
                // only keeps this case from falling into default.
                System.exit(0);
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            default:
                // With a null activity the click does nothing. Otherwise the visible soft keyboard
                // is toggled off, at most once every 500 ms: a second click 300 ms after the first
                // does nothing, and each click pushes that window forward.
                KeyboardUtils.hideSoftInputByToggle(activity);
                return;
        }
    }
}
