/*
 * Compile-time constants describing a release build of one package, with debugging switched off.
 */
package ads;

public final class AdColonyBuildConfig {
    public static final String PACKAGE_NAME = "com.jirbo.adcolony";
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "4.8.0.2";
}
