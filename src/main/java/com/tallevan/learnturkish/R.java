package com.tallevan.learnturkish;

public final class R {
  private R() {}

  public static final class anim {
    public static final int bounce = 0x7f01000c;
  }

  public static final class array {
    public static final int languages = 0x7f030000;

    public static final int languages_all = 0x7f030001;
  }

  public static final class attr {
    public static final int rb_color = 0x7f040376;

    public static final int rb_duration = 0x7f040377;

    public static final int rb_radius = 0x7f040378;

    public static final int rb_rippleAmount = 0x7f040379;

    public static final int rb_scale = 0x7f04037a;

    public static final int rb_strokeWidth = 0x7f04037b;

    public static final int rb_type = 0x7f04037c;
  }

  public static final class color {
    public static final int Activitybg = 0x7f060000;

    public static final int CardBg = 0x7f060001;

    public static final int CardVi = 0x7f060002;

    public static final int black = 0x7f060024;

    public static final int blackdarkshade = 0x7f060025;

    public static final int blueTransparent = 0x7f060026;

    public static final int colorAccent = 0x7f060038;

    public static final int colorControlHighlight = 0x7f060039;

    public static final int colorPrimary = 0x7f06003a;

    public static final int colorPrimaryDark = 0x7f06003b;

    public static final int colorSecondary = 0x7f06003c;

    public static final int fifty_percent_transparency_grey_400 = 0x7f060074;

    public static final int fontColor = 0x7f060075;

    public static final int icon_background = 0x7f06007a;

    public static final int light200 = 0x7f06007b;

    public static final int materialBlue = 0x7f0601ba;

    public static final int md_theme_dark_background = 0x7f060223;

    public static final int md_theme_dark_error = 0x7f060224;

    public static final int md_theme_dark_errorContainer = 0x7f060225;

    public static final int md_theme_dark_inverseOnSurface = 0x7f060226;

    public static final int md_theme_dark_inversePrimary = 0x7f060227;

    public static final int md_theme_dark_inverseSurface = 0x7f060228;

    public static final int md_theme_dark_onBackground = 0x7f060229;

    public static final int md_theme_dark_onError = 0x7f06022a;

    public static final int md_theme_dark_onErrorContainer = 0x7f06022b;

    public static final int md_theme_dark_onPrimary = 0x7f06022c;

    public static final int md_theme_dark_onPrimaryContainer = 0x7f06022d;

    public static final int md_theme_dark_onSecondary = 0x7f06022e;

    public static final int md_theme_dark_onSecondaryContainer = 0x7f06022f;

    public static final int md_theme_dark_onSurface = 0x7f060230;

    public static final int md_theme_dark_onSurfaceVariant = 0x7f060231;

    public static final int md_theme_dark_onTertiary = 0x7f060232;

    public static final int md_theme_dark_onTertiaryContainer = 0x7f060233;

    public static final int md_theme_dark_outline = 0x7f060234;

    public static final int md_theme_dark_primary = 0x7f060235;

    public static final int md_theme_dark_primaryContainer = 0x7f060236;

    public static final int md_theme_dark_primaryInverse = 0x7f060237;

    public static final int md_theme_dark_secondary = 0x7f060238;

    public static final int md_theme_dark_secondaryContainer = 0x7f060239;

    public static final int md_theme_dark_shadow = 0x7f06023a;

    public static final int md_theme_dark_surface = 0x7f06023b;

    public static final int md_theme_dark_surfaceVariant = 0x7f06023c;

    public static final int md_theme_dark_tertiary = 0x7f06023d;

    public static final int md_theme_dark_tertiaryContainer = 0x7f06023e;

    public static final int md_theme_light_background = 0x7f06023f;

    public static final int md_theme_light_error = 0x7f060240;

    public static final int md_theme_light_errorContainer = 0x7f060241;

    public static final int md_theme_light_inverseOnSurface = 0x7f060242;

    public static final int md_theme_light_inversePrimary = 0x7f060243;

    public static final int md_theme_light_inverseSurface = 0x7f060244;

