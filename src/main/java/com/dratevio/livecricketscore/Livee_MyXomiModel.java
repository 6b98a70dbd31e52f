/*
 * Flat holder of config strings. Most names either begin with fb_ or end in mode, and a few hold
 * images, square cards, links or ids. Each setter stores its argument as given. Five URL fields
 * are public and can also be written directly. Many names pair up, such as fb_mainbannerad with
 * mainbannermode, but the class never links them: each value is set and kept on its own.
 */
package com.dratevio.livecricketscore;

// One row of the app config (filled by Livee_SplashScreen and AppClass). Screens read the
// public URL fields directly; the rest is only stored.
public class Livee_MyXomiModel {
    /**
     * Every String field starts as null and stays null until its setter runs.
     */
    private String admob_bannerid;
    private String admob_interid;
    private String admob_nativeid;
    /**
     * The only non-String field. It starts false, and its setter takes a boolean, so a text value
     * must be converted before the call.
     */
    private boolean check_localad;
    private String fb_exitnativead;
    private String fb_exityesinter;
    private String fb_splash_inter;
    private String fb_tatostartinter;
    private String gamezop_url;
    /**
     * Written through setadmob_openadid, whose name is all lower case, unlike the three setAdmob_
     * setters. Callers must use that exact spelling.
     */
    private String admob_openadid;
    private String app_openappmode;
    /**
     * Public, so it can be written either directly or through setbase_url. Both paths end in the
     * same field.
     */
    public String base_url;
    /**
     * The mode fields hold plain text. No value is checked against a list of allowed modes, so any
     * string, including an empty one, is stored.
     */
    private String check_exitcardmode;
    private String check_innergamemode;
    private String check_startcardmode;
    private String check_startnowgamebtnmode;
    private String chkintergamead;
    private String exitbanneradmode;
    private String exitnativeadmode;
    private String exitnomode;
    private String exityesmode;
    private String fb_exitbannerad;
    private String fb_exitnointer;
    private String fb_livescorebannerad;
    private String fb_livescorelistinter;
    private String fb_livescoresmallnativead;
    private String fb_mainallbtninter;
    private String fb_mainbackinter;
    private String fb_mainbannerad;
    private String fb_mainnativead;
    private String fb_mainundernativead;
    private String fb_matchdetailsbannerad;
    private String fb_nextunderallbackinter;
    private String fb_pointlistbannerad;
    private String fb_pointlistsmlntivead;
    private String fb_recentmatchbannerad;
    private String fb_recentmatchinter;
    private String fb_recentmatchnativead;
    private String fb_recordsbannerad;
    private String fb_recordsmallnativead;
    private String fb_recordsmatchinter;
    private String fb_repreviewsbannerad;
    private String fb_repreviewssmallntivead;
    private String fb_schedulebannerad;
    private String fb_schedulesmallnativead;
    private String fb_startnowbackinter;
    private String fb_startnowbannerad;
    private String fb_startnowbtninter;
    private String fb_startnownativead;
    private String fb_startonebackinter;
    private String fb_startonebannerad;
    private String fb_startonenativead;
    private String fb_underallbackinter;
    private String fb_venuesbannerad;
    private String fb_venuesnativead;
    private String fb_winnerlistbannerad;
    private String fb_winnerlistnativead;
    /**
     * Three separate fields rather than a list, each with its own setter. A missing one stays null
     * without affecting the others.
     */
    private String image1;
    private String image2;
    private String image3;
    /**
     * Public like base_url, so readers see whatever was last written, by setter or directly.
     */
    public String image_url;
    /**
     * Held as text. Nothing here parses it, so a non-numeric value is stored without error.
     */
    private String interad_duration;
    private String livescorebannermode;
    private String livescorelistmode;
    private String livescoresmallnativemode;
    private String mainallbtnmode;
    private String mainbackmode;
    private String mainbannermode;
    private String mainnativemode;
    private String mainundernativemode;
    private String matchdetailsbannermode;
    private String nextunderallbackmode;
    private String onesignalid;
    private String playcricket_url;
    /**
     * Public. setpoint_url and a direct write reach the same field.
     */
    public String point_url;
    private String pointlistbannermode;
    private String pointlistsmlntivemode;
    private String privacypolicy;
    private String qureka_url;
    private String recentmatchbannermode;
    private String recentmatchmode;
    private String recentmatchnativemode;
    private String recordsbannermode;
    private String recordsmallnativemode;
    private String recordsmatchmode;
    private String repreviewsbannermode;
    private String repreviewssmallntivemode;
    /**
     * Public. setschedule_url and a direct write reach the same field.
     */
    public String schedule_url;
    private String schedulebannermode;
    private String schedulesmallnativemode;
    private String splashmode;
    /**
     * Six numbered fields, one setter each, with no shared list behind them.
     */
    private String squarecard_1;
    private String squarecard_2;
    private String squarecard_3;
    private String squarecard_4;
    private String squarecard_5;
    private String squarecard_6;
    private String startappid;
    private String startnowbackmode;
    private String startnowbannermode;
    private String startnowbtnmode;
    private String startnownativemode;
    private String startonebackmode;
    private String startonebannermode;
    private String startonenativemode;
    private String tatostartmode;
    /**
     * Public. setteam_url and a direct write reach the same field.
     */
    public String team_url;
    private String three_url;
    private String underallbackmode;
    private String venuesbannermode;
    private String venuesnativemode;
    private String winnerlistbannermode;
    private String winnerlistnativemode;

