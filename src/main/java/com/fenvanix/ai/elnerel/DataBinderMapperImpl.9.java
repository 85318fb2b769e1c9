/*
 * Holds the data binding lookup tables for the app package: a sparse int table on the mapper
 * class, a pairing of binding variable ids with names, and a map from layout tag strings to layout
 * resource ids. Each nested class fills its table in a static initializer, which Java runs once,
 * the first time that class is used, and not when the outer mapper loads. The layout map is the
 * main path: a tag string such as "layout/activity_main_0" goes in and the matching layout id,
 * here 2131558488, comes out. The tables are public static members, so every mapper instance and
 * every thread reads the same shared data, and no method in the class writes to them after
 * initialization.
 */
package com.fenvanix.ai.elnerel;

import android.util.SparseArray;
import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Extends the data binding library's DataBinderMapper, the type the binding runtime consults to go
 * from a layout to its generated binding. The tables are static rather than per instance, so
 * creating more mappers never rebuilds them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Sparse int-to-int table created with room for 335 entries, the same count as the layout map
   * below. SparseIntArray keeps its keys sorted and finds them by binary search, so a lookup at
   * 335 entries takes about nine comparisons (2^9 = 512). The capacity is only a starting size;
   * the backing arrays grow if more entries are put.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(335);

  /**
   * Pairs small binding variable ids with their names. Id 0 carries "_all", the name the data
   * binding library reserves for id 0 to signal that every bound property changed, and id 1
   * carries "vm".
   */
  public static class InnerBrLookup {
    static {
      // Capacity 2 matches the two puts that follow. Keys 0 and 1 arrive already in ascending
      // order, so each put lands at the end of SparseArray's sorted key array and no existing
      // entry is shifted.
      final SparseArray<String> sKeys = new SparseArray<String>(2);
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
    }
  }

  /**
   * Keeping the layout lookup in its own nested class means its 335 boxed entries are created only
   * when this class is first touched, by Java's lazy class initialization, and not as a side
   * effect of loading the outer mapper.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Initial capacity 335 with HashMap's default load factor 0.75 gives a table of 512 buckets
     * and a resize threshold of 384, so the 335 puts below never trigger a rehash. The JVM
     * completes the static initializer under its class-initialization lock before any other thread
     * can read the map, so readers see it fully filled.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(335);

    static {
      // Each key is "layout/" plus the layout file name plus "_0", the tag data binding places on
      // a bound layout's root view; for example the layout activity_about is found under
      // "layout/activity_about_0" and yields 2131558445. Matching is by exact string equality, so
      // a tag for a layout not listed returns null from HashMap.get, and unboxing that null into
      // an int would throw NullPointerException.
      sKeys.put("layout/activity_about_0", 2131558445);
      sKeys.put("layout/activity_ai_eraser_opera_0", 2131558446);
      sKeys.put("layout/activity_ai_face_process_0", 2131558447);
      sKeys.put("layout/activity_ai_filter_all_0", 2131558448);
      sKeys.put("layout/activity_ai_filter_crop_0", 2131558449);
      sKeys.put("layout/activity_ai_group_intro_0", 2131558450);
      sKeys.put("layout/activity_ai_group_select_0", 2131558451);
      sKeys.put("layout/activity_ai_lab_process_0", 2131558452);
      sKeys.put("layout/activity_ai_lab_result_0", 2131558453);
      sKeys.put("layout/activity_ai_uncrop_0", 2131558454);
      sKeys.put("layout/activity_ai_valentine_0", 2131558455);
      sKeys.put("layout/activity_ai_video_result_0", 2131558456);
      sKeys.put("layout/activity_ai_yearbook_confirm_0", 2131558457);
      sKeys.put("layout/activity_ai_yearbook_detail_0", 2131558458);
      sKeys.put("layout/activity_ai_yearbook_recode_0", 2131558459);
      sKeys.put("layout/activity_album_select_0", 2131558460);
      sKeys.put("layout/activity_batch_image_0", 2131558461);
      sKeys.put("layout/activity_category_detail_0", 2131558462);
      sKeys.put("layout/activity_coins_record_0", 2131558463);
      sKeys.put("layout/activity_demo_result_0", 2131558464);
      sKeys.put("layout/activity_dialog_demo_0", 2131558465);
      sKeys.put("layout/activity_discounts_purchase_0", 2131558466);
      sKeys.put("layout/activity_discounts_vip_0", 2131558467);
      sKeys.put("layout/activity_enhance_collection_0", 2131558468);
      sKeys.put("layout/activity_enhance_expand_0", 2131558469);
      sKeys.put("layout/activity_enhance_result_0", 2131558470);
      sKeys.put("layout/activity_enhance_select_0", 2131558471);
      sKeys.put("layout/activity_facial_image_0", 2131558472);
      sKeys.put("layout/activity_facial_manager_0", 2131558473);
      sKeys.put("layout/activity_feedback_0", 2131558474);
      sKeys.put("layout/activity_first_pager_0", 2131558475);
      sKeys.put("layout/activity_guide_0", 2131558476);
      sKeys.put("layout/activity_guide_start_0", 2131558477);
      sKeys.put("layout/activity_hd_video_intro_0", 2131558478);
      sKeys.put("layout/activity_history_0", 2131558479);
      sKeys.put("layout/activity_image_detail_0", 2131558480);
      sKeys.put("layout/activity_image_to_video_0", 2131558481);
      sKeys.put("layout/activity_in_painiting_confirm_0", 2131558482);
      sKeys.put("layout/activity_in_painting_detail_0", 2131558483);
      sKeys.put("layout/activity_in_painting_opera_0", 2131558484);
      sKeys.put("layout/activity_invite_0", 2131558485);
      sKeys.put("layout/activity_key_frames_video_image_0", 2131558486);
      sKeys.put("layout/activity_key_frames_video_intro_0", 2131558487);
      sKeys.put("layout/activity_main_0", 2131558488);
      sKeys.put("layout/activity_merge_enhance_0", 2131558489);
      sKeys.put("layout/activity_merge_share_0", 2131558490);
      sKeys.put("layout/activity_my_favor_0", 2131558491);
      sKeys.put("layout/activity_my_reward_0", 2131558492);
      sKeys.put("layout/activity_nano_enhance_0", 2131558493);
      sKeys.put("layout/activity_new_menu_intro_0", 2131558494);
      sKeys.put("layout/activity_polymerization_0", 2131558495);
      sKeys.put("layout/activity_prediction_baby_image_0", 2131558496);
      sKeys.put("layout/activity_preview_video_0", 2131558497);
      sKeys.put("layout/activity_privacy_0", 2131558498);
      sKeys.put("layout/activity_privacy_management_0", 2131558499);
      sKeys.put("layout/activity_purchase_0", 2131558500);
      sKeys.put("layout/activity_purchase_cheap_0", 2131558501);
      sKeys.put("layout/activity_purchase_success_0", 2131558502);
      sKeys.put("layout/activity_purchase_web_0", 2131558503);
      sKeys.put("layout/activity_question_0", 2131558504);
      sKeys.put("layout/activity_save_success_0", 2131558505);
      sKeys.put("layout/activity_scaner_code_0", 2131558506);
      sKeys.put("layout/activity_search_0", 2131558507);
      sKeys.put("layout/activity_setting_0", 2131558508);
      sKeys.put("layout/activity_share_0", 2131558509);
      sKeys.put("layout/activity_share_app_0", 2131558510);
      sKeys.put("layout/activity_skin_tone_0", 2131558511);
      sKeys.put("layout/activity_sora_enhance_0", 2131558512);
      sKeys.put("layout/activity_sora_result_0", 2131558513);
      sKeys.put("layout/activity_subscribe_0", 2131558514);
      sKeys.put("layout/activity_task_processing_0", 2131558515);
      sKeys.put("layout/activity_template_0", 2131558516);
      sKeys.put("layout/activity_textual_edits_0", 2131558517);
      sKeys.put("layout/activity_textual_edits_result_0", 2131558518);
      sKeys.put("layout/activity_trans_0", 2131558519);
      sKeys.put("layout/activity_trimmer_layout_0", 2131558520);
      sKeys.put("layout/activity_video_enhance_detail_0", 2131558521);
      sKeys.put("layout/activity_video_motion_0", 2131558522);
      sKeys.put("layout/activity_video_trimmer_0", 2131558523);
      sKeys.put("layout/activity_video_watch_0", 2131558524);
      sKeys.put("layout/activity_wardrobe_0", 2131558525);
      // The activity entries end here: 82 keys whose ids rise by exactly one from 2131558445 to
      // 2131558526, since 2131558526 − 2131558445 + 1 = 82.
      sKeys.put("layout/activity_web_view_0", 2131558526);
      // The ids jump at this point: activity_web_view has 2131558526 and dialog_ai_eraser has
      // 2131558573, a gap of 47. Within the dialog entries the step also varies, 2131558574 then
      // 2131558576. An id therefore cannot be computed from a key's position in the list, and only
      // the layouts entered here are found, whatever ids lie in the gaps.
      sKeys.put("layout/dialog_ai_eraser_0", 2131558573);
      sKeys.put("layout/dialog_ai_filter_confirm_0", 2131558574);
      sKeys.put("layout/dialog_ai_fitting_0", 2131558576);
      sKeys.put("layout/dialog_ai_yearbook_desc_0", 2131558577);
      sKeys.put("layout/dialog_ai_yearbook_pager_0", 2131558578);
      sKeys.put("layout/dialog_balance_history_0", 2131558582);
      sKeys.put("layout/dialog_batch_menu_0", 2131558583);
      sKeys.put("layout/dialog_bind_email_0", 2131558584);
      sKeys.put("layout/dialog_close_discount_0", 2131558586);
      sKeys.put("layout/dialog_close_stripe_0", 2131558587);
      sKeys.put("layout/dialog_coins_enhance_0", 2131558588);
      sKeys.put("layout/dialog_custom_confirm_0", 2131558590);
      sKeys.put("layout/dialog_custom_share_0", 2131558591);
      sKeys.put("layout/dialog_detail_ads_0", 2131558594);
      sKeys.put("layout/dialog_download_limit_0", 2131558595);
      sKeys.put("layout/dialog_face_tips_0", 2131558599);
      sKeys.put("layout/dialog_figure_buy_0", 2131558601);
      sKeys.put("layout/dialog_gender_selct_0", 2131558604);
      sKeys.put("layout/dialog_gender_update_0", 2131558605);
      sKeys.put("layout/dialog_goods_0", 2131558606);
      sKeys.put("layout/dialog_image_orders_0", 2131558609);
      sKeys.put("layout/dialog_image_select_0", 2131558610);
      sKeys.put("layout/dialog_issue_app_0", 2131558612);
      sKeys.put("layout/dialog_key_frames_video_items_0", 2131558613);
      sKeys.put("layout/dialog_login_app_0", 2131558615);
      sKeys.put("layout/dialog_new_arrivals_0", 2131558617);
      sKeys.put("layout/dialog_new_subscribe_tips_0", 2131558618);
      sKeys.put("layout/dialog_old_photo_tips_0", 2131558620);
      sKeys.put("layout/dialog_perdiction_baby_rule_0", 2131558623);
      sKeys.put("layout/dialog_prediction_gender_0", 2131558625);
      sKeys.put("layout/dialog_purchase_0", 2131558626);
      sKeys.put("layout/dialog_report_issue_0", 2131558631);
      sKeys.put("layout/dialog_reveal_result_close_0", 2131558632);
      sKeys.put("layout/dialog_select_rule_0", 2131558635);
      sKeys.put("layout/dialog_sign_day_0", 2131558638);
      sKeys.put("layout/dialog_skin_selct_0", 2131558639);
      sKeys.put("layout/dialog_sora_enhance_0", 2131558640);
      sKeys.put("layout/dialog_spark_guide_0", 2131558641);
      sKeys.put("layout/dialog_style_selct_0", 2131558642);
      sKeys.put("layout/dialog_subscribe_recommend_0", 2131558644);
      sKeys.put("layout/dialog_terminate_stripe_0", 2131558647);
      sKeys.put("layout/dialog_trial_state_0", 2131558650);
      // A layout name that already ends in a digit keeps it before the suffix. The layout
      // dialog_video_to_image_rule_1 becomes the key "layout/dialog_video_to_image_rule_1_0",
      // which is distinct from the _2 layout on the next line.
      sKeys.put("layout/dialog_video_to_image_rule_1_0", 2131558654);
      sKeys.put("layout/dialog_video_to_image_rule_2_0", 2131558655);
      // Fragment layouts follow with consecutive ids 2131558667 through 2131558684, 18 entries.
      // Keys are grouped by prefix in alphabetical order, and the ids rise along with them through
      // the whole list.
      sKeys.put("layout/fragment_ai_filter_0", 2131558667);
      sKeys.put("layout/fragment_ai_filter_recode_0", 2131558668);
      sKeys.put("layout/fragment_ai_group_0", 2131558669);
      sKeys.put("layout/fragment_ai_video_0", 2131558670);
      sKeys.put("layout/fragment_ai_yearbook_recode_0", 2131558671);
      sKeys.put("layout/fragment_ai_yearbook_select_model_0", 2131558672);
      sKeys.put("layout/fragment_banner_image_0", 2131558673);
      sKeys.put("layout/fragment_coins_record_0", 2131558674);
      sKeys.put("layout/fragment_enhance_recode_0", 2131558675);
      sKeys.put("layout/fragment_group_subscribe_0", 2131558676);
      sKeys.put("layout/fragment_guide_0", 2131558677);
      sKeys.put("layout/fragment_menu_0", 2131558678);
      sKeys.put("layout/fragment_model_list_0", 2131558679);
      sKeys.put("layout/fragment_multiply_home_0", 2131558680);
      sKeys.put("layout/fragment_profile_0", 2131558681);
      sKeys.put("layout/fragment_purchase_0", 2131558682);
      sKeys.put("layout/fragment_subscribe_0", 2131558683);
      sKeys.put("layout/fragment_yearbook_filter_0", 2131558684);
      // Item entries form the largest group, running from 2131558690 to 2131558873. HashMap keeps
      // no insertion order, so the alphabetical grouping only helps reading and a new entry may go
      // anywhere in the block. A second put with an existing key would silently replace the
      // earlier id.
      sKeys.put("layout/item_adjust_opera_0", 2131558690);
      sKeys.put("layout/item_ai_filter_image_0", 2131558691);
      sKeys.put("layout/item_ai_filter_recode_0", 2131558692);
      sKeys.put("layout/item_ai_filter_subscribe_0", 2131558693);
      sKeys.put("layout/item_ai_filter_tab_0", 2131558694);
      sKeys.put("layout/item_ai_group_0", 2131558695);
      sKeys.put("layout/item_ai_paint_0", 2131558696);
      sKeys.put("layout/item_ai_uncrop_0", 2131558697);
      sKeys.put("layout/item_ai_uncrop_recode_0", 2131558698);
      sKeys.put("layout/item_ai_video_0", 2131558699);
      sKeys.put("layout/item_ai_video_item_0", 2131558700);
      sKeys.put("layout/item_ai_video_tab_0", 2131558701);
      sKeys.put("layout/item_ai_yearbook_desc_0", 2131558702);
      sKeys.put("layout/item_ai_yearbook_faces_0", 2131558703);
      sKeys.put("layout/item_ai_yearbook_loading_0", 2131558704);
      sKeys.put("layout/item_ai_yearbook_model_0", 2131558705);
      sKeys.put("layout/item_ai_yearbook_model_confirm_0", 2131558706);
      sKeys.put("layout/item_ai_yearbook_model_select_0", 2131558707);
      sKeys.put("layout/item_ai_yearbook_recode_0", 2131558708);
      sKeys.put("layout/item_ai_yearbook_recode_item_0", 2131558709);
      sKeys.put("layout/item_ai_yearbook_result_0", 2131558710);
      sKeys.put("layout/item_ai_yearbook_set_0", 2131558712);
      sKeys.put("layout/item_ai_yearbook_tab_0", 2131558713);
      sKeys.put("layout/item_balance_history_0", 2131558716);
      sKeys.put("layout/item_batch_menu_0", 2131558717);
      sKeys.put("layout/item_batch_subscribe_0", 2131558718);
      sKeys.put("layout/item_bottom_btn_0", 2131558719);
      sKeys.put("layout/item_bottom_view_0", 2131558720);
      sKeys.put("layout/item_christmas_vip_0", 2131558723);
      sKeys.put("layout/item_closet_add_0", 2131558724);
      sKeys.put("layout/item_coins_recode_0", 2131558725);
      sKeys.put("layout/item_custom_anim_0", 2131558726);
      sKeys.put("layout/item_custom_indicator_0", 2131558727);
      sKeys.put("layout/item_custom_subscribe_0", 2131558728);
      sKeys.put("layout/item_custom_subscribe_normal_0", 2131558730);
      sKeys.put("layout/item_custom_subscribe_pro_0", 2131558731);
      sKeys.put("layout/item_custom_subscribe_test_0", 2131558732);
      sKeys.put("layout/item_deatil_process_0", 2131558733);
      sKeys.put("layout/item_desc_image_0", 2131558734);
      sKeys.put("layout/item_detail_category_0", 2131558735);
      sKeys.put("layout/item_detail_crop_0", 2131558736);
      sKeys.put("layout/item_detail_face_0", 2131558737);
      sKeys.put("layout/item_detail_menu_0", 2131558738);
      sKeys.put("layout/item_detail_opera_0", 2131558739);
      sKeys.put("layout/item_detail_style_custom_0", 2131558740);
      sKeys.put("layout/item_detail_video_0", 2131558742);
      sKeys.put("layout/item_dialog_demo_0", 2131558743);
      sKeys.put("layout/item_dialog_vip_0", 2131558744);
      sKeys.put("layout/item_discount_purchase_0", 2131558745);
      sKeys.put("layout/item_discount_vip_0", 2131558746);
      sKeys.put("layout/item_enhance_banner_0", 2131558748);
      sKeys.put("layout/item_enhance_collection_0", 2131558749);
      sKeys.put("layout/item_enhance_expand_0", 2131558750);
      sKeys.put("layout/item_enhance_result_0", 2131558751);
      sKeys.put("layout/item_enhance_select_0", 2131558752);
      sKeys.put("layout/item_facial_manager_0", 2131558753);
      sKeys.put("layout/item_facial_select_0", 2131558754);
      sKeys.put("layout/item_feed_menu_0", 2131558756);
      sKeys.put("layout/item_figurine_layout_1_0", 2131558757);
      sKeys.put("layout/item_figurine_layout_2_0", 2131558758);
      sKeys.put("layout/item_filter_0", 2131558759);
      sKeys.put("layout/item_filter_all_0", 2131558760);
      sKeys.put("layout/item_filter_banner_0", 2131558761);
      sKeys.put("layout/item_filter_bottom_0", 2131558762);
      sKeys.put("layout/item_filter_crop_0", 2131558763);
      sKeys.put("layout/item_filter_item_0", 2131558764);
      sKeys.put("layout/item_filter_member_ship_0", 2131558765);
      sKeys.put("layout/item_group_add_0", 2131558768);
      sKeys.put("layout/item_group_info_0", 2131558769);
      sKeys.put("layout/item_group_pager_0", 2131558770);
      sKeys.put("layout/item_guide_text_0", 2131558772);
      sKeys.put("layout/item_hd_purchase_0", 2131558773);
      sKeys.put("layout/item_history_empty_0", 2131558775);
      sKeys.put("layout/item_history_info_0", 2131558778);
      sKeys.put("layout/item_history_parent_0", 2131558779);
      sKeys.put("layout/item_home_all_0", 2131558782);
      sKeys.put("layout/item_home_big_center_0", 2131558783);
      sKeys.put("layout/item_home_horizontal_big_0", 2131558784);
      sKeys.put("layout/item_home_menu_0", 2131558785);
      sKeys.put("layout/item_home_menu_head_0", 2131558786);
      sKeys.put("layout/item_home_process_0", 2131558787);
      sKeys.put("layout/item_home_social_0", 2131558788);
      sKeys.put("layout/item_home_square_0", 2131558789);
      sKeys.put("layout/item_home_subscribe_0", 2131558790);
      sKeys.put("layout/item_home_type_0", 2131558791);
      sKeys.put("layout/item_home_vertical_big_0", 2131558792);
      // Keys that differ only by an extra token are separate strings with separate ids. For
      // example, item_home_vertical_big maps to 2131558792 and item_home_vertical_big_916 maps to
      // 2131558793, because the map does no prefix matching.
      sKeys.put("layout/item_home_vertical_big_916_0", 2131558793);
      sKeys.put("layout/item_home_vertical_span_0", 2131558794);
      sKeys.put("layout/item_home_video_0", 2131558795);
      sKeys.put("layout/item_image_select_0", 2131558796);
      sKeys.put("layout/item_image_select_flow_0", 2131558797);
      sKeys.put("layout/item_image_to_video_rule_0", 2131558799);
      sKeys.put("layout/item_issue_app_0", 2131558800);
      sKeys.put("layout/item_linkedin_tab_0", 2131558803);
      sKeys.put("layout/item_linkin_result_0", 2131558804);
      sKeys.put("layout/item_list_empty_0", 2131558805);
      sKeys.put("layout/item_menu_point_0", 2131558807);
      sKeys.put("layout/item_merge_filter_0", 2131558808);
      sKeys.put("layout/item_mine_recode_0", 2131558810);
      sKeys.put("layout/item_more_result_0", 2131558811);
      sKeys.put("layout/item_more_result_tab_0", 2131558812);
      sKeys.put("layout/item_motion_video_0", 2131558813);
      sKeys.put("layout/item_my_favor_0", 2131558815);
      sKeys.put("layout/item_my_reward_0", 2131558816);
      sKeys.put("layout/item_nano_select_0", 2131558817);
      sKeys.put("layout/item_new_arrivals_0", 2131558818);
      sKeys.put("layout/item_new_home_head_0", 2131558819);
      sKeys.put("layout/item_new_home_menu_0", 2131558820);
      sKeys.put("layout/item_new_skin_0", 2131558821);
      sKeys.put("layout/item_normal_subscribe_0", 2131558822);
      sKeys.put("layout/item_old_image_upload_0", 2131558823);
      sKeys.put("layout/item_old_image_upload_add_0", 2131558824);
      sKeys.put("layout/item_picture_select_0", 2131558825);
      sKeys.put("layout/item_polymerization_0", 2131558827);
      sKeys.put("layout/item_prediction_rule_0", 2131558828);
      sKeys.put("layout/item_purchase_0", 2131558829);
      sKeys.put("layout/item_purchase_dialog_0", 2131558830);
      sKeys.put("layout/item_question_0", 2131558831);
      sKeys.put("layout/item_ramadan_vip_0", 2131558832);
      sKeys.put("layout/item_recently_info_0", 2131558833);
      sKeys.put("layout/item_report_issue_0", 2131558834);
      sKeys.put("layout/item_result_nano_select_0", 2131558835);
      sKeys.put("layout/item_save_success_0", 2131558836);
      sKeys.put("layout/item_search_error_0", 2131558837);
      sKeys.put("layout/item_search_result_0", 2131558839);
      sKeys.put("layout/item_second_menu_0", 2131558841);
      sKeys.put("layout/item_setting_item_0", 2131558842);
      sKeys.put("layout/item_sign_0", 2131558843);
      sKeys.put("layout/item_skin_select_0", 2131558844);
      sKeys.put("layout/item_social_0", 2131558845);
      sKeys.put("layout/item_sora_enhance_0", 2131558846);
      sKeys.put("layout/item_sora_image_0", 2131558847);
      sKeys.put("layout/item_sora_ratio_0", 2131558848);
      sKeys.put("layout/item_sora_result_0", 2131558849);
      sKeys.put("layout/item_sora_type_0", 2131558850);
      sKeys.put("layout/item_spark_btn_0", 2131558851);
      sKeys.put("layout/item_style_fitting_0", 2131558852);
      sKeys.put("layout/item_style_select_0", 2131558853);
      sKeys.put("layout/item_style_square_0", 2131558854);
      sKeys.put("layout/item_subscribe_recommend_0", 2131558855);
      sKeys.put("layout/item_subscribe_recommend_title_0", 2131558856);
      sKeys.put("layout/item_subscribe_test_point_0", 2131558857);
      sKeys.put("layout/item_subscribe_tips_0", 2131558858);
      sKeys.put("layout/item_textual_edits_suggestion_0", 2131558859);
      sKeys.put("layout/item_textual_edits_suggestion_image_0", 2131558860);
      sKeys.put("layout/item_update_0", 2131558861);
      sKeys.put("layout/item_vertical_small_0", 2131558862);
      sKeys.put("layout/item_vertical_small_916_0", 2131558863);
      sKeys.put("layout/item_video_result_0", 2131558864);
      sKeys.put("layout/item_vip_view_0", 2131558866);
      sKeys.put("layout/item_yearbook_filter_banner_0", 2131558868);
      sKeys.put("layout/item_yearbook_filter_type_0", 2131558870);
      sKeys.put("layout/item_yearbook_rule_0", 2131558873);
      // Shared layout_ views start at 2131558874. Every key still carries the "layout/" directory
      // prefix, so the word appears twice in keys such as "layout/layout_ai_title_0", and dropping
      // either copy would miss the lookup.
      sKeys.put("layout/layout_ai_filter_subscribe_0", 2131558874);
      sKeys.put("layout/layout_ai_title_0", 2131558875);
      sKeys.put("layout/layout_back_title_0", 2131558878);
      sKeys.put("layout/layout_batch_subscribe_0", 2131558879);
      sKeys.put("layout/layout_blur_view_0", 2131558881);
      sKeys.put("layout/layout_center_image_word_0", 2131558882);
      sKeys.put("layout/layout_coins_button_0", 2131558883);
      sKeys.put("layout/layout_coins_tag_0", 2131558884);
      sKeys.put("layout/layout_custom_result_0", 2131558886);
      sKeys.put("layout/layout_custom_subscribe_0", 2131558887);
      sKeys.put("layout/layout_custom_tab_0", 2131558888);
      sKeys.put("layout/layout_custom_title_0", 2131558889);
      sKeys.put("layout/layout_detail_adjust_0", 2131558890);
      sKeys.put("layout/layout_detail_crop_0", 2131558891);
      sKeys.put("layout/layout_detail_curve_0", 2131558892);
      sKeys.put("layout/layout_enhance_result_0", 2131558895);
      sKeys.put("layout/layout_eraser_result_0", 2131558896);
      sKeys.put("layout/layout_feed_view_0", 2131558897);
      sKeys.put("layout/layout_fitting_result_0", 2131558898);
      sKeys.put("layout/layout_image_loading_0", 2131558899);
      sKeys.put("layout/layout_image_select_0", 2131558900);
      sKeys.put("layout/layout_image_word_0", 2131558901);
      sKeys.put("layout/layout_linkedin_result_0", 2131558902);
      sKeys.put("layout/layout_list_empty_0", 2131558903);
      sKeys.put("layout/layout_more_result_0", 2131558905);
      sKeys.put("layout/layout_photo_edit_0", 2131558906);
      sKeys.put("layout/layout_purchase_error_0", 2131558907);
      sKeys.put("layout/layout_refresh_list_0", 2131558909);
      sKeys.put("layout/layout_result_image_0", 2131558910);
      sKeys.put("layout/layout_splash_subscribe_0", 2131558912);
      sKeys.put("layout/layout_square_result_0", 2131558913);
      sKeys.put("layout/layout_wish_view_0", 2131558916);
      sKeys.put("layout/layout_yearbook_failed_0", 2131558917);
      sKeys.put("layout/layout_yearbook_loading_0", 2131558918);
      // ps_activity_container jumps to 2131559093, far past the 2131558918 of the entry before it.
      // The table is a plain name-to-id list and not a contiguous range.
      sKeys.put("layout/ps_activity_container_0", 2131559093);
      // The last three view_ entries, 2131559150 to 2131559152, bring the table to 335 entries,
      // the figure passed as initial capacity above. Growing the table past 384 entries would make
      // the map resize once during this initializer, which changes no lookup result.
      sKeys.put("layout/view_adjust_result_0", 2131559150);
      sKeys.put("layout/view_crop_rotate_result_0", 2131559151);
      sKeys.put("layout/view_curve_result_0", 2131559152);
    }
  }
}