    public static final int md_theme_light_onBackground = 0x7f060245;

    public static final int md_theme_light_onError = 0x7f060246;

    public static final int md_theme_light_onErrorContainer = 0x7f060247;

    public static final int md_theme_light_onPrimary = 0x7f060248;

    public static final int md_theme_light_onPrimaryContainer = 0x7f060249;

    public static final int md_theme_light_onSecondary = 0x7f06024a;

    public static final int md_theme_light_onSecondaryContainer = 0x7f06024b;

    public static final int md_theme_light_onSurface = 0x7f06024c;

    public static final int md_theme_light_onSurfaceVariant = 0x7f06024d;

    public static final int md_theme_light_onTertiary = 0x7f06024e;

    public static final int md_theme_light_onTertiaryContainer = 0x7f06024f;

    public static final int md_theme_light_outline = 0x7f060250;

    public static final int md_theme_light_primary = 0x7f060251;

    public static final int md_theme_light_primaryContainer = 0x7f060252;

    public static final int md_theme_light_primaryInverse = 0x7f060253;

    public static final int md_theme_light_secondary = 0x7f060254;

    public static final int md_theme_light_secondaryContainer = 0x7f060255;

    public static final int md_theme_light_shadow = 0x7f060256;

    public static final int md_theme_light_surface = 0x7f060257;

    public static final int md_theme_light_surfaceVariant = 0x7f060258;

    public static final int md_theme_light_tertiary = 0x7f060259;

    public static final int md_theme_light_tertiaryContainer = 0x7f06025a;

    public static final int n1 = 0x7f06028e;

    public static final int n2 = 0x7f06028f;

    public static final int n3 = 0x7f060290;

    public static final int n4 = 0x7f060291;

    public static final int navigation_item_background_color = 0x7f060292;

    public static final int navigation_item_color = 0x7f060293;

    public static final int purple_200 = 0x7f06029f;

    public static final int purple_500 = 0x7f0602a0;

    public static final int purple_700 = 0x7f0602a1;

    public static final int rippelColor = 0x7f0602a3;

    public static final int teal_200 = 0x7f0602b0;

    public static final int teal_700 = 0x7f0602b1;

    public static final int white = 0x7f0602b7;
  }

  public static final class dimen {
    public static final int activity_horizontal_margin = 0x7f070052;

    public static final int activity_vertical_margin = 0x7f070053;

    public static final int appbar_padding_top = 0x7f070054;

    public static final int custom_preference_subtitle_text_size = 0x7f070063;

    public static final int custom_preference_title_text_size = 0x7f070064;

    public static final int fab_margin = 0x7f070099;

    public static final int nav_header_height = 0x7f070230;

    public static final int nav_header_vertical_spacing = 0x7f070231;

    public static final int nav_item_background_corner_radius_left = 0x7f070232;

    public static final int nav_item_background_corner_radius_left_sq = 0x7f070233;

    public static final int nav_item_background_corner_radius_right = 0x7f070234;

    public static final int nav_item_background_corner_radius_right_sq = 0x7f070235;

    public static final int nav_item_background_inset_bottom_sq = 0x7f070236;

    public static final int nav_item_background_inset_default = 0x7f070237;

    public static final int nav_item_background_inset_left = 0x7f070238;

    public static final int nav_item_background_inset_left_sq = 0x7f070239;

    public static final int nav_item_background_inset_right = 0x7f07023a;

    public static final int nav_item_background_inset_right_default = 0x7f07023b;

    public static final int nav_item_background_inset_right_sq = 0x7f07023c;

    public static final int nav_item_background_inset_top_sq = 0x7f07023d;

    public static final int nav_item_background_radius_default = 0x7f07023e;

    public static final int nav_item_horizontal_padding = 0x7f07023f;

    public static final int offset = 0x7f07024f;

    public static final int pageMargin = 0x7f070250;

    public static final int pageMarginAndOffset = 0x7f070251;

    public static final int pageMarginAndoffset = 0x7f070252;