    /**
     * Each setter replaces the field's value, null included. There is no validation, trimming or
     * change notification, and a second call simply overwrites the first.
     */
    public void setAdmob_bannerid(String admob_bannerid) {
        this.admob_bannerid = admob_bannerid;
    }

    public void setAdmob_interid(String admob_interid) {
        this.admob_interid = admob_interid;
    }

    public void setAdmob_nativeid(String admob_nativeid) {
        this.admob_nativeid = admob_nativeid;
    }

    /**
     * Takes a boolean, the only primitive setter, so it can't receive null.
     */
    public void setCheck_localad(boolean check_localad) {
        this.check_localad = check_localad;
    }

    public void setFb_exitnativead(String fb_exitnativead) {
        this.fb_exitnativead = fb_exitnativead;
    }

    public void setFb_exityesinter(String fb_exityesinter) {
        this.fb_exityesinter = fb_exityesinter;
    }

    public void setFb_splash_inter(String fb_splash_inter) {
        this.fb_splash_inter = fb_splash_inter;
    }

    public void setFb_tatostartinter(String fb_tatostartinter) {
        this.fb_tatostartinter = fb_tatostartinter;
    }

    public void setGamezop_url(String gamezop_url) {
        this.gamezop_url = gamezop_url;
    }

    /**
     * From here on, the setters use the field name unchanged after "set", mostly in lower case.
     * The earlier setters capitalise the first letter. Calls must match each exact name.
     */
    public void setadmob_openadid(String admob_openadid) {
        this.admob_openadid = admob_openadid;
    }

    public void setapp_openappmode(String app_openappmode) {
        this.app_openappmode = app_openappmode;
    }

    /**
     * Writes the public field, so a later direct assignment replaces what this set.
     */
    public void setbase_url(String base_url) {
        this.base_url = base_url;
    }

    public void setcheck_exitcardmode(String check_exitcardmode) {
        this.check_exitcardmode = check_exitcardmode;
    }

    public void setcheck_innergamemode(String check_innergamemode) {
        this.check_innergamemode = check_innergamemode;
    }

    public void setcheck_startcardmode(String check_startcardmode) {
        this.check_startcardmode = check_startcardmode;
    }

    public void setcheck_startnowgamebtnmode(String check_startnowgamebtnmode) {
        this.check_startnowgamebtnmode = check_startnowgamebtnmode;
    }

    public void setchkintergamead(String chkintergamead) {
        this.chkintergamead = chkintergamead;
    }

    public void setexitbanneradmode(String exitbanneradmode) {
        this.exitbanneradmode = exitbanneradmode;
    }

    public void setexitnativeadmode(String exitnativeadmode) {
        this.exitnativeadmode = exitnativeadmode;
    }

    public void setexitnomode(String exitnomode) {
        this.exitnomode = exitnomode;
    }

