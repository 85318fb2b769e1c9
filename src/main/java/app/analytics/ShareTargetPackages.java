package app.analytics;

/**
 * Android application package names, compared as exact, case-sensitive strings.
 */
public final class ShareTargetPackages {

    @cc.d_2
    public static final String PACKAGE_WHATSAPP = "com.whatsapp";

    @cc.d_2
    public static final String PACKAGE_INSTAGRAM = "com.instagram.android";

    @cc.d_2
    public static final String PACKAGE_FACEBOOK = "com.facebook.katana";

    @cc.d_2
    public static final String PACKAGE_TWITTER = "com.twitter.android";

    /**
     * Same string as PACKAGE_TWITTER, so a check on either matches one package.
     */
    @cc.d_2
    public static final String PACKAGE_TWITTER_ALT = "com.twitter.android";

    @cc.d_2
    public static final String PACKAGE_TIKTOK = "com.zhiliaoapp.musically";

    @cc.d_2
    public static final String PACKAGE_TIKTOK_TRILL = "com.ss.android.ugc.trill";

    @cc.d_2
    public static final ShareTargetPackages INSTANCE = new ShareTargetPackages();

}
