/*
 * Integer status codes held as compile-time constants with a shared INSTANCE, mixing small
 * positive, negative and large values. Every value here is distinct, so all of them can appear
 * together as case labels in one switch. Each value is copied into calling code when that code is
 * compiled.
 */
package app.analytics;

public final class StatusCodes {

    public static final int CODE_61 = 61;

    public static final int CODE_100001 = 100001;

    public static final int CODE_62 = 62;

    public static final int CODE_100621 = 100621;

    public static final int CODE_100620 = 100620;

    public static final int CODE_55 = 55;

    public static final int CODE_51 = 51;

    public static final int CODE_69 = 69;

    public static final int CODE_70 = 70;

    public static final int CODE_10055 = 10055;

    public static final int CODE_200001 = 200001;

    public static final int CODE_200002 = 200002;

    public static final int CODE_200003 = 200003;

    public static final int CODE_200004 = 200004;

    public static final int CODE_122 = 122;

    public static final int CODE_124 = 124;

    public static final int CODE_26009 = 26009;

    public static final int CODE_26015 = 26015;

    /**
     * Both 99999999 and 88888888 are below Integer.MAX_VALUE (2147483647), so they fit in an int
     * without overflow.
     */
    public static final int CODE_99999999 = 99999999;

    public static final int CODE_88888888 = 88888888;

    /**
     * These negative codes share no values with the negative set in ErrorCodes. CODE_1 here equals
     * ErrorCodes.CODE_ONE, though, so an int of 1 alone cannot show which set it came from.
     */
    public static final int CODE_NEG_1 = -1;

    public static final int CODE_NEG_2 = -2;

    public static final int CODE_NEG_3 = -3;

    public static final int CODE_NEG_4 = -4;

    public static final int CODE_1 = 1;

    public static final int CODE_2 = 2;

    public static final int CODE_3 = 3;

    public static final int CODE_4 = 4;

    public static final int CODE_5 = 5;

    public static final int CODE_7 = 7;

    public static final int CODE_8 = 8;

    public static final int CODE_11 = 11;

    public static final int CODE_15 = 15;

    public static final int CODE_19 = 19;

    public static final int CODE_21 = 21;

    public static final int CODE_22 = 22;

    public static final int CODE_28 = 28;

    public static final int CODE_29 = 29;

    public static final int CODE_30 = 30;

    public static final int CODE_31 = 31;

    public static final int CODE_33 = 33;

    public static final int CODE_45 = 45;

    public static final int CODE_47 = 47;

    public static final int CODE_27 = 27;

    public static final int CODE_59 = 59;

    /**
     * The annotation applies to INSTANCE despite the blank line, because an annotation attaches to
     * the next declaration.
     */
    @org.jetbrains.annotations.NotNull

    public static final StatusCodes INSTANCE = new StatusCodes();

}
