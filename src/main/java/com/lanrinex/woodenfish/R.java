package com.lanrinex.woodenfish;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int fg_xz_anim = 2130837533;
        public static final int pop_enter_anim = 2130837538;
        public static final int pop_exit_anim = 2130837539;
        public static final int pop_left_enter_anim = 2130837540;
        public static final int pop_left_exit_anim = 2130837541;
        public static final int wenzi_anim = 2130837544;

        private anim() {
        }
    }

    public static final class attr {
        public static final int cColor = 2130903160;
        public static final int cDensity = 2130903161;
        public static final int cIsAlpha = 2130903162;
        public static final int cIsFill = 2130903163;
        public static final int cSpeed = 2130903164;

        private attr() {
        }
    }

    public static final class color {
        public static final int app_blue_color = 2131034141;
        public static final int app_gd = 2131034142;
        public static final int app_wenzi = 2131034143;
        public static final int black = 2131034148;
        public static final int clause_gray = 2131034162;
        public static final int colorAccent = 2131034163;
        public static final int colorPrimary = 2131034164;
        public static final int colorPrimaryDark = 2131034165;
        public static final int exo_gray = 2131034210;
        public static final int navColor = 2131034300;
        public static final int purple_200 = 2131034312;
        public static final int purple_500 = 2131034313;
        public static final int purple_700 = 2131034314;
        public static final int teal_200 = 2131034328;
        public static final int teal_700 = 2131034329;
        public static final int white = 2131034343;

        private color() {
        }
    }

    public static final class drawable {
        public static final int about = 2131165270;
        public static final int agree = 2131165271;
        public static final int all_gongneng = 2131165272;
        public static final int an = 2131165273;
        public static final int ann = 2131165274;
        public static final int arrow = 2131165275;
        public static final int b1 = 2131165286;
        public static final int b2 = 2131165287;
        public static final int bai = 2131165288;
        public static final int beijing = 2131165289;
        public static final int bg_dialog = 2131165290;
        public static final int bj = 2131165291;
        public static final int bj1 = 2131165292;
        public static final int bj2 = 2131165293;
        public static final int bj3 = 2131165294;
        public static final int bj4 = 2131165295;
        public static final int bj5 = 2131165296;
        public static final int bj_you = 2131165297;
        public static final int boyu = 2131165298;
        public static final int bs = 2131165299;
        public static final int ca = 2131165308;
        public static final int cs = 2131165309;
        public static final int dbz = 2131165310;
        public static final int disagree = 2131165316;
        public static final int et_bg = 2131165317;
        public static final int et_content_bg = 2131165318;
        public static final int f5 = 2131165319;
        public static final int f5_d = 2131165320;
        public static final int facai = 2131165321;
        public static final int fanhui = 2131165322;
        public static final int fg = 2131165323;
        public static final int fgpz = 2131165324;
        public static final int fo1 = 2131165325;
        public static final int fo2 = 2131165326;
        public static final int fo3 = 2131165327;
        public static final int fo_1 = 2131165328;
        public static final int fo_2 = 2131165329;
        public static final int fo_3 = 2131165330;
        public static final int foguang = 2131165331;
        public static final int fzgz = 2131165332;
        public static final int gd = 2131165333;
        public static final int gongde = 2131165362;
        public static final int grzx = 2131165363;
        public static final int guan = 2131165364;
        public static final int gyxz = 2131165365;
        public static final int haibian = 2131165366;
        public static final int hb = 2131165367;
        public static final int hei = 2131165368;
        public static final int heise = 2131165369;
        public static final int ic_launcher = 2131165372;
        public static final int ic_launcher_background = 2131165373;
        public static final int ic_launcher_foreground = 2131165374;
        public static final int icon_close = 2131165379;
        public static final int iv_back = 2131165380;
        public static final int jgj = 2131165381;
        public static final int jia = 2131165382;
        public static final int jian = 2131165383;
        public static final int jiankang = 2131165384;
        public static final int jiesuo = 2131165385;
        public static final int jixiang = 2131165386;
        public static final int kt = 2131165387;
        public static final int kuang = 2131165388;
        public static final int large_bai = 2131165389;
        public static final int large_boyu = 2131165390;
        public static final int large_hei = 2131165391;
        public static final int large_mu = 2131165392;
        public static final int large_my = 2131165393;
        public static final int large_my5 = 2131165394;
        public static final int large_my6 = 2131165395;
        public static final int left = 2131165396;
        public static final int mine_bg = 2131165407;
        public static final int mu = 2131165418;
        public static final int muyu1 = 2131165419;
        public static final int muyu2 = 2131165420;
        public static final int muyu3 = 2131165421;
        public static final int muyu4 = 2131165422;
        public static final int muyu5 = 2131165423;
        public static final int my1 = 2131165424;
        public static final int my2 = 2131165425;
        public static final int my3 = 2131165426;
        public static final int my4 = 2131165427;
        public static final int my5 = 2131165428;
        public static final int my_g = 2131165429;
        public static final int my_x = 2131165430;
        public static final int no = 2131165432;
        public static final int ny1_xuzhong = 2131165445;
        public static final int ny2_xuzhong = 2131165446;
        public static final int ny3_xuzhong = 2131165447;
        public static final int ny4_xuzhong = 2131165448;
        public static final int ny5_xuzhong = 2131165449;
        public static final int ny6_xuzhong = 2131165450;
        public static final int pay_1 = 2131165451;
        public static final int pay_10 = 2131165452;
        public static final int pay_10n = 2131165453;
        public static final int pay_1n = 2131165454;
        public static final int pay_20 = 2131165455;
        public static final int pay_20n = 2131165456;
        public static final int pay_5 = 2131165457;
        public static final int pay_5n = 2131165458;
        public static final int pay_bg = 2131165459;
        public static final int phone = 2131165460;
        public static final int pingan = 2131165461;
        public static final int privatezc = 2131165462;
        public static final int qia = 2131165463;
        public static final int qia2 = 2131165464;
        public static final int qy = 2131165465;
        public static final int ruyi = 2131165466;
        public static final int sd = 2131165467;
        public static final int sd_xz = 2131165468;
        public static final int select_bg = 2131165469;
        public static final int senlin = 2131165470;
        public static final int shang = 2131165471;
        public static final int shezhi = 2131165472;
        public static final int shezhi2 = 2131165473;
        public static final int sl = 2131165474;
        public static final int sure = 2131165475;
        public static final int sy1 = 2131165476;
        public static final int ti = 2131165478;
        public static final int tingzi = 2131165479;
        public static final int tuichu = 2131165500;
        public static final int tx = 2131165501;
        public static final int tz = 2131165502;
        public static final int un_select_bg = 2131165503;
        public static final int user_agree = 2131165504;
        public static final int vip = 2131165505;
        public static final int women = 2131165506;
        public static final int wsxz = 2131165507;
        public static final int wx = 2131165508;
        public static final int wx2 = 2131165509;
        public static final int wxz = 2131165510;
        public static final int wz = 2131165511;
        public static final int wz_xz = 2131165512;
        public static final int xieyi = 2131165513;
        public static final int xishui = 2131165514;
        public static final int xs = 2131165515;
        public static final int xuanzhong1 = 2131165516;
        public static final int xuanzhong2 = 2131165517;
        public static final int xuanzhong3 = 2131165518;
        public static final int xuanzhong4 = 2131165519;
        public static final int xuanzhong5 = 2131165520;
        public static final int xz = 2131165521;
        public static final int year = 2131165522;
        public static final int year2 = 2131165523;
        public static final int yinsi = 2131165524;
        public static final int yinxiao = 2131165525;
        public static final int yt = 2131165526;
        public static final int yt2 = 2131165527;
        public static final int yue = 2131165528;
        public static final int yue2 = 2131165529;
        public static final int yx1 = 2131165530;
        public static final int yx1_xuzhong = 2131165531;
        public static final int yx2 = 2131165532;
        public static final int yx2_xuzhong = 2131165533;
        public static final int yx3 = 2131165534;
        public static final int yx3_xuzhong = 2131165535;
        public static final int yx4 = 2131165536;
        public static final int yx4_xuzhong = 2131165537;
        public static final int yx5 = 2131165538;
        public static final int yx5_xuzhong = 2131165539;
        public static final int yx6 = 2131165540;
        public static final int yx6_xuzhong = 2131165541;
        public static final int yx7 = 2131165542;
        public static final int yx7_xuzhong = 2131165543;
        public static final int yx8 = 2131165544;
        public static final int yx8_xuzhong = 2131165545;
        public static final int zd = 2131165546;
        public static final int zd_xz = 2131165547;
        public static final int zfb = 2131165548;
        public static final int zfb2 = 2131165549;
        public static final int zhanshi = 2131165550;
        public static final int zhuxiao = 2131165551;
        public static final int zx = 2131165552;
        public static final int zy = 2131165553;
        public static final int zy_xz = 2131165554;

        private drawable() {
        }
    }

    public static final class id {
        public static final int auth_btn = 2131230797;
        public static final int btn_about = 2131230824;
        public static final int btn_back = 2131230825;
        public static final int btn_bs = 2131230826;
        public static final int btn_cancel = 2131230827;
        public static final int btn_close = 2131230828;
        public static final int btn_exit = 2131230829;
        public static final int btn_pay_1 = 2131230830;
        public static final int btn_pay_10 = 2131230831;
        public static final int btn_pay_20 = 2131230832;
        public static final int btn_pay_5 = 2131230833;
        public static final int btn_private = 2131230834;
        public static final int btn_sd = 2131230835;
        public static final int btn_sure = 2131230836;
        public static final int btn_tp = 2131230837;
        public static final int btn_user_agree = 2131230838;
        public static final int btn_wxzf = 2131230839;
        public static final int btn_wz = 2131230840;
        public static final int btn_zd = 2131230841;
        public static final int btn_zf = 2131230842;
        public static final int btn_zfbzf = 2131230843;
        public static final int btn_zx = 2131230844;
        public static final int clause_cancel = 2131230863;
        public static final int clause_submit = 2131230864;
        public static final int container_icon = 2131230873;
        public static final int container_other = 2131230874;
        public static final int drawlayout = 2131230910;
        public static final int et_content = 2131230921;
        public static final int et_number = 2131230922;
        public static final int iv_back = 2131230963;
        public static final int iv_background = 2131230964;
        public static final int iv_bg = 2131230965;
        public static final int iv_bgyx = 2131230966;
        public static final int iv_bs_close = 2131230967;
        public static final int iv_bw = 2131230968;
        public static final int iv_close = 2131230969;
        public static final int iv_dbz = 2131230970;
        public static final int iv_gyxz = 2131230972;
        public static final int iv_icon = 2131230973;
        public static final int iv_jgj = 2131230974;
        public static final int iv_large = 2131230975;
        public static final int iv_setting = 2131230977;
        public static final int iv_shang = 2131230978;
        public static final int iv_sure = 2131230979;
        public static final int iv_switch = 2131230980;
        public static final int iv_tp = 2131230981;
        public static final int iv_tx = 2131230982;
        public static final int iv_vip = 2131230983;
        public static final int iv_wsz = 2131230984;
        public static final int iv_zfb_login = 2131230985;
        public static final int layout_about = 2131230990;
        public static final int layout_bg = 2131230991;
        public static final int layout_bottom = 2131230992;
        public static final int layout_bs = 2131230993;
        public static final int layout_top = 2131230994;
        public static final int layout_woodenfish = 2131230995;
        public static final int layout_xy = 2131230996;
        public static final int layout_yinsi = 2131230997;
        public static final int phone = 2131231090;
        public static final int rv_bg = 2131231112;
        public static final int rv_muyu = 2131231113;
        public static final int rv_voice = 2131231114;
        public static final int seek_bar = 2131231135;
        public static final int splash_container = 2131231152;
        public static final int splash_container_half_size = 2131231153;
        public static final int splash_half_size_image = 2131231154;
        public static final int splash_half_size_layout = 2131231155;
        public static final int tv_cancel = 2131231249;
        public static final int tv_content = 2131231250;
        public static final int tv_count = 2131231251;
        public static final int tv_level = 2131231254;
        public static final int tv_member_agree = 2131231255;
        public static final int tv_member_date = 2131231256;
        public static final int tv_member_id = 2131231257;
        public static final int tv_member_level = 2131231258;
        public static final int tv_name = 2131231259;
        public static final int tv_privacy_policy = 2131231262;
        public static final int tv_time = 2131231263;
        public static final int tv_title = 2131231264;
        public static final int tv_user_agree = 2131231265;
        public static final int tv_user_name = 2131231266;
        public static final int tv_version = 2131231267;
        public static final int version = 2131231273;
        public static final int webView = 2131231280;
        public static final int webView1 = 2131231281;

        private id() {
        }
    }

    public static final class layout {
        public static final int about_ui = 2131427356;
        public static final int activity_about = 2131427357;
        public static final int activity_main = 2131427358;
        public static final int activity_message = 2131427359;
        public static final int activity_my_information = 2131427360;
        public static final int activity_my_member = 2131427361;
        public static final int activity_setting = 2131427362;
        public static final int activity_splash = 2131427363;
        public static final int custom_full_port = 2131427367;
        public static final int custom_land_dialog = 2131427368;
        public static final int custom_port_dialog_action_bar = 2131427369;
        public static final int custom_switch_other = 2131427370;
        public static final int item_layout = 2131427386;
        public static final int popwindow_bs = 2131427436;
        public static final int popwindow_muyu = 2131427437;
        public static final int popwindow_voice = 2131427438;
        public static final int privacy_ui = 2131427439;
        public static final int view_dialog_clause = 2131427465;
        public static final int view_dialog_jiesuo = 2131427466;
        public static final int view_dialog_zx = 2131427467;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131492864;
        public static final int user_agree = 2131492865;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int dabeizou = 2131623936;
        public static final int ganyinzou = 2131623937;
        public static final int jinggangjin = 2131623938;
        public static final int lxqd = 2131623939;
        public static final int muyu1 = 2131623940;
        public static final int muyu2 = 2131623941;
        public static final int muyu3 = 2131623942;
        public static final int muyu4 = 2131623943;
        public static final int muyu5 = 2131623944;
        public static final int muyu6 = 2131623945;
        public static final int muyu7 = 2131623946;
        public static final int muyu_01 = 2131623947;
        public static final int shimiaozhongshen = 2131623948;
        public static final int wensuzou = 2131623949;

        private raw() {
        }
    }

    public static final class string {
        public static final int app_name = 2131689499;
        public static final int custom_slogan = 2131689509;
        public static final int custom_title = 2131689510;
        public static final int custom_toast = 2131689511;
        public static final int switch_msg = 2131689581;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme_Fullscreen = 2131755016;
        public static final int Theme_Woodenfish = 2131755478;
        public static final int popwin_anim = 2131755738;
        public static final int popwin_left_anim = 2131755739;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] mRippleView = {2130903160, 2130903161, 2130903162, 2130903163, 2130903164};
        public static final int mRippleView_cColor = 0;
        public static final int mRippleView_cDensity = 1;
        public static final int mRippleView_cIsAlpha = 2;
        public static final int mRippleView_cIsFill = 3;
        public static final int mRippleView_cSpeed = 4;

        private styleable() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2131886080;
        public static final int data_extraction_rules = 2131886081;
        public static final int file_paths = 2131886082;
        public static final int network_config = 2131886084;

        private xml() {
        }
    }
}
