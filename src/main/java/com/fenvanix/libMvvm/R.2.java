/*
 * Holds integer resource identifiers for the library module, grouped by resource type into nested
 * static classes such as anim, attr, color, layout and styleable. Code elsewhere passes these
 * values to Android resource and view look-ups instead of literal numbers. Each field is public,
 * static and non-final, so a reader gets the value at run time rather than having it inlined as a
 * compile-time constant, and none can serve as a switch case label. The styleable group ties the
 * attr values together: each int array lists attribute identifiers, and its companion index fields
 * give positions in that array.
 */
package com.fenvanix.libMvvm;

public final class R {

    /**
     * Animation resource identifiers; unlike the other groups, these four fields are declared
     * without a value and are filled in by the static initializer below.
     */
    public static final class anim {
        /**
         * Holds 0 only until the anim class is initialized; reading a static field first triggers
         * that initialization, so outside callers see the value assigned below, not 0.
         */
        public static int push_bottom_in;
        public static int push_bottom_out;
        public static int sheet_dialog_in;
        public static int sheet_dialog_out;

        /**
         * A private constructor keeps the holder from being instantiated; every nested group in
         * this class ends with the same pattern.
         */
        private anim() {
        }

        static {
            // The four values run consecutively, one apart, in the order the names are declared:
            // 2130772033 through 2130772036.
            push_bottom_in = 2130772033;
            push_bottom_out = 2130772034;
            sheet_dialog_in = 2130772035;
            sheet_dialog_out = 2130772036;
        }
    }

    /**
     * Custom attribute identifiers; each of these 29 values reappears in exactly one styleable
     * array, e.g. backColor 2130968694 is the first element of styleable.CircularProgressView.
     */
    public static final class attr {
        public static int angleCount = 2130968670;
        public static int backColor = 2130968694;
        public static int backWidth = 2130968695;
        public static int blurRadius = 2130969016;
        public static int disableScoreStroke = 2130969350;
        public static int downSampleFactor = 2130969364;
        public static int fontType = 2130969504;
        public static int hierarchyCount = 2130969544;
        public static int isBold = 2130969628;
        public static int lineColor = 2130969762;
        public static int lineWidth = 2130969765;
        public static int maxScore = 2130969865;
        public static int overlayColor = 2130969961;
        public static int progColor = 2130970022;
        public static int progFirstColor = 2130970023;
        public static int progStartColor = 2130970024;
        public static int progWidth = 2130970025;
        public static int progress = 2130970026;
        public static int scoreColor = 2130970117;
        public static int scoreStrokeColor = 2130970118;
        public static int scoreStrokeWidth = 2130970119;
        public static int spiderColor = 2130970195;
        public static int spiderLevelColor = 2130970196;
        public static int spiderLevelStroke = 2130970197;
        public static int spiderLevelStrokeWidth = 2130970198;
        public static int spiderMaxLevel = 2130970199;
        public static int spiderNameSize = 2130970200;
        public static int spiderRadiusColor = 2130970201;
        public static int spiderRotate = 2130970202;

        private attr() {
        }
    }

