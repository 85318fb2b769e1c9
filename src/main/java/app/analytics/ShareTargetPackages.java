package app.analytics;

public final class ShareTargetPackages {

    @org.jetbrains.annotations.NotNull
    public static final String PACKAGE_WHATSAPP = "com.whatsapp";

    @org.jetbrains.annotations.NotNull
    public static final String PACKAGE_INSTAGRAM = "com.instagram.android";

    @org.jetbrains.annotations.NotNull
    public static final String PACKAGE_FACEBOOK = "com.facebook.katana";

    @org.jetbrains.annotations.NotNull
    public static final String PACKAGE_TWITTER = "com.twitter.android";

    /**
     * Holds the same string as PACKAGE_TWITTER, so both constants select the same package.
     */
    @org.jetbrains.annotations.NotNull
    public static final String PACKAGE_TWITTER_ALT = "com.twitter.android";

    @org.jetbrains.annotations.NotNull
    public static final String PACKAGE_TIKTOK = "com.zhiliaoapp.musically";

    @org.jetbrains.annotations.NotNull
    public static final String PACKAGE_TIKTOK_TRILL = "com.ss.android.ugc.trill";

    @org.jetbrains.annotations.NotNull
    public static final ShareTargetPackages INSTANCE = new ShareTargetPackages();

}
