/*
 * Stand-in for BigImageViewPager's page listener under the name the app's preview helper calls it
 * (the library is not served here): it hears the preview's page changes, as the library's
 * OnBigImagePageChangeListener does.
 */
package viewer;

import cc.shinichi.library.view.listener.OnBigImagePageChangeListener;

public interface PageChangeListener extends OnBigImagePageChangeListener {
}