    /**
     * Color resource identifiers; values increase in the same order as the names sort as text, so
     * loading_color10 (2131099899) through loading_color14 (2131099903) fall between
     * loading_color1 (2131099898) and loading_color2 (2131099904).
     */
    public static final class color {
        public static int album_bg = 2131099691;
        public static int app_color_f6 = 2131099694;
        public static int app_history_bottom = 2131099695;
        public static int bg_color = 2131099730;
        public static int bg_gray_main = 2131099735;
        public static int color_bg = 2131099779;
        public static int color_error_image = 2131099782;
        public static int de_scratch_bg = 2131099818;
        public static int default_overlay_color = 2131099819;
        public static int enhance_bg = 2131099870;
        public static int enhance_pro_bg = 2131099871;
        public static int exit_red = 2131099874;
        public static int face_bg = 2131099883;
        public static int face_d_bg = 2131099884;
        public static int history_color_bg = 2131099892;
        public static int item_click = 2131099895;
        public static int line_bg = 2131099897;
        public static int loading_color1 = 2131099898;
        public static int loading_color10 = 2131099899;
        public static int loading_color11 = 2131099900;
        public static int loading_color12 = 2131099901;
        public static int loading_color13 = 2131099902;
        public static int loading_color14 = 2131099903;
        public static int loading_color2 = 2131099904;
        public static int loading_color3 = 2131099905;
        public static int loading_color4 = 2131099906;
        public static int loading_color5 = 2131099907;
        public static int loading_color6 = 2131099908;
        public static int loading_color7 = 2131099909;
        public static int loading_color8 = 2131099910;
        public static int loading_color9 = 2131099911;
        public static int main_color = 2131100324;
        public static int mine_vip_tip = 2131100538;
        public static int mm_bg = 2131100539;
        public static int paint_bg = 2131100598;
        public static int restore_bg = 2131100654;
        public static int shadow_color = 2131100663;
        public static int shadow_color1 = 2131100664;
        public static int shadow_color2 = 2131100665;
        public static int shadow_image = 2131100671;
        public static int sky_bg = 2131100678;
        public static int text_color_00 = 2131100689;
        /**
         * The _ar variant has its own identifier, 2131100690, one above text_color_00, so passing
         * one in place of the other resolves a different resource.
         */
        public static int text_color_00_ar = 2131100690;
        public static int text_color_0f = 2131100691;
        public static int text_color_1f = 2131100693;
        public static int text_color_22 = 2131100694;
        public static int text_color_33 = 2131100695;
        public static int text_color_44 = 2131100697;
        public static int text_color_62 = 2131100703;
        public static int text_color_66 = 2131100704;
        public static int text_color_67 = 2131100705;
        public static int text_color_6B = 2131100706;
        public static int text_color_77 = 2131100708;
        public static int text_color_87 = 2131100709;
        public static int text_color_98 = 2131100710;
        public static int text_color_99 = 2131100711;
        public static int text_color_aa = 2131100713;
        public static int text_color_ab = 2131100714;
        public static int text_color_ab_50 = 2131100715;
        public static int text_color_bb = 2131100716;
        public static int text_color_bf = 2131100717;
        public static int text_color_cc = 2131100720;
        public static int text_color_cf = 2131100721;
        public static int text_color_d8 = 2131100723;
        public static int text_color_e6 = 2131100724;
        public static int text_color_eb = 2131100725;
        public static int text_color_ee = 2131100726;
        public static int text_color_f9 = 2131100727;
        public static int text_color_fe = 2131100729;
        public static int text_color_ff = 2131100730;
        public static int text_color_ff_ar = 2131100731;
        public static int transparent = 2131100738;
        public static int tv_black_main = 2131100793;
        public static int white = 2131100821;

        private color() {
        }
    }

    /**
     * Dimension resource identifiers; the field carries only the id, and the actual size must be
     * resolved through resources at run time.
     */
    public static final class dimen {
        public static int margin_32 = 2131165914;
        public static int margin_56 = 2131165947;
        public static int text_size_10 = 2131166277;
        public static int text_size_11 = 2131166278;

        private dimen() {
        }
    }

    /**
     * Drawable resource identifiers, passed wherever a drawable resource is expected rather than a
     * drawable object.
     */
    public static final class drawable {
        public static int dialog_loading_bg = 2131231049;
        public static int progress_check = 2131231380;
        public static int ps_demo_blue_num_normal = 2131231399;
        public static int ps_demo_blue_num_selected = 2131231400;
        public static int ps_demo_blue_num_selector = 2131231401;
        public static int ps_demo_preview_blue_num_selected = 2131231402;
        public static int ps_demo_preview_blue_num_selector = 2131231403;
        public static int select_dialog_enable = 2131231436;
        public static int select_text_enable = 2131231437;
        public static int selector_item_click = 2131231442;
        public static int shape_blue_8 = 2131231507;
        public static int shape_edit_18 = 2131231536;
        public static int shape_main_26 = 2131231577;
        public static int shape_main_solid_4 = 2131231581;
        public static int shape_red_solid = 2131231613;
        public static int shape_stroke_grey = 2131231628;
        public static int shape_top_white = 2131231637;
        public static int shape_water_fall = 2131231652;
        public static int shape_white_14 = 2131231660;
        public static int shape_white_15 = 2131231661;
        public static int shape_white_30 = 2131231669;
        public static int shape_white_solid_6 = 2131231695;

        private drawable() {
        }
    }

