package com.brarefen.fyc.home;

/**
 * Every field is a compile-time constant, so javac copies the number into each class that reads
 * it. Renumbering a field here without recompiling those classes leaves them holding the old
 * value, and their view lookups then miss or hit a different view.
 */
public final class R$id {
    /**
     * Values rise with the names in alphabetical order, starting from app_bar at 2131361883. Code
     * must not depend on that order or on any id being a fixed offset from another, because one
     * added or removed name shifts every later value.
     */
    public static final int app_bar = 2131361883;
    public static final int bottom = 2131361898;
    public static final int bottom_cv_document = 2131361899;
    public static final int bottom_cv_me = 2131361900;
    public static final int bottom_cv_mutual_transmission = 2131361901;
    public static final int bottom_iv_document = 2131361902;
    public static final int bottom_iv_me = 2131361903;
    public static final int bottom_iv_mutual_transmission = 2131361904;
    public static final int bottom_ll_document = 2131361905;
    public static final int bottom_ll_me = 2131361906;
    public static final int bottom_ll_mutual_transmission = 2131361907;
    public static final int btn = 2131361912;
    public static final int btn_cancel = 2131361913;
    public static final int btn_delete = 2131361915;
    public static final int btn_send = 2131361916;
    public static final int c1 = 2131361918;
    public static final int c2 = 2131361919;
    /**
     * card_view and my_card_view are separate ids; a lookup finds only the view that declares the
     * exact one it is given.
     */
    public static final int card_view = 2131361926;
    public static final int cb_is_select = 2131361928;
    public static final int circleProgress = 2131361943;
    public static final int container = 2131361954;
    public static final int container5 = 2131361955;
    public static final int copy = 2131361962;
    public static final int cv_customer_service = 2131361968;
    public static final int cv_edit = 2131361969;
    public static final int cv_file_manage = 2131361970;
    public static final int decode = 2131361976;
    public static final int delete = 2131361980;
    public static final int dialog_cancel = 2131361991;
    public static final int dialog_edit = 2131361992;
    public static final int dialog_msg = 2131361993;
    public static final int dialog_position = 2131361994;
    public static final int dialog_tishi = 2131361995;
    public static final int encrypt = 2131362022;
    public static final int et_answer = 2131362028;
    public static final int et_pwd = 2131362031;
    public static final int file_manage = 2131362087;
    public static final int fl_container = 2131362104;
    public static final int fl_memory_background = 2131362106;
    public static final int fl_page_power_background = 2131362107;
    public static final int fl_receive_files = 2131362108;
    public static final int fl_send_files = 2131362109;
    public static final int guideline2 = 2131362129;
    public static final int guideline3 = 2131362130;
    public static final int horizontalScrollView = 2131362136;
    public static final int imageView = 2131362144;
    public static final int img_back = 2131362153;
    public static final int img_qr = 2131362154;
    public static final int include = 2131362156;
    public static final int include1 = 2131362157;
    public static final int include2 = 2131362158;
    public static final int include3 = 2131362159;
    /**
     * The item_zfile_ ids share a prefix but each names a different view; a lookup with one never
     * returns the view of another.
     */
    public static final int item_zfile_file_box_pic = 2131362166;
    public static final int item_zfile_list_file_box1 = 2131362167;
    public static final int item_zfile_list_file_box2 = 2131362168;
    public static final int item_zfile_list_file_boxLayout = 2131362169;
    public static final int item_zfile_list_file_dateTxt = 2131362170;
    public static final int item_zfile_list_file_line = 2131362171;
    public static final int item_zfile_list_file_nameTxt = 2131362172;
    public static final int item_zfile_list_file_pic = 2131362173;
    public static final int item_zfile_list_file_sizeTxt = 2131362174;
    public static final int item_zfile_list_folderNameTxt = 2131362175;
    public static final int item_zfile_list_folderPic = 2131362176;
    public static final int item_zfile_list_folder_line = 2131362177;
    public static final int item_zfile_path_title = 2131362178;
    public static final int iv = 2131362179;
    public static final int iv1 = 2131362180;
    public static final int iv_add = 2131362182;
    public static final int iv_left = 2131362199;
    public static final int iv_move_books = 2131362202;
    public static final int iv_qr = 2131362209;
    public static final int iv_quantity_of_electricity = 2131362210;
    public static final int iv_select = 2131362216;
    public static final int iv_title = 2131362219;
    public static final int iv_title_second = 2131362222;
    public static final int iv_top = 2131362223;
    public static final int iv_txt_document_manage = 2131362224;
    public static final int iv_txt_file_manage = 2131362225;
    /**
     * The sequence jumps from 2131362225 (iv_txt_file_manage) to 2131362823 here, a gap of 598, so
     * ids cannot be iterated as a range or computed from a neighbour.
     */
    public static final int linearLayout = 2131362823;
    public static final int linearLayout2 = 2131362824;
    public static final int linearLayout4 = 2131362825;
    public static final int ll_bottom = 2131362829;
    public static final int ll_btn_encrypt_files = 2131362830;
    public static final int ll_btn_file_manage = 2131362831;
    public static final int ll_btn_phone_file = 2131362832;
    public static final int ll_edit = 2131362837;
    public static final int ll_gxh = 2131362838;
    public static final int ll_mine_about_us = 2131362840;
    public static final int ll_mine_message = 2131362841;
    public static final int ll_mine_tiaokuan = 2131362842;
    public static final int ll_mine_yinsi = 2131362843;
    public static final int ll_vip = 2131362844;
    public static final int media_date = 2131362874;
    public static final int media_name = 2131362875;
    public static final int media_size = 2131362876;
    public static final int media_type_iv = 2131362877;
    /**
     * These identify items inside a menu; the menu resources themselves have separate ids in
     * R$menu, and the two kinds are not interchangeable.
     */
    public static final int menu_zfile_cancel = 2131362880;
    public static final int menu_zfile_down = 2131362881;
    public static final int menu_zfile_hidden = 2131362882;
    public static final int menu_zfile_px = 2131362883;
    public static final int menu_zfile_qw_down = 2131362884;
    public static final int menu_zfile_show = 2131362885;
    public static final int move = 2131362898;
    public static final int my_card_view = 2131362921;
    public static final int nav_graph = 2131362923;
    public static final int nav_host_fragment_content_receive = 2131362925;
    public static final int one_name = 2131362944;
    public static final int pass = 2131362953;
    public static final int pass_record = 2131362954;
    public static final int pass_word = 2131362955;
    public static final int progressBar = 2131362971;
    public static final int progress_view = 2131362976;
    public static final int pwd_switch = 2131362981;
    public static final int rv = 2131363001;
    public static final int rv_picture = 2131363004;
    public static final int rv_video = 2131363007;
    public static final int ry = 2131363008;
    public static final int ry_history = 2131363009;
    public static final int search = 2131363022;
    public static final int st_gxh = 2131363067;
    public static final int state = 2131363072;
    public static final int statusBarView = 2131363078;
    public static final int statusBarView3 = 2131363079;
    public static final int swipe_fresh = 2131363087;
    public static final int t1 = 2131363088;
    public static final int t2 = 2131363089;
    public static final int t3 = 2131363090;
    public static final int t4 = 2131363091;
    public static final int t5 = 2131363092;
    public static final int t6 = 2131363093;
    public static final int t7 = 2131363094;
    /**
     * tabLayout and tab_layout are two different ids, 2 apart. A lookup must use the one the
     * layout declares; with the other, findViewById returns null.
     */
    public static final int tabLayout = 2131363095;
    public static final int tab_layout = 2131363097;
    public static final int textView = 2131363121;
    public static final int textView11 = 2131363122;
    public static final int textView12 = 2131363123;
    public static final int textView13 = 2131363124;
    public static final int textView18 = 2131363125;
    public static final int textView2 = 2131363126;
    public static final int toobar_back = 2131363148;
    public static final int toobar_title = 2131363149;
    public static final int top_nav = 2131363154;
    public static final int tv7 = 2131363176;
    public static final int tv_audio = 2131363188;
    public static final int tv_content = 2131363192;
    public static final int tv_error = 2131363196;
    public static final int tv_file_name = 2131363197;
    public static final int tv_file_size = 2131363198;
    public static final int tv_file_time = 2131363199;
    public static final int tv_file_title = 2131363200;
    public static final int tv_id = 2131363202;
    public static final int tv_internal_storage = 2131363203;
    public static final int tv_label_file_english = 2131363204;
    public static final int tv_label_file_transfer = 2131363205;
    public static final int tv_label_select_file = 2131363206;
    public static final int tv_left = 2131363207;
    public static final int tv_name = 2131363209;
    public static final int tv_photo = 2131363217;
    public static final int tv_progress = 2131363219;
    public static final int tv_qq = 2131363222;
    public static final int tv_quantity_electricity = 2131363223;
    public static final int tv_question = 2131363224;
    public static final int tv_reset_pwd = 2131363225;
    public static final int tv_right = 2131363226;
    public static final int tv_select = 2131363228;
    public static final int tv_select_size = 2131363229;
    public static final int tv_time = 2131363233;
    public static final int tv_time_title = 2131363234;
    public static final int tv_tips = 2131363236;
    public static final int tv_title = 2131363237;
    public static final int tv_total = 2131363239;
    public static final int tv_uesred = 2131363241;
    public static final int tv_video = 2131363243;
    public static final int tv_wechat = 2131363245;
    public static final int tv_word = 2131363246;
    public static final int txt_hot_spot_name = 2131363248;
    public static final int txt_hot_spot_ps = 2131363249;
    public static final int v_bg = 2131363262;
    public static final int v_line = 2131363263;
    public static final int view_bg = 2131363274;
    /**
     * view_pager and viewpager differ by 8 and are unrelated ids; the same rule applies as for the
     * two tab layout ids.
     */
    public static final int view_pager = 2131363277;
    public static final int viewpager = 2131363285;
    public static final int zfile_dialog_sort_cancel = 2131363318;
    public static final int zfile_dialog_sort_down = 2131363319;
    public static final int zfile_list_emptyLayout = 2131363320;
    public static final int zfile_list_emptyPic = 2131363321;
    public static final int zfile_list_listRecyclerView = 2131363322;
    public static final int zfile_list_pathRecyclerView = 2131363323;
    public static final int zfile_list_refreshLayout = 2131363324;
    public static final int zfile_list_toolBar = 2131363325;
    /**
     * The asc and desc ids are adjacent values but separate ids; a checked id must be matched to
     * each by name, never by comparing which is larger.
     */
    public static final int zfile_sequenceGroup = 2131363338;
    public static final int zfile_sequenceLayout = 2131363339;
    public static final int zfile_sequence_asc = 2131363340;
    public static final int zfile_sequence_desc = 2131363341;
    public static final int zfile_sortGroup = 2131363342;
    public static final int zfile_sort_by_date = 2131363343;
    public static final int zfile_sort_by_default = 2131363344;
    public static final int zfile_sort_by_name = 2131363345;
    public static final int zfile_sort_by_size = 2131363346;

    /**
     * Prevents instances; the class exists only to hold the constants above.
     */
    private R$id() {
    }
}
