/*
 * Process-wide store of public, mutable static settings that other classes read directly. For
 * example, `AppOpenManager` takes its ad unit from `ad_open`, and `ExitPage` reads `Ad_Status`,
 * `models` and the exit and back-press groups. Every value starts as "" or false and keeps
 * whatever was last assigned for the life of the process. Nothing here synchronizes access, and no
 * field is final, so any class can overwrite a value at any time.
 */
package com.dratevio.livecricketscore.InitDataCalling;

import java.util.ArrayList;

public class FilesVariableData {

    /**
     * Backing data for the exit screen's grid. `ExitPage` hands this same list object to its
     * adapter, so changes made to it are seen there.
     */
    public static ArrayList<icDatas> models = new ArrayList<>();

    /**
     * A boxed `Boolean` that defaults to false; it must not be set to null, or unboxing it in a
     * condition would throw.
     */
    public static Boolean qureka_visible = false;
    public static String quera_link = "";


    public static String game_zop = "";
    public static String More_Apps = "";
    /**
     * The ad unit id `AppOpenManager.fetchAd` loads with. It stays "" until assigned, so it must
     * be set before the first foreground event.
     */
    public static String ad_open = "";
    public static String PrivacyPolicy = "";
    /**
     * `ExitPage` compares this with the string "1" using `equals`; any other value, including the
     * default "", hides the exit grid.
     */
    public static String Ad_Status = "";

    /**
     * Each screen group repeats four fields: an on/off flag, a mode string, and two ad unit ids.
     * As `ExitPage` shows, a false flag means no ad, mode "admob" picks the first id, and other
     * modes pick the Facebook id.
     */
    public static Boolean splash_is_Inter = false;
    public static String ad_mode_splash = "";
    public static String splash_admob_inter_id = "";
    public static String splash_facebook_inter_id = "";

    public static Boolean start_is_Inter = false;
    public static String ad_mode_start = "";
    public static String start_admob_inter_id = "";
    public static String start_facebook_inter_id = "";

    public static Boolean second_page_is_Inter = false;
    public static String ad_mode_second_page = "";
    public static String second_page_admob_inter_id = "";
    public static String second_page_facebook_inter_id = "";

    public static Boolean records_match_click_is_Inter = false;
    public static String ad_mode_records_match_click = "";
    public static String records_match_click_admob_inter_id = "";
    public static String records_match_click_facebook_inter_id = "";

    /**
     * Read by `ExitPage.onBackPressed`; here every mode other than "admob" falls through to the
     * Facebook id.
     */
    public static Boolean BackPress_is_Inter = false;
    public static String ad_mode_BackPress = "";
    public static String BackPress_admob_inter_id = "";
    public static String BackPress_facebook_inter_id = "";

    /**
     * Read by the exit screen's "yes" button. This group's mode string has one extra value that
     * skips the ad entirely.
     */
    public static Boolean exit_is_Inter = false;
    public static String ad_mode_exit = "";
    public static String exit_admob_inter_id = "";
    public static String exit_facebook_inter_id = "";

    /**
     * Native-ad groups follow the same pattern, but with a display flag in place of an
     * interstitial flag.
     */
    public static Boolean start_native_display = false;
    public static String ad_mode_native_start = "";
    public static String start_admob_native_id = "";
    public static String start_facebook_native_id = "";

    public static Boolean SecondStart_native_display = false;
    public static String ad_mode_native_SecondStart = "";
    public static String SecondStart_admob_native_id = "";
    public static String SecondStart_facebook_native_id = "";

    public static Boolean MainScreen_native_display = false;
    public static String ad_mode_native_MainScreen = "";
    public static String MainScreen_admob_native_id = "";
    public static String MainScreen_facebook_native_id = "";

    public static Boolean Exit_native_display = false;
    public static String ad_mode_native_Exit = "";
    public static String Exit_admob_native_id = "";
    public static String Exit_facebook_native_id = "";

    public static Boolean mainpage1_native_display = false;
    public static String ad_mode_native_mainpage1 = "";
    public static String mainpage1_admob_native_id = "";
    public static String mainpage1_facebook_native_id = "";

    public static Boolean mainpage2_native_display = false;
    public static String ad_mode_native_mainpage2 = "";
    public static String mainpage2_admob_native_id = "";
    public static String mainpage2_facebook_native_id = "";