    public static final int rippleRadius = 0x7f07025a;

    public static final int rippleStrokeWidth = 0x7f07025b;

    public static final int settings_row_padding = 0x7f07025c;

    public static final int spacing_large = 0x7f07025e;

    public static final int spacing_medium = 0x7f07025f;

    public static final int spacing_middle = 0x7f070260;

    public static final int spacing_mlarge = 0x7f070261;

    public static final int spacing_mmiddle = 0x7f070262;

    public static final int spacing_mxlarge = 0x7f070263;

    public static final int spacing_small = 0x7f070264;

    public static final int spacing_smlarge = 0x7f070265;

    public static final int spacing_xlarge = 0x7f070266;

    public static final int spacing_xmedium = 0x7f070267;

    public static final int spacing_xmlarge = 0x7f070268;

    public static final int spacing_xsmall = 0x7f070269;

    public static final int spacing_xxlarge = 0x7f07026a;

    public static final int spacing_xxxlarge = 0x7f07026b;

    public static final int spacing_xxxxlarge = 0x7f07026c;

    public static final int viewpager_current_item_horizontal_margin = 0x7f070289;

    public static final int viewpager_next_item_visible = 0x7f07028a;
  }

  public static final class drawable {
    public static final int animatedlogo = 0x7f080089;

    public static final int card_item_bg_left = 0x7f080094;

    public static final int card_item_bg_right = 0x7f080095;

    public static final int cat_activities = 0x7f080096;

    public static final int cat_adj = 0x7f080097;

    public static final int cat_airport = 0x7f080098;

    public static final int cat_appoint = 0x7f080099;

    public static final int cat_bank = 0x7f08009a;

    public static final int cat_city = 0x7f08009b;

    public static final int cat_color = 0x7f08009c;

    public static final int cat_date = 0x7f08009d;

    public static final int cat_direction = 0x7f08009e;

    public static final int cat_doctor = 0x7f08009f;

    public static final int cat_emotion = 0x7f0800a0;

    public static final int cat_errands = 0x7f0800a1;

    public static final int cat_family = 0x7f0800a2;

    public static final int cat_fruits = 0x7f0800a3;

    public static final int cat_hotel = 0x7f0800a4;

    public static final int cat_house = 0x7f0800a5;

    public static final int cat_know = 0x7f0800a6;

    public static final int cat_language = 0x7f0800a7;

    public static final int cat_nature = 0x7f0800a8;

    public static final int cat_negation = 0x7f0800a9;

    public static final int cat_numbers = 0x7f0800aa;

    public static final int cat_possesive = 0x7f0800ab;

    public static final int cat_post_office = 0x7f0800ac;

    public static final int cat_reading = 0x7f0800ad;

    public static final int cat_reasoning = 0x7f0800ae;

    public static final int cat_restaurant = 0x7f0800af;

    public static final int cat_school = 0x7f0800b0;

    public static final int cat_shopping = 0x7f0800b1;

    public static final int cat_sport = 0x7f0800b2;

    public static final int cat_transport = 0x7f0800b3;

    public static final int cat_vacation = 0x7f0800b4;

    public static final int cat_weather = 0x7f0800b5;

    public static final int cat_zoo = 0x7f0800b6;

    public static final int ic_about = 0x7f0800d3;

    public static final int ic_about_new = 0x7f0800d4;

    public static final int ic_category = 0x7f0800d6;

    public static final int ic_copy = 0x7f0800d8;

    public static final int ic_copy_16dp = 0x7f0800d9;

    public static final int ic_email = 0x7f0800da;

    public static final int ic_fav_outline = 0x7f0800db;

    public static final int ic_fav_rast_outline = 0x7f0800dc;

    public static final int ic_fav_solid = 0x7f0800dd;

    public static final int ic_menu = 0x7f0800e2;

    public static final int ic_next = 0x7f0800e7;

    public static final int ic_no_fav = 0x7f0800e8;

    public static final int ic_no_result = 0x7f0800e9;

    public static final int ic_play = 0x7f0800ea;

