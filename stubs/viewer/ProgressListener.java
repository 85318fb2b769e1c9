/*
 * Stand-in for BigImageViewPager's loading listener under the name the app's preview helper calls
 * it (the library is not served here): hears a page's image start to load and its progress in
 * percent, with the page's custom layout as the view.
 */
package viewer;

import android.view.View;

public interface ProgressListener {

    void onStart(View view);

    void onProgress(View view, int progress);
}