    public void setexityesmode(String exityesmode) {
        this.exityesmode = exityesmode;
    }

    public void setfb_exitbannerad(String fb_exitbannerad) {
        this.fb_exitbannerad = fb_exitbannerad;
    }

    public void setfb_exitnointer(String fb_exitnointer) {
        this.fb_exitnointer = fb_exitnointer;
    }

    public void setfb_livescorebannerad(String fb_livescorebannerad) {
        this.fb_livescorebannerad = fb_livescorebannerad;
    }

    public void setfb_livescorelistinter(String fb_livescorelistinter) {
        this.fb_livescorelistinter = fb_livescorelistinter;
    }

    public void setfb_livescoresmallnativead(String fb_livescoresmallnativead) {
        this.fb_livescoresmallnativead = fb_livescoresmallnativead;
    }

    public void setfb_mainallbtninter(String fb_mainallbtninter) {
        this.fb_mainallbtninter = fb_mainallbtninter;
    }

    public void setfb_mainbackinter(String fb_mainbackinter) {
        this.fb_mainbackinter = fb_mainbackinter;
    }

    public void setfb_mainbannerad(String fb_mainbannerad) {
        this.fb_mainbannerad = fb_mainbannerad;
    }

    public void setfb_mainnativead(String fb_mainnativead) {
        this.fb_mainnativead = fb_mainnativead;
    }

    public void setfb_mainundernativead(String fb_mainundernativead) {
        this.fb_mainundernativead = fb_mainundernativead;
    }

    public void setfb_matchdetailsbannerad(String fb_matchdetailsbannerad) {
        this.fb_matchdetailsbannerad = fb_matchdetailsbannerad;
    }

    public void setfb_nextunderallbackinter(String fb_nextunderallbackinter) {
        this.fb_nextunderallbackinter = fb_nextunderallbackinter;
    }

    public void setfb_pointlistbannerad(String fb_pointlistbannerad) {
        this.fb_pointlistbannerad = fb_pointlistbannerad;
    }

    public void setfb_pointlistsmlntivead(String fb_pointlistsmlntivead) {
        this.fb_pointlistsmlntivead = fb_pointlistsmlntivead;
    }

    public void setfb_recentmatchbannerad(String fb_recentmatchbannerad) {
        this.fb_recentmatchbannerad = fb_recentmatchbannerad;
    }

    public void setfb_recentmatchinter(String fb_recentmatchinter) {
        this.fb_recentmatchinter = fb_recentmatchinter;
    }

    public void setfb_recentmatchnativead(String fb_recentmatchnativead) {
        this.fb_recentmatchnativead = fb_recentmatchnativead;
    }

    public void setfb_recordsbannerad(String fb_recordsbannerad) {
        this.fb_recordsbannerad = fb_recordsbannerad;
    }

    public void setfb_recordsmallnativead(String fb_recordsmallnativead) {
        this.fb_recordsmallnativead = fb_recordsmallnativead;
    }

    public void setfb_recordsmatchinter(String fb_recordsmatchinter) {
        this.fb_recordsmatchinter = fb_recordsmatchinter;
    }

    public void setfb_repreviewsbannerad(String fb_repreviewsbannerad) {
        this.fb_repreviewsbannerad = fb_repreviewsbannerad;
    }

    public void setfb_repreviewssmallntivead(String fb_repreviewssmallntivead) {
        this.fb_repreviewssmallntivead = fb_repreviewssmallntivead;
    }

    public void setfb_schedulebannerad(String fb_schedulebannerad) {
        this.fb_schedulebannerad = fb_schedulebannerad;
    }

    public void setfb_schedulesmallnativead(String fb_schedulesmallnativead) {
        this.fb_schedulesmallnativead = fb_schedulesmallnativead;
    }

    public void setfb_startnowbackinter(String fb_startnowbackinter) {
        this.fb_startnowbackinter = fb_startnowbackinter;
    }

    public void setfb_startnowbannerad(String fb_startnowbannerad) {
        this.fb_startnowbannerad = fb_startnowbannerad;
    }

    public void setfb_startnowbtninter(String fb_startnowbtninter) {
        this.fb_startnowbtninter = fb_startnowbtninter;
    }