    public static final int ic_previous = 0x7f0800eb;

    public static final int ic_random = 0x7f0800ec;

    public static final int ic_rate_new = 0x7f0800ed;

    public static final int ic_read_more = 0x7f0800ee;

    public static final int ic_search = 0x7f0800ef;

    public static final int ic_settings = 0x7f0800f0;

    public static final int ic_share = 0x7f0800f1;

    public static final int ic_shield = 0x7f0800f2;

    public static final int ic_speak = 0x7f0800f3;

    public static final int ic_stop = 0x7f080123;

    public static final int ic_swap_anim = 0x7f0800f4;

    public static final int ic_swap_paths_up = 0x7f0800f5;

    public static final int nonselecteditem_dot = 0x7f080114;

    public static final int selecteditem_dot = 0x7f080122;
  }

  public static final class id {
    public static final int Body = 0x7f090003;

    public static final int Category = 0x7f090005;

    public static final int Copy = 0x7f090006;

    public static final int Fav = 0x7f090008;

    public static final int Image = 0x7f090009;

    public static final int LY = 0x7f09000a;

    public static final int LinCardIcon = 0x7f09000b;

    public static final int Line = 0x7f09000c;

    public static final int List = 0x7f09000d;

    public static final int Ly = 0x7f09000e;

    public static final int Next = 0x7f090011;

    public static final int Play = 0x7f090012;

    public static final int Prev = 0x7f090013;

    public static final int Share = 0x7f090019;

    public static final int Text = 0x7f09001c;

    public static final int Tools = 0x7f09001d;

    public static final int Toolsx = 0x7f09001e;

    public static final int action_search = 0x7f090054;

    public static final int adView = 0x7f090058;

    public static final int app_bar_main = 0x7f090066;

    public static final int appbar = 0x7f090067;

    public static final int bottom_app_bar = 0x7f090076;

    public static final int btnTextAll = 0x7f090080;

    public static final int cardView = 0x7f090085;

    public static final int card_view = 0x7f090086;

    public static final int categoryTextView = 0x7f090088;

    public static final int collapsing_toolbar = 0x7f0900a0;

    public static final int content_about = 0x7f0900a7;

    public static final int content_details = 0x7f0900a8;

    public static final int content_items_activty = 0x7f0900a9;

    public static final int content_notify = 0x7f0900aa;

    public static final int crdemail = 0x7f0900b0;

    public static final int crdmore = 0x7f0900b1;

    public static final int crdprivacy = 0x7f0900b2;

    public static final int crdrate = 0x7f0900b3;

    public static final int drawer_layout = 0x7f0900d6;

    public static final int em = 0x7f0900e2;

    public static final int feed_url_text = 0x7f0900eb;

    public static final int fillRipple = 0x7f0900ed;

    public static final int imageView = 0x7f090114;

    public static final int imgError = 0x7f090115;

    public static final int img_version = 0x7f090116;

    public static final int imgmor = 0x7f090117;

    public static final int imgpr = 0x7f090118;

    public static final int imgra = 0x7f090119;

    public static final int innerContainer = 0x7f09011d;

    public static final int item_details = 0x7f090121;

    public static final int l1 = 0x7f090125;

    public static final int l2 = 0x7f090126;

    public static final int l3 = 0x7f090127;

    public static final int layout_btn_exchange = 0x7f090128;

    public static final int layout_home_peek = 0x7f090129;

    public static final int line = 0x7f090130;

    public static final int ll = 0x7f090136;

    public static final int lr = 0x7f090138;

    public static final int lyt_no_favorite = 0x7f09013a;

    public static final int lyt_no_item = 0x7f09013b;

    public static final int lyt_parent = 0x7f09013c;

    public static final int main = 0x7f09013d;

    public static final int mmm = 0x7f090158;

    public static final int mobile_navigation = 0x7f090159;

    public static final int navView = 0x7f090179;

    public static final int nav_about = 0x7f09017a;

    public static final int nav_fav = 0x7f09017c;

    public static final int nav_home = 0x7f09017d;