    /**
     * View identifiers, grouped under the name ViewId in this class; these are the values used to
     * look views up by id inside inflated layouts.
     */
    public static final class ViewId {
        public static int btn_show_origin = 2131362026;
        public static int buttons = 2131362031;
        public static int dialog_cancel = 2131362157;
        public static int dialog_content = 2131362158;
        public static int dialog_ok = 2131362159;
        public static int dialog_title = 2131362160;
        public static int error_text = 2131362200;
        public static int et_search = 2131362209;
        public static int fm_center_progress_container = 2131362291;
        public static int fm_image_show_origin_container = 2131362292;
        public static int imgCloseButton = 2131362346;
        public static int img_download = 2131362347;
        public static int iv_back = 2131362375;
        public static int iv_btn = 2131362382;
        public static int iv_close = 2131362387;
        public static int iv_image = 2131362439;
        public static int iv_loading = 2131362460;
        public static int iv_right = 2131362502;
        public static int ll_empty = 2131362609;
        public static int ll_error = 2131362614;
        public static int ll_loading = 2131362641;
        public static int ll_view = 2131362706;
        public static int loading_empty_img = 2131362718;
        public static int loading_error_img = 2131362719;
        /**
         * recycler_view (2131363087) and recyclerview (2131363088) are two distinct identifiers,
         * so a look-up must use the one the layout declares; viewPager and viewpager below differ
         * the same way.
         */
        public static int recycler_view = 2131363087;
        public static int recyclerview = 2131363088;
        public static int right_btn = 2131363107;
        /**
         * The three roboto_ names live in this view-identifier group with their own values,
         * separate from any font or typeface resource.
         */
        public static int roboto_bold = 2131363172;
        public static int roboto_light = 2131363173;
        public static int roboto_regular = 2131363174;
        public static int rootView = 2131363176;
        public static int tablayout = 2131363313;
        public static int textview = 2131363351;
        public static int tv_cancel = 2131363446;
        public static int tv_commit = 2131363450;
        public static int tv_indicator = 2131363499;
        public static int tv_intro = 2131363503;
        public static int tv_progress = 2131363535;
        public static int tv_right = 2131363545;
        public static int tv_search = 2131363548;
        public static int tv_tips = 2131363566;
        public static int tv_title = 2131363567;
        public static int update_progress = 2131363588;
        public static int viewPager = 2131363623;
        public static int viewpager = 2131363634;

        private ViewId() {
        }
    }

    /**
     * Integer resource identifiers; the numbers here are ids, and the integer each one names is
     * read from resources, not from these fields.
     */
    public static final class integer {
        public static int default_blur_radius = 2131427336;
        public static int default_downSample_factor = 2131427337;
        public static int rotation = 2131427401;

        private integer() {
        }
    }

    /**
     * Layout resource identifiers, passed where a layout resource is inflated into a view
     * hierarchy.
     */
    public static final class layout {
        public static int custom_drawer_popup = 2131558547;
        public static int dialog_area_pickerview = 2131558573;
        public static int dialog_loading = 2131558599;
        public static int dialog_ok_cancel = 2131558601;
        public static int dialog_update = 2131558622;
        public static int item_address = 2131558653;
        public static int item_choose_menu = 2131558686;
        public static int item_empty = 2131558698;
        public static int item_layout_empty = 2131558735;
        public static int item_layout_error = 2131558736;
        public static int item_search_view = 2131558755;
        public static int layout_big_preview = 2131558769;
        public static int layout_common_title = 2131558770;
        public static int layout_recyclerview = 2131558784;
        public static int single_choose_bottom = 2131558948;
        public static int softupdate_progress = 2131558950;
        public static int view_loading_view = 2131558981;

        private layout() {
        }
    }

    /**
     * Mipmap image resource identifiers, handled the same way as drawable ids when set on views.
     */
    public static final class mipmap {
        public static int close0 = 2131755025;
        public static int dialog_close_black = 2131755027;
        public static int home_search_18 = 2131755044;
        public static int ic_add_image = 2131755045;
        public static int ic_back = 2131755048;
        public static int ic_back_white = 2131755049;
        public static int ic_item_delete = 2131755051;
        public static int icon_detail_remove = 2131755295;
        public static int icon_gb16 = 2131755443;
        public static int icon_gou18_sel = 2131755454;
        public static int icon_gou_white = 2131755455;
        public static int icon_image_loading = 2131755522;
        public static int icon_permission = 2131755655;
        public static int icon_ps_back = 2131755735;
        public static int icon_set_up = 2131755782;
        public static int icon_stop = 2131755807;
        public static int icon_task_norml_back = 2131755829;
        public static int icon_white_back = 2131755896;
        public static int icon_xc = 2131755907;
        public static int load_empty = 2131755937;
        public static int load_error = 2131755938;
        public static int loading_image = 2131755939;
        public static int pic_zwnr = 2131755946;
        public static int ps_icon_error = 2131755977;

        private mipmap() {
        }
    }

    /**
     * Holds a single raw resource identifier; raw resources are opened as uninterpreted streams
     * rather than parsed like other resource types.
     */
    public static final class raw {
        public static int beep = 2131886083;

        private raw() {
        }
    }

    /**
     * String resource identifiers; the field holds only an id, and the text itself must be
     * resolved through resources at run time.
     */
    public static final class string {
        public static int common_not_network = 2131952147;
        public static int facebook_app_id = 2131952314;
        public static int facebook_client_token = 2131952315;
        public static int fb_login_protocol_scheme = 2131952319;

        private string() {
        }
    }

