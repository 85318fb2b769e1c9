/*
 * Holds a Bundle and an Intent, plus a nested Options type that wraps its own Bundle.
 */
package com.fenvanix.ai.elnerel.util.select.ucrop;

import android.content.Intent;
import android.os.Bundle;

public class UCrop {
    public Bundle bundle;
    public Intent intent;

    public static class Options {
        public final Bundle mOptionBundle = new Bundle();
    }
}