    public static final int nav_host_fragment_content_main = 0x7f09017f;

    public static final int nav_random = 0x7f090180;

    public static final int nav_settings = 0x7f090181;

    public static final int no_item_message = 0x7f09018e;

    public static final int pagerIndicator = 0x7f09019e;

    public static final int progress_horizontal = 0x7f0901b0;

    public static final int rel = 0x7f0901b5;

    public static final int scrim = 0x7f0901c3;

    public static final int settings = 0x7f0901d8;

    public static final int sp1cont = 0x7f0901ea;

    public static final int sp2cont = 0x7f0901eb;

    public static final int speakBg = 0x7f0901ed;

    public static final int speakFirst = 0x7f0901ee;

    public static final int speakSecond = 0x7f0901ef;

    public static final int str = 0x7f090204;

    public static final int strokeRipple = 0x7f090206;

    public static final int swap = 0x7f09020a;

    public static final int text_home = 0x7f090226;

    public static final int timePicker = 0x7f090231;

    public static final int timePickerDescription = 0x7f090232;

    public static final int timePickerTitle = 0x7f090233;

    public static final int titles = 0x7f090237;

    public static final int toolbar = 0x7f090239;

    public static final int txt_app_version = 0x7f090245;

    public static final int txtshare = 0x7f090246;

    public static final int ver = 0x7f09024c;

    public static final int viewPager = 0x7f09024e;
  }

  public static final class layout {
    public static final int activity_about = 0x7f0c001c;

    public static final int activity_details = 0x7f0c001d;

    public static final int activity_items = 0x7f0c001e;

    public static final int activity_main = 0x7f0c001f;

    public static final int activity_notify = 0x7f0c0020;

    public static final int app_bar_main = 0x7f0c0022;

    public static final int content_about = 0x7f0c0025;

    public static final int content_details = 0x7f0c0026;

    public static final int content_items_activty = 0x7f0c0027;

    public static final int content_main = 0x7f0c0028;

    public static final int content_notify = 0x7f0c0029;

    public static final int fragment_category = 0x7f0c003b;

    public static final int fragment_fav = 0x7f0c003c;

    public static final int fragment_home = 0x7f0c003d;

    public static final int include_no_item = 0x7f0c003f;

    public static final int item_category = 0x7f0c0040;

    public static final int item_custom_time_pref = 0x7f0c0041;

    public static final int item_details = 0x7f0c0042;

    public static final int item_fav = 0x7f0c0043;

    public static final int item_items = 0x7f0c0044;

    public static final int item_peek = 0x7f0c0045;

    public static final int item_slider = 0x7f0c0046;

    public static final int layout_home_peek = 0x7f0c0047;

    public static final int search_suggestions_layout = 0x7f0c008e;

    public static final int settings_activity = 0x7f0c0092;
  }

  public static final class menu {
    public static final int activity_main_drawer = 0x7f0d0000;

    public static final int menu_search = 0x7f0d0001;
  }

  public static final class mipmap {
    public static final int ic_launcher = 0x7f0e0000;

    public static final int ic_launcher_background = 0x7f0e0001;

    public static final int ic_launcher_foreground = 0x7f0e0002;

    public static final int ic_launcher_round = 0x7f0e0003;
  }

  public static final class navigation {
    public static final int mobile_navigation = 0x7f0f0000;
  }

  public static final class raw {
    public static final int keep = 0x7f110001;
  }

  public static final class string {
    public static final int Admob_App_ID = 0x7f120000;

    public static final int Admob_Banner = 0x7f120001;

    public static final int Admob_interstitial = 0x7f120002;

    public static final int action_settings = 0x7f12001e;

    public static final int ads_dialog_message = 0x7f12001f;

    public static final int app_name = 0x7f120021;

    public static final int attachment_summary_off = 0x7f120023;

    public static final int attachment_summary_on = 0x7f120024;

    public static final int attachment_title = 0x7f120025;

    public static final int categories = 0x7f120028;

    public static final int chanel_id = 0x7f120029;