    public void setfb_startnownativead(String fb_startnownativead) {
        this.fb_startnownativead = fb_startnownativead;
    }

    public void setfb_startonebackinter(String fb_startonebackinter) {
        this.fb_startonebackinter = fb_startonebackinter;
    }

    public void setfb_startonebannerad(String fb_startonebannerad) {
        this.fb_startonebannerad = fb_startonebannerad;
    }

    public void setfb_startonenativead(String fb_startonenativead) {
        this.fb_startonenativead = fb_startonenativead;
    }

    public void setfb_underallbackinter(String fb_underallbackinter) {
        this.fb_underallbackinter = fb_underallbackinter;
    }

    public void setfb_venuesbannerad(String fb_venuesbannerad) {
        this.fb_venuesbannerad = fb_venuesbannerad;
    }

    public void setfb_venuesnativead(String fb_venuesnativead) {
        this.fb_venuesnativead = fb_venuesnativead;
    }

    public void setfb_winnerlistbannerad(String fb_winnerlistbannerad) {
        this.fb_winnerlistbannerad = fb_winnerlistbannerad;
    }

    public void setfb_winnerlistnativead(String fb_winnerlistnativead) {
        this.fb_winnerlistnativead = fb_winnerlistnativead;
    }

    public void setimage1(String image1) {
        this.image1 = image1;
    }

    public void setimage2(String image2) {
        this.image2 = image2;
    }

    public void setimage3(String image3) {
        this.image3 = image3;
    }

    /**
     * Writes the public image_url field.
     */
    public void setimage_url(String image_url) {
        this.image_url = image_url;
    }

    /**
     * Stores the string as given. For example, "30" and "thirty" are both kept unchanged.
     */
    public void setinterad_duration(String interad_duration) {
        this.interad_duration = interad_duration;
    }

    public void setlivescorebannermode(String livescorebannermode) {
        this.livescorebannermode = livescorebannermode;
    }

    public void setlivescorelistmode(String livescorelistmode) {
        this.livescorelistmode = livescorelistmode;
    }

    public void setlivescoresmallnativemode(String livescoresmallnativemode) {
        this.livescoresmallnativemode = livescoresmallnativemode;
    }

    public void setmainallbtnmode(String mainallbtnmode) {
        this.mainallbtnmode = mainallbtnmode;
    }

    public void setmainbackmode(String mainbackmode) {
        this.mainbackmode = mainbackmode;
    }

    public void setmainbannermode(String mainbannermode) {
        this.mainbannermode = mainbannermode;
    }

    public void setmainnativemode(String mainnativemode) {
        this.mainnativemode = mainnativemode;
    }

    public void setmainundernativemode(String mainundernativemode) {
        this.mainundernativemode = mainundernativemode;
    }

    public void setmatchdetailsbannermode(String matchdetailsbannermode) {
        this.matchdetailsbannermode = matchdetailsbannermode;
    }

    public void setnextunderallbackmode(String nextunderallbackmode) {
        this.nextunderallbackmode = nextunderallbackmode;
    }

    public void setonesignalid(String onesignalid) {
        this.onesignalid = onesignalid;
    }

    public void setplaycricket_url(String playcricket_url) {
        this.playcricket_url = playcricket_url;
    }

    /**
     * Writes the public point_url field.
     */
    public void setpoint_url(String point_url) {
        this.point_url = point_url;
    }

    public void setpointlistbannermode(String pointlistbannermode) {
        this.pointlistbannermode = pointlistbannermode;
    }

    public void setpointlistsmlntivemode(String pointlistsmlntivemode) {
        this.pointlistsmlntivemode = pointlistsmlntivemode;
    }

    public void setprivacypolicy(String privacypolicy) {
        this.privacypolicy = privacypolicy;
    }

    public void setqureka_url(String qureka_url) {
        this.qureka_url = qureka_url;
    }

    public void setrecentmatchbannermode(String recentmatchbannermode) {
        this.recentmatchbannermode = recentmatchbannermode;
    }

    public void setrecentmatchmode(String recentmatchmode) {
        this.recentmatchmode = recentmatchmode;
    }

