/*
 * Integer codes held as compile-time constants in one holder class with a shared INSTANCE. Callers
 * read the static fields directly, and each value is copied into calling code when that code is
 * compiled.
 */
package app.analytics;

public final class ErrorCodes {

    public static final int CODE_1009 = 1009;

    public static final int CODE_1011 = 1011;

    public static final int CODE_NEG_100 = -100;

    public static final int CODE_NEG_59 = -59;

    public static final int CODE_NEG_63 = -63;

    public static final int CODE_NEG_64 = -64;

    public static final int CODE_NEG_65 = -65;

    public static final int CODE_NEG_56 = -56;

    public static final int CODE_NEG_51 = -51;

    public static final int CODE_NEG_49 = -49;

    public static final int CODE_NEG_50 = -50;

    public static final int CODE_1999 = 1999;

    public static final int CODE_999 = 999;

    public static final int CODE_NEG_66 = -66;

    public static final int CODE_NEG_67 = -67;

    public static final int CODE_NEG_68 = -68;

    public static final int CODE_NEG_74 = -74;

    /**
     * Same value as CODE_NEG_59, so a code compared against either matches both. Java rejects
     * duplicate case labels, so the two cannot both be labels in one switch.
     */
    public static final int CODE_NEG_59_ALT = -59;

    public static final int CODE_NEG_76 = -76;

    public static final int CODE_NEG_77 = -77;

    public static final int CODE_10025 = 10025;

    public static final int CODE_ONE = 1;

    @org.jetbrains.annotations.NotNull

    public static final ErrorCodes INSTANCE = new ErrorCodes();

}