    public static Boolean mainpage3_native_display = false;
    public static String ad_mode_native_mainpage3 = "";
    public static String mainpage3_admob_native_id = "";
    public static String mainpage3_facebook_native_id = "";

    /**
     * Banner group for the team-players screen, with the same flag, mode and two-id shape.
     */
    public static Boolean IPLTeamPlayers_banner_display = false;
    public static String ad_mode_banner_IPLTeamPlayers = "";
    public static String IPLTeamPlayers_admob_baneer_id = "";
    public static String IPLTeamPlayers_facebook_banner_id = "";

    /**
     * Interstitial groups for the match, schedule, team, winner, points, venue and record screens,
     * all in the four-field layout above.
     */
    public static Boolean livecric_is_Inter = false;
    public static String ad_mode_livecric = "";
    public static String livecric_admob_inter_id = "";
    public static String livecric_facebook_inter_id = "";

    public static Boolean recentmatch_is_Inter = false;
    public static String ad_mode_recentmatch = "";
    public static String recentmatch_admob_inter_id = "";
    public static String recentmatch_facebook_inter_id = "";

    public static Boolean allmatchshedule_is_Inter = false;
    public static String ad_mode_allmatchshedule = "";
    public static String allmatchshedule_admob_inter_id = "";
    public static String allmatchshedule_facebook_inter_id = "";

    public static Boolean allcricteam_is_Inter = false;
    public static String ad_mode_allcricteam = "";
    public static String allcricteam_admob_inter_id = "";
    public static String allcricteam_facebook_inter_id = "";

    public static Boolean winner_is_Inter = false;
    public static String ad_mode_winner = "";
    public static String winner_admob_inter_id = "";
    public static String winner_facebook_inter_id = "";

    public static Boolean pointstally_is_Inter = false;
    public static String ad_mode_pointstally = "";
    public static String pointstally_admob_inter_id = "";
    public static String pointstally_facebook_inter_id = "";

    public static Boolean venue_is_Inter = false;
    public static String ad_mode_venue = "";
    public static String venue_admob_inter_id = "";
    public static String venue_facebook_inter_id = "";

    public static Boolean record_corner_is_Inter = false;
    public static String ad_mode_record_corner = "";
    public static String record_corner_admob_inter_id = "";
    public static String record_corner_facebook_inter_id = "";

    public static Boolean livematch_click_is_Inter = false;
    public static String ad_mode_livematch_click = "";
    public static String livematch_click_admob_inter_id = "";
    public static String livematch_click_facebook_inter_id = "";

    public static Boolean recentmatch_click_is_Inter = false;
    public static String ad_mode_recentmatch_click = "";
    public static String recentmatch_click_admob_inter_id = "";
    public static String recentmatch_click_facebook_inter_id = "";


    /**
     * Native groups for the record, points tally and record detail pages.
     */
    public static Boolean record_page_native_display = false;
    public static String ad_mode_native_record_page = "";
    public static String record_page_admob_native_id = "";
    public static String record_page_facebook_native_id = "";

    public static Boolean points_tally_page_native_display = false;
    public static String ad_mode_native_points_tally_page = "";
    public static String points_tally_page_admob_native_id = "";
    public static String points_tally_page_facebook_native_id = "";

    public static Boolean record_details_page_native_display = false;
    public static String ad_mode_native_record_details_page = "";
    public static String record_details_page_admob_native_id = "";
    public static String record_details_page_facebook_native_id = "";


    /**
     * Unlike the other native groups, this one has a fifth string field alongside the usual four.
     */
    public static Boolean livetv_page_native_display = false;
    public static String livetv_page_interal = "";
    public static String ad_mode_native_livetv_page = "";
    public static String livetv_page_admob_native_id = "";
    public static String livetv_page_facebook_native_id = "";


    /**
     * Same five-field shape as the live TV group, with the extra string declared after the mode.
     */
    public static Boolean recent_page_native_display = false;
    public static String ad_mode_native_recent_page = "";
    public static String recent_page_interal = "";
    public static String recent_page_admob_native_id = "";
    public static String recent_page_facebook_native_id = "";


    /**
     * Non-final like every field here, so it can be replaced at runtime.
     */
    public static String BASE_URL = "http://backend.example/";

    public static String PREF_NAME = "PREF_PROFILE";

    /**
     * A second shared list, of `imagesModel` entries, starting empty.
     */
    public static ArrayList<imagesModel> photuModels = new ArrayList<>();

}
