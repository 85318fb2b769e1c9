/*
 * Defines the string keys under which values are stored and looked up when passing data between
 * screens, plus a few fixed delays and limits. It also holds one mutable switch, backEnabled, kept
 * in a static field but read and written through instance methods. A single shared object,
 * INSTANCE, is created when the class loads. Any instance therefore reads and changes the same
 * process-wide value.
 */
package app.jump;

import org.jetbrains.annotations.NotNull;

/**
 * desc: 跳转页Key的一些默认值
 */
public final class JumpKeys {

    @NotNull
    public static final  String JUMP_IS_BACK_BATCH = "jump_is_back_batch";

    @NotNull
    public static final String JUMP_TITLE = "jump_title";

    @NotNull
    public static final String JUMP_HINT_TITLE = "jump_hint_title";

    @NotNull
    public static final String JUMP_AI_ID = "jump_ai_id";

    @NotNull
    public static final String JUMP_SUB_TYPE = "jump_sub_type";

    @NotNull
    public static final String JUMP_FROM_WHERE = "jump_from_where";

    @NotNull
    public static final String JUMP_IS_RETRY = "jump_is_retry";

    @NotNull
    public static final String JUMP_URL = "jump_url";
    @NotNull
    public static final String JUMP_LEFT_URL = "jump_left_url";
    @NotNull
    public static final String JUMP_RIGHT_URL = "jump_right_url";

    @NotNull
    public static final String JUMP_IS_BATCH = "jump_is_batch";
    @NotNull
    public static final String JUMP_BATCH_URL = "jump_batch_url";

    @NotNull
    public static final String JUMP_PRE = "jump_pre";
    @NotNull
    public static final String JUMP_NEXT = "jump_next";
    @NotNull
    public static final String JUMP_RATIO = "jump_ratio";
    @NotNull
    public static final String JUMP_CLOSE = "jump_close";
    @NotNull
    public static final String JUMP_WIDTH = "jump_width";
    @NotNull
    public static final String JUMP_HEIGHT = "jump_height";
    @NotNull
    public static final String JUMP_URI = "jump_uri";
    @NotNull
    public static final String JUMP_AI_TYPE = "jump_ai_type";
    @NotNull
    public static final String JUMP_AI_PHOTO_RESULT = "jump_ai_photo_result";
    /**
     * The value ends with an underscore, so appending a suffix such as "1" yields the key
     * "jump_result_1".
     */
    @NotNull
    public static final String JUMP_RESULT_PREFIX = "jump_result_";

    public static final int SHORT_DELAY_MS = 1000;

    /**
     * 20 * 1000 is folded at compile time to 20000 ms, twenty times SHORT_DELAY_MS.
     */
    public static final int LONG_DELAY_MS = 20 * 1000;

    public static final int SMALL_LIMIT = 20;

    public static final int LARGE_LIMIT = 30;

    public static final boolean DEFAULT_ENABLED = true;

    /**
     * It starts true, the same value as DEFAULT_ENABLED, but it is not initialised from that
     * constant, so changing one does not change the other.
     */
    public static boolean backEnabled = true;

    /**
     * This is an instance method over static state, so every JumpKeys object returns the same
     * value.
     */
    public final boolean getBackEnabled() {
        return backEnabled;
    }

    /**
     * A write through any instance, INSTANCE or another, is seen by every reader in the process.
     */
    public final void setBackEnabled(boolean enabled) {
        backEnabled = enabled;
    }

    /**
     * Set once in the static block below. No constructor is declared, so other instances can still
     * be made, though they share backEnabled.
     */
    @NotNull
    public static final JumpKeys INSTANCE;

    /**
     * Unlike the "jump_" keys, these two values are upper-case and match their constant names
     * exactly.
     */
    @NotNull
    public static final String USER_INFO = "USER_INFO";
    @NotNull
    public static final String USER_TOKEN = "USER_TOKEN";

    @NotNull
    public static final String JUMP_DATA = "jump_data";

    @NotNull
    public static final String JUMP_TIME = "jump_time";

    @NotNull
    public static final String JUMP_TYPE = "jump_type";

    @NotNull
    public static final String JUMP_BEAN = "jump_bean";

    @NotNull
    public static final String JUMP_ORDER_NO = "jump_order_no";

    @NotNull
    public static final String JUMP_GOOGLE_ORDER_NO = "jump_google_order_no";

    @NotNull
    public static final String JUMP_ID = "jump_id";

    /**
     * "jump_portrait_styleId" and JUMP_STYLE_ID's "jump_style_id" are different strings, so they
     * name two separate keys.
     */
    @NotNull
    public static final String JUMP_PORTRAIT_STYLE_ID = "jump_portrait_styleId";

    @NotNull
    public static final String JUMP_STYLE_ID = "jump_style_id";

    @NotNull
    public static final String JUMP_NAME = "jump_name";

    @NotNull
    public static final String JUMP_TASK_ID = "jump_task_id";

    @NotNull
    public static final String JUMP_REQUEST_TIME = "jump_request_time";

    @NotNull
    public static final String JUMP_ORIGIN_START = "jump_origin_start";

    @NotNull
    public static final String JUMP_ORIGIN_END = "jump_origin_end";

    @NotNull
    public static final String JUMP_ENHANCE_START = "jump_enhance_start";

    @NotNull
    public static final String JUMP_ENHANCE_END = "jump_enhance_end";

    @NotNull
    public static final String JUMP_LOCAL_URL = "jump_local_url";

    @NotNull
    public static final String JUMP_POSITION = "jump_position";

    @NotNull
    public static final String JUMP_BOOLEAN = "jump_boolean";

    @NotNull
    public static final String JUMP_GENDER_TYPE = "jump_gender_type";

    /**
     * Its value has no "jump_" prefix, unlike most keys here.
     */
    @NotNull
    public static final String IS_SECOND_VIP = "is_second_vip";

    @NotNull
    public static final String JUMP_IS_CONTINUE = "jump_is_continue";

    @NotNull
    public static final String JUMP_IS_FREE = "jump_is_free";

    static {
        // Static fields and blocks run in text order at class load, so backEnabled is already true
        // when INSTANCE is created.
        JumpKeys instance = new JumpKeys();
        INSTANCE = instance;
    }
}