    public static final int channel_description = 0x7f12002a;

    public static final int channel_name = 0x7f12002b;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f120031;

    public static final int copied = 0x7f120044;

    public static final int default_web_client_id = 0x7f120047;

    public static final int tallevan_labs = 0x7f120048;

    public static final int failed_title_text = 0x7f12004e;

    public static final int firebase_database_url = 0x7f120052;

    public static final int gcm_defaultSenderId = 0x7f120053;

    public static final int google_api_key = 0x7f120054;

    public static final int google_app_id = 0x7f120055;

    public static final int google_crash_reporting_api_key = 0x7f120056;

    public static final int google_storage_bucket = 0x7f120057;

    public static final int menu_about = 0x7f12007f;

    public static final int menu_fav = 0x7f120080;

    public static final int menu_gallery = 0x7f120081;

    public static final int menu_home = 0x7f120082;

    public static final int menu_random = 0x7f120083;

    public static final int messages_header = 0x7f120084;

    public static final int nav_header_desc = 0x7f1200ae;

    public static final int nav_header_subtitle = 0x7f1200af;

    public static final int nav_header_title = 0x7f1200b0;

    public static final int navigation_drawer_close = 0x7f1200b1;

    public static final int navigation_drawer_open = 0x7f1200b2;

    public static final int no_fav_found = 0x7f1200b3;

    public static final int no_post_found = 0x7f1200b4;

    public static final int notification_hour_description = 0x7f1200b6;

    public static final int notification_hour_name = 0x7f1200b7;

    public static final int project_id = 0x7f1200c5;

    public static final int rate = 0x7f1200c6;

    public static final int reply_title = 0x7f1200c7;

    public static final int share = 0x7f1200d0;

    public static final int signature_title = 0x7f1200d1;

    public static final int sync_header = 0x7f1200d4;

    public static final int sync_title = 0x7f1200d5;

    public static final int test_string = 0x7f1200d6;

    public static final int title_activity_settings = 0x7f1200d7;

    public static final int tts_dialog_error = 0x7f1200d8;

    public static final int tts_dialog_message = 0x7f1200d9;

    public static final int view_all = 0x7f1200dc;
  }

  public static final class style {
    public static final int AppTheme = 0x7f130008;

    public static final int AppTheme_ActionBar = 0x7f130009;

    public static final int AppTheme_AppBarOverlay = 0x7f13000a;

    public static final int AppTheme_NoActionBar = 0x7f13000b;

    public static final int AppTheme_PopupOverlay = 0x7f13000c;

    public static final int AppTheme_TextAppearance_BodyLarge = 0x7f13000d;

    public static final int MySearchViewStyle = 0x7f130132;

    public static final int ShapeAppearance_App_MediumComponent = 0x7f130171;

    public static final int ThemeOverlay_App_Card = 0x7f130291;

    public static final int Theme_App_Starting = 0x7f130227;

    public static final int Widget_App_Button_OutlinedButton_IconOnly = 0x7f1302f6;

    public static final int Widget_App_Button_Tonal_IconOnly = 0x7f1302f7;

    public static final int Widget_App_CardView = 0x7f1302f8;

    public static final int circleStyle = 0x7f130455;
  }

  public static final class styleable {
    public static final int RippleBackground_rb_color = 0;

    public static final int RippleBackground_rb_duration = 1;

    public static final int RippleBackground_rb_radius = 2;

    public static final int RippleBackground_rb_rippleAmount = 3;

    public static final int RippleBackground_rb_scale = 4;

    public static final int RippleBackground_rb_strokeWidth = 5;

    public static final int RippleBackground_rb_type = 6;

    public static final int[] RippleBackground = {
      0x7f040376, 0x7f040377, 0x7f040378, 0x7f040379,
      0x7f04037a, 0x7f04037b, 0x7f04037c
    };
  }

  public static final class xml {
    public static final int backup_rules = 0x7f150000;

    public static final int data_extraction_rules = 0x7f150001;

    public static final int root_preferences = 0x7f150003;
  }
}
