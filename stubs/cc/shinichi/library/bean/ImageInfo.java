/*
 * Stand-in for BigImageViewPager's image entry (the library is not served here): c(url) sets the
 * thumbnail url, d(url) the original's url.
 */
package cc.shinichi.library.bean;

import java.io.Serializable;

public class ImageInfo implements Serializable {

    private String thumbnailUrl;
    private String originUrl;

    public void c(String url) {
        thumbnailUrl = url;
    }

    public void d(String url) {
        originUrl = url;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getOriginUrl() {
        return originUrl;
    }
}