    /**
     * Style and theme resource identifiers, passed where a style or theme resource is expected.
     */
    public static final class style {
        public static int ActionSheetDialogAnimation = 2132017152;
        public static int ActionSheetDialogStyle = 2132017153;
        public static int Dialog = 2132017488;
        public static int LoadingDialog = 2132017523;
        public static int MyDialog = 2132017559;
        public static int MyDialogStyle = 2132017560;
        public static int PickerAnim = 2132017561;
        public static int app_text_style14 = 2132018391;
        public static int style_line = 2132018443;

        private style() {
        }
    }

    /**
     * Attribute arrays and the indices into them, used together when a custom view reads its XML
     * attributes: the array says which attributes to fetch, and each ViewName_attribute index
     * picks one result out of the returned set.
     */
    public static final class styleable {
        /**
         * Index 0 of CircularProgressView, whose element 2130968694 equals attr.backColor; the
         * indices 0 to 6 follow the array's element order.
         */
        public static int CircularProgressView_backColor = 0;
        public static int CircularProgressView_backWidth = 1;
        public static int CircularProgressView_progColor = 2;
        public static int CircularProgressView_progFirstColor = 3;
        public static int CircularProgressView_progStartColor = 4;
        public static int CircularProgressView_progWidth = 5;
        public static int CircularProgressView_progress = 6;
        /**
         * Indices start again at 0 for each view because they point into that view's own array:
         * FontTextView_isBold = 1 selects 2130969628, which is attr.isBold.
         */
        public static int FontTextView_fontType = 0;
        public static int FontTextView_isBold = 1;
        /**
         * PxBlurringView_overlayColor = 2 picks the third element, 2130969961, the value of
         * attr.overlayColor.
         */
        public static int PxBlurringView_blurRadius = 0;
        public static int PxBlurringView_downSampleFactor = 1;
        public static int PxBlurringView_overlayColor = 2;
        /**
         * Eight indices, 0 to 7, cover RxCobwebView's eight elements; RxCobwebView_spiderRotate =
         * 7 selects 2130970202, the value of attr.spiderRotate.
         */
        public static int RxCobwebView_spiderColor = 0;
        public static int RxCobwebView_spiderLevelColor = 1;
        public static int RxCobwebView_spiderLevelStroke = 2;
        public static int RxCobwebView_spiderLevelStrokeWidth = 3;
        public static int RxCobwebView_spiderMaxLevel = 4;
        public static int RxCobwebView_spiderNameSize = 5;
        public static int RxCobwebView_spiderRadiusColor = 6;
        public static int RxCobwebView_spiderRotate = 7;
        /**
         * Nine indices, 0 to 8, cover the nine elements of the SpiderWebScoreView array; maxScore
         * = 5 selects 2130969865, equal to attr.maxScore.
         */
        public static int SpiderWebScoreView_angleCount = 0;
        public static int SpiderWebScoreView_disableScoreStroke = 1;
        public static int SpiderWebScoreView_hierarchyCount = 2;
        public static int SpiderWebScoreView_lineColor = 3;
        public static int SpiderWebScoreView_lineWidth = 4;
        public static int SpiderWebScoreView_maxScore = 5;
        public static int SpiderWebScoreView_scoreColor = 6;
        public static int SpiderWebScoreView_scoreStrokeColor = 7;
        public static int SpiderWebScoreView_scoreStrokeWidth = 8;
        /**
         * Elements are in ascending numeric order, and each index constant above must equal its
         * attribute's position; reordering an array without renumbering its indices would make a
         * view read the wrong attribute.
         */
        public static int[] CircularProgressView = {2130968694, 2130968695, 2130970022, 2130970023, 2130970024, 2130970025, 2130970026};
        /**
         * Two elements, fontType then isBold, matching FontTextView_fontType = 0 and
         * FontTextView_isBold = 1.
         */
        public static int[] FontTextView = {2130969504, 2130969628};
        /**
         * Three elements in ascending order: blurRadius 2130969016, downSampleFactor 2130969364,
         * overlayColor 2130969961, matching indices 0, 1 and 2.
         */
        public static int[] PxBlurringView = {2130969016, 2130969364, 2130969961};
        /**
         * The eight spider attribute values run 2130970195 to 2130970202 with no gaps, so each
         * index equals the value minus 2130970195.
         */
        public static int[] RxCobwebView = {2130970195, 2130970196, 2130970197, 2130970198, 2130970199, 2130970200, 2130970201, 2130970202};
        /**
         * angleCount's value 2130968670 is the smallest here, so it sits at index 0;
         * scoreStrokeWidth 2130970119 is the largest and sits at index 8.
         */
        public static int[] SpiderWebScoreView = {2130968670, 2130969350, 2130969544, 2130969762, 2130969765, 2130969865, 2130970117, 2130970118, 2130970119};

        /**
         * Arrays and indices are reached only through static access, so the constructor stays
         * private like the other groups.
         */
        private styleable() {
        }
    }
}
