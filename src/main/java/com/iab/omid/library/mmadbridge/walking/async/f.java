/*
 * Checks a JSON snapshot against the last stored state in the background, then stores and returns
 * it unless the comparison helper returns true. On the main thread it sends the resulting string
 * to each registered ad session whose key is in this task's collection c. Finishing calls the base
 * onPostExecute so the queue starts its next task.
 */
package com.iab.omid.library.mmadbridge.walking.async;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

public class f extends com.iab.omid.library.mmadbridge.walking.async.a_2 {
    @Override
    public final void onPostExecute(String str) {
        if (!TextUtils.isEmpty(str)) {
            com.iab.omid.library.mmadbridge.internal.c_2 registry = com.iab.omid.library.mmadbridge.internal.c_2.c;
            if (registry != null) {
                for (Iterator iterator = Collections.unmodifiableCollection(registry.a).iterator(); iterator.hasNext();) {
                    com.iab.omid.library.mmadbridge.adsession.a_2 session = (com.iab.omid.library.mmadbridge.adsession.a_2) iterator.next();
                    if (this.c.contains(session.h_2)) {
                        session.e.h(str, this.e);
                    }
                }
            }
        }
        super.onPostExecute(str);
    }

    @Override
    public final String doInBackground(Object[] objArr) {
        JSONObject previous = this.b.a();
        JSONObject current = this.d;
        // A true result returns null, which makes onPostExecute skip every session.
        if (com.iab.omid.library.mmadbridge.utils.c_2.f(current, previous)) {
            return null;
        }
        this.b.a(current);
        return current.toString();
    }

    public f(b_2.b_3 source, HashSet set, JSONObject json, long timestamp) {
        super(source, set, json, timestamp);
    }
}
