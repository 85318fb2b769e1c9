/*
 * Base for background tasks that a shared queue starts, each reading and writing JSON state
 * through the source given at construction, with a link back to that queue.
 */
package com.iab.omid.library.mmadbridge.walking.async;

import android.os.AsyncTask;

import org.json.JSONObject;

public abstract class b_2 extends AsyncTask<Object, Void, String> {
    public interface a_2 {
    }

    public interface b_3 {
        JSONObject a();

        void a(JSONObject json);
    }

    public c_2 a;
    public final b_3 b;

    public b_2(b_3 source) {
        this.b = source;
    }

    @Override
    public void onPostExecute(String str) {
        // Release the queue slot and start the next pending task
        if (this.a != null) {
            this.a.c = null;
            this.a.a();
        }
    }
}
