/*
 * Gives each mipmap image resource of the app a named int constant, so code can pick an image by
 * field instead of by a raw number. The fields are listed in ascending character order of their
 * names, and the values follow that order in one unbroken run. Each value is exactly one above the
 * field before it, from 2131689472 to 2131689559. The class holds no state and has no behavior;
 * other code only reads these constants.
 */
package com.brarefen.fyc.fileTransmission;

/**
 * Final with a private constructor, so it serves only as a namespace for the constants below and
 * can neither be subclassed nor instantiated.
 */
public final class R$mipmap {
    /**
     * Each field is a compile-time constant, so the Java compiler copies its value into every
     * class that reads it; a value changed here reaches those classes only once they are
     * recompiled as well.
     */
    public static final int aa_launch = 2131689472;
    public static final int aa_launch_round = 2131689473;
    public static final int bg_base_transparent = 2131689474;
    public static final int document_of_acceptance_oval = 2131689475;
    public static final int document_of_acceptance_txt = 2131689476;
    public static final int file_phone_icon_lock = 2131689477;
    public static final int file_transfer_icon_customer = 2131689478;
    public static final int file_transfer_icon_figure = 2131689479;
    public static final int file_transfer_icon_file = 2131689480;
    public static final int file_transfer_icon_lock = 2131689481;
    public static final int file_transfer_icon_phone = 2131689482;
    public static final int file_transfer_icon_txt_document_manage = 2131689483;
    public static final int file_transfer_icon_txt_file_manage = 2131689484;
    public static final int home_page_power_background = 2131689485;
    public static final int ic_base_title_back = 2131689486;
    public static final int ic_controller_easy_photos = 2131689487;
    public static final int ic_delete_easy_photos = 2131689488;
    public static final int ic_editor_easy_photos = 2131689489;
    public static final int ic_launcher = 2131689490;
    public static final int ic_launcher_round = 2131689491;
    public static final int ic_main_bottom_01 = 2131689492;
    public static final int ic_main_bottom_02 = 2131689493;
    public static final int ic_main_bottom_03 = 2131689494;
    public static final int ic_main_bottom_04 = 2131689495;
    /**
     * Names sort by character code, so digits come before letters: ic_main_bottom_04 at 2131689495
     * precedes this field at 2131689496.
     */
    public static final int ic_main_bottom_my_01 = 2131689496;
    public static final int ic_main_bottom_my_02 = 2131689497;
    public static final int ic_mirror_easy_photos = 2131689498;
    public static final int ic_more = 2131689499;
    public static final int ic_my_txt = 2131689500;
    public static final int ic_rotate_easy_photos = 2131689501;
    public static final int icon_about_us = 2131689502;
    public static final int icon_add = 2131689503;
    public static final int icon_audio = 2131689504;
    /**
     * This field and me_icon_clear_cache have similar names but distinct values, 2131689505 and
     * 2131689551, so one cannot stand in for the other.
     */
    public static final int icon_clear_cache = 2131689505;
    public static final int icon_copy = 2131689506;
    public static final int icon_default_head = 2131689507;
    public static final int icon_dele = 2131689508;
    public static final int icon_edit = 2131689509;
    public static final int icon_excel = 2131689510;
    public static final int icon_feedback = 2131689511;
    public static final int icon_file_transfer_top = 2131689512;
    public static final int icon_mine_title = 2131689513;
    public static final int icon_mine_title_2 = 2131689514;
    public static final int icon_mine_top = 2131689515;
    public static final int icon_move = 2131689516;
    public static final int icon_music = 2131689517;
    public static final int icon_nodate = 2131689518;
    public static final int icon_null = 2131689519;
    public static final int icon_off = 2131689520;
    public static final int icon_on = 2131689521;
    public static final int icon_pass = 2131689522;
    public static final int icon_pdf = 2131689523;
    public static final int icon_photo = 2131689524;
    public static final int icon_ppt = 2131689525;
    public static final int icon_pwd_invisible = 2131689526;
    public static final int icon_pwd_visible = 2131689527;
    public static final int icon_qq = 2131689528;
    public static final int icon_ques_refresh = 2131689529;
    public static final int icon_question = 2131689530;
    public static final int icon_record = 2131689531;
    public static final int icon_right = 2131689532;
    /**
     * A name that extends another sorts right after it, which is why icon_right1 takes 2131689533,
     * one above icon_right.
     */
    public static final int icon_right1 = 2131689533;
    public static final int icon_select = 2131689534;
    public static final int icon_selected = 2131689535;
    public static final int icon_text1 = 2131689536;
    public static final int icon_transfer_progress_bg = 2131689537;
    public static final int icon_txt = 2131689538;
    public static final int icon_version_updata = 2131689539;
    public static final int icon_video = 2131689540;
    public static final int icon_videos = 2131689541;
    public static final int icon_wechat = 2131689542;
    public static final int icon_word = 2131689543;
    public static final int icon_yinsi = 2131689544;
    public static final int icon_zip = 2131689545;
    /**
     * The underscore sorts before lowercase letters, so the double underscore here places this
     * field ahead of me_figure.
     */
    public static final int me__icon_feedback = 2131689546;
    public static final int me_figure = 2131689547;
    public static final int me_icon_about = 2131689548;
    public static final int me_icon_check_update = 2131689549;
    public static final int me_icon_clean = 2131689550;
    public static final int me_icon_clear_cache = 2131689551;
    public static final int me_txt_personal_center = 2131689552;
    /**
     * Differs from the field above only in spelling, yet carries its own value, one higher.
     */
    public static final int me_txt_personal_centre = 2131689553;
    public static final int memory_background = 2131689554;
    public static final int move_books = 2131689555;
    public static final int preserve = 2131689556;
    public static final int seach = 2131689557;
    public static final int send_files_oval = 2131689558;
    public static final int send_files_txt = 2131689559;

    /**
     * No code here calls it, so no instance of the class exists.
     */
    private R$mipmap() {
    }
}