    public void setrecentmatchnativemode(String recentmatchnativemode) {
        this.recentmatchnativemode = recentmatchnativemode;
    }

    public void setrecordsbannermode(String recordsbannermode) {
        this.recordsbannermode = recordsbannermode;
    }

    public void setrecordsmallnativemode(String recordsmallnativemode) {
        this.recordsmallnativemode = recordsmallnativemode;
    }

    public void setrecordsmatchmode(String recordsmatchmode) {
        this.recordsmatchmode = recordsmatchmode;
    }

    public void setrepreviewsbannermode(String repreviewsbannermode) {
        this.repreviewsbannermode = repreviewsbannermode;
    }

    public void setrepreviewssmallntivemode(String repreviewssmallntivemode) {
        this.repreviewssmallntivemode = repreviewssmallntivemode;
    }

    /**
     * Writes the public schedule_url field.
     */
    public void setschedule_url(String schedule_url) {
        this.schedule_url = schedule_url;
    }

    public void setschedulebannermode(String schedulebannermode) {
        this.schedulebannermode = schedulebannermode;
    }

    public void setschedulesmallnativemode(String schedulesmallnativemode) {
        this.schedulesmallnativemode = schedulesmallnativemode;
    }

    public void setsplashmode(String splashmode) {
        this.splashmode = splashmode;
    }

    /**
     * The six square card setters each write only their own numbered field. Setting card 3, for
     * example, leaves cards 1, 2, 4, 5 and 6 unchanged.
     */
    public void setsquarecard_1(String squarecard_1) {
        this.squarecard_1 = squarecard_1;
    }

    public void setsquarecard_2(String squarecard_2) {
        this.squarecard_2 = squarecard_2;
    }

    public void setsquarecard_3(String squarecard_3) {
        this.squarecard_3 = squarecard_3;
    }

    public void setsquarecard_4(String squarecard_4) {
        this.squarecard_4 = squarecard_4;
    }

    public void setsquarecard_5(String squarecard_5) {
        this.squarecard_5 = squarecard_5;
    }

    public void setsquarecard_6(String squarecard_6) {
        this.squarecard_6 = squarecard_6;
    }

    public void setstartappid(String startappid) {
        this.startappid = startappid;
    }

    public void setstartnowbackmode(String startnowbackmode) {
        this.startnowbackmode = startnowbackmode;
    }

    public void setstartnowbannermode(String startnowbannermode) {
        this.startnowbannermode = startnowbannermode;
    }

    public void setstartnowbtnmode(String startnowbtnmode) {
        this.startnowbtnmode = startnowbtnmode;
    }

    public void setstartnownativemode(String startnownativemode) {
        this.startnownativemode = startnownativemode;
    }

    public void setstartonebackmode(String startonebackmode) {
        this.startonebackmode = startonebackmode;
    }

    public void setstartonebannermode(String startonebannermode) {
        this.startonebannermode = startonebannermode;
    }

    public void setstartonenativemode(String startonenativemode) {
        this.startonenativemode = startonenativemode;
    }

    public void settatostartmode(String tatostartmode) {
        this.tatostartmode = tatostartmode;
    }

    /**
     * Writes the public team_url field.
     */
    public void setteam_url(String team_url) {
        this.team_url = team_url;
    }

    /**
     * three_url is private, unlike the five public URL fields, so it can be changed only through
     * this setter.
     */
    public void setthree_url(String three_url) {
        this.three_url = three_url;
    }

    public void setunderallbackmode(String underallbackmode) {
        this.underallbackmode = underallbackmode;
    }

    public void setvenuesbannermode(String venuesbannermode) {
        this.venuesbannermode = venuesbannermode;
    }

    public void setvenuesnativemode(String venuesnativemode) {
        this.venuesnativemode = venuesnativemode;
    }

    public void setwinnerlistbannermode(String winnerlistbannermode) {
        this.winnerlistbannermode = winnerlistbannermode;
    }

    /**
     * Last setter. Like the rest, it overwrites the stored value and returns nothing.
     */
    public void setwinnerlistnativemode(String winnerlistnativemode) {
        this.winnerlistnativemode = winnerlistnativemode;
    }
}
