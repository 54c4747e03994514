package fs.songs.guess;

/**
 * Each constant is an Android resource id that code passes wherever a view or tag id is expected.
 * The top byte 0x7f marks the app's own package, the next byte 0x07 is the type slot given to ids
 * here, and the low 16 bits are the entry index. For example, 0x7f0700ff splits into package 0x7f,
 * type 0x07 and entry 0x00ff (255), which is item_isHand.
 */
public final class R$id {

    // aapt resource value: 0x7f070000
    public static final int ALT = 0x7f070000;

    // aapt resource value: 0x7f070001
    public static final int BaseQuickAdapter_databinding_support = 0x7f070001;

    // aapt resource value: 0x7f070002
    public static final int BaseQuickAdapter_dragging_support = 0x7f070002;

    // aapt resource value: 0x7f070003
    public static final int BaseQuickAdapter_swiping_support = 0x7f070003;

    // aapt resource value: 0x7f070004
    public static final int BaseQuickAdapter_viewholder_support = 0x7f070004;

    // aapt resource value: 0x7f070005
    public static final int CTRL = 0x7f070005;

    // aapt resource value: 0x7f070006
    public static final int FUNCTION = 0x7f070006;

    // aapt resource value: 0x7f070007
    public static final int META = 0x7f070007;

    // aapt resource value: 0x7f070008
    public static final int NO_DEBUG = 0x7f070008;

    // aapt resource value: 0x7f070009
    public static final int SHIFT = 0x7f070009;

    // aapt resource value: 0x7f07000a
    public static final int SHOW_ALL = 0x7f07000a;

    // aapt resource value: 0x7f07000b
    public static final int SHOW_PATH = 0x7f07000b;

    // aapt resource value: 0x7f07000c
    public static final int SHOW_PROGRESS = 0x7f07000c;

    // aapt resource value: 0x7f07000d
    public static final int SYM = 0x7f07000d;

    // aapt resource value: 0x7f07000e
    public static final int accelerate = 0x7f07000e;

    // aapt resource value: 0x7f07000f
    public static final int accessibility_action_clickable_span = 0x7f07000f;

    // aapt resource value: 0x7f070010
    public static final int accessibility_custom_action_0 = 0x7f070010;

    // aapt resource value: 0x7f070011
    public static final int accessibility_custom_action_1 = 0x7f070011;

    // aapt resource value: 0x7f070012
    public static final int accessibility_custom_action_10 = 0x7f070012;

    // aapt resource value: 0x7f070013
    public static final int accessibility_custom_action_11 = 0x7f070013;

    // aapt resource value: 0x7f070014
    public static final int accessibility_custom_action_12 = 0x7f070014;

    // aapt resource value: 0x7f070015
    public static final int accessibility_custom_action_13 = 0x7f070015;

    // aapt resource value: 0x7f070016
    public static final int accessibility_custom_action_14 = 0x7f070016;

    // aapt resource value: 0x7f070017
    public static final int accessibility_custom_action_15 = 0x7f070017;

    // aapt resource value: 0x7f070018
    public static final int accessibility_custom_action_16 = 0x7f070018;

    // aapt resource value: 0x7f070019
    public static final int accessibility_custom_action_17 = 0x7f070019;

    // aapt resource value: 0x7f07001a
    public static final int accessibility_custom_action_18 = 0x7f07001a;

    // aapt resource value: 0x7f07001b
    public static final int accessibility_custom_action_19 = 0x7f07001b;

    // aapt resource value: 0x7f07001c
    public static final int accessibility_custom_action_2 = 0x7f07001c;

    // aapt resource value: 0x7f07001d
    public static final int accessibility_custom_action_20 = 0x7f07001d;

    // aapt resource value: 0x7f07001e
    public static final int accessibility_custom_action_21 = 0x7f07001e;

    // aapt resource value: 0x7f07001f
    public static final int accessibility_custom_action_22 = 0x7f07001f;

    // aapt resource value: 0x7f070020
    public static final int accessibility_custom_action_23 = 0x7f070020;

    // aapt resource value: 0x7f070021
    public static final int accessibility_custom_action_24 = 0x7f070021;

    // aapt resource value: 0x7f070022
    public static final int accessibility_custom_action_25 = 0x7f070022;

    // aapt resource value: 0x7f070023
    public static final int accessibility_custom_action_26 = 0x7f070023;

    // aapt resource value: 0x7f070024
    public static final int accessibility_custom_action_27 = 0x7f070024;

    // aapt resource value: 0x7f070025
    public static final int accessibility_custom_action_28 = 0x7f070025;

    // aapt resource value: 0x7f070026
    public static final int accessibility_custom_action_29 = 0x7f070026;

    // aapt resource value: 0x7f070027
    public static final int accessibility_custom_action_3 = 0x7f070027;

    // aapt resource value: 0x7f070028
    public static final int accessibility_custom_action_30 = 0x7f070028;

    // aapt resource value: 0x7f070029
    public static final int accessibility_custom_action_31 = 0x7f070029;

    // aapt resource value: 0x7f07002a
    public static final int accessibility_custom_action_4 = 0x7f07002a;

    // aapt resource value: 0x7f07002b
    public static final int accessibility_custom_action_5 = 0x7f07002b;

    // aapt resource value: 0x7f07002c
    public static final int accessibility_custom_action_6 = 0x7f07002c;

    // aapt resource value: 0x7f07002d
    public static final int accessibility_custom_action_7 = 0x7f07002d;

    // aapt resource value: 0x7f07002e
    public static final int accessibility_custom_action_8 = 0x7f07002e;

    // aapt resource value: 0x7f07002f
    public static final int accessibility_custom_action_9 = 0x7f07002f;

    // aapt resource value: 0x7f070030
    public static final int action_bar = 0x7f070030;

    // aapt resource value: 0x7f070031
    public static final int action_bar_activity_content = 0x7f070031;

    // aapt resource value: 0x7f070032
    public static final int action_bar_container = 0x7f070032;

    // aapt resource value: 0x7f070033
    public static final int action_bar_root = 0x7f070033;

    // aapt resource value: 0x7f070034
    public static final int action_bar_spinner = 0x7f070034;

    // aapt resource value: 0x7f070035
    public static final int action_bar_subtitle = 0x7f070035;

    // aapt resource value: 0x7f070036
    public static final int action_bar_title = 0x7f070036;

    // aapt resource value: 0x7f070037
    public static final int action_container = 0x7f070037;

    // aapt resource value: 0x7f070038
    public static final int action_context_bar = 0x7f070038;

    // aapt resource value: 0x7f070039
    public static final int action_divider = 0x7f070039;

    // aapt resource value: 0x7f07003a
    public static final int action_image = 0x7f07003a;

    // aapt resource value: 0x7f07003b
    public static final int action_menu_divider = 0x7f07003b;

    // aapt resource value: 0x7f07003c
    public static final int action_menu_presenter = 0x7f07003c;

    // aapt resource value: 0x7f07003d
    public static final int action_mode_bar = 0x7f07003d;

    // aapt resource value: 0x7f07003e
    public static final int action_mode_bar_stub = 0x7f07003e;

    // aapt resource value: 0x7f07003f
    public static final int action_mode_close_button = 0x7f07003f;

    // aapt resource value: 0x7f070040
    public static final int action_text = 0x7f070040;

    // aapt resource value: 0x7f070041
    public static final int actions = 0x7f070041;

    // aapt resource value: 0x7f070042
    public static final int activity_chooser_view_content = 0x7f070042;

    // aapt resource value: 0x7f070043
    public static final int add = 0x7f070043;

    // aapt resource value: 0x7f070044
    public static final int alertTitle = 0x7f070044;

    // aapt resource value: 0x7f070045
    public static final int aligned = 0x7f070045;

    // aapt resource value: 0x7f070046
    public static final int always = 0x7f070046;

    // aapt resource value: 0x7f070047
    public static final int anchor_bottom = 0x7f070047;

    // aapt resource value: 0x7f070048
    public static final int anchor_top = 0x7f070048;

    // aapt resource value: 0x7f070049
    public static final int animateToEnd = 0x7f070049;

    // aapt resource value: 0x7f07004a
    public static final int animateToStart = 0x7f07004a;

    // aapt resource value: 0x7f07004b
    public static final int arrow_down = 0x7f07004b;

    // aapt resource value: 0x7f07004c
    public static final int arrow_up = 0x7f07004c;

    // aapt resource value: 0x7f07004d
    public static final int asConfigured = 0x7f07004d;

    // aapt resource value: 0x7f07004e
    public static final int async = 0x7f07004e;

    // aapt resource value: 0x7f07004f
    public static final int auto = 0x7f07004f;

    // aapt resource value: 0x7f070050
    public static final int autoComplete = 0x7f070050;

    // aapt resource value: 0x7f070051
    public static final int autoCompleteToEnd = 0x7f070051;

    // aapt resource value: 0x7f070052
    public static final int autoCompleteToStart = 0x7f070052;

    // aapt resource value: 0x7f070053
    public static final int automatic = 0x7f070053;

    // aapt resource value: 0x7f070054
    public static final int back = 0x7f070054;

    // aapt resource value: 0x7f070055
    public static final int background = 0x7f070055;

    // aapt resource value: 0x7f070056
    public static final int barrier = 0x7f070056;

    // aapt resource value: 0x7f070057
    public static final int baseline = 0x7f070057;

    // aapt resource value: 0x7f070058
    public static final int beginOnFirstDraw = 0x7f070058;

    // aapt resource value: 0x7f070059
    public static final int beginning = 0x7f070059;

    // aapt resource value: 0x7f07005a
    public static final int blocking = 0x7f07005a;

    // aapt resource value: 0x7f07005b
    public static final int bottom = 0x7f07005b;

    // aapt resource value: 0x7f07005c
    public static final int bottomLine = 0x7f07005c;

    // aapt resource value: 0x7f07005d
    public static final int bottom_dialog_list_item_img = 0x7f07005d;

    // aapt resource value: 0x7f07005e
    public static final int bottom_dialog_list_item_mark = 0x7f07005e;

    // aapt resource value: 0x7f07005f
    public static final int bottom_dialog_list_item_mark_view_stub = 0x7f07005f;

    // aapt resource value: 0x7f070060
    public static final int bottom_dialog_list_item_point = 0x7f070060;

    // aapt resource value: 0x7f070061
    public static final int bottom_dialog_list_item_title = 0x7f070061;

    // aapt resource value: 0x7f070062
    public static final int bottom_line = 0x7f070062;

    // aapt resource value: 0x7f070063
    public static final int bottom_sheet_button_container = 0x7f070063;

    // aapt resource value: 0x7f070064
    public static final int bottom_sheet_close_button = 0x7f070064;

    // aapt resource value: 0x7f070065
    public static final int bottom_sheet_first_linear_layout = 0x7f070065;

    // aapt resource value: 0x7f070066
    public static final int bottom_sheet_second_linear_layout = 0x7f070066;

    // aapt resource value: 0x7f070067
    public static final int bounce = 0x7f070067;

    // aapt resource value: 0x7f070068
    public static final int box = 0x7f070068;

    // aapt resource value: 0x7f070069
    public static final int btnCheck = 0x7f070069;

    // aapt resource value: 0x7f07006a
    public static final int btnOk = 0x7f07006a;

    // aapt resource value: 0x7f07006b
    public static final int btn_cancel = 0x7f07006b;

    // aapt resource value: 0x7f07006c
    public static final int btn_commit = 0x7f07006c;

    // aapt resource value: 0x7f07006d
    public static final int buttonPanel = 0x7f07006d;

    // aapt resource value: 0x7f07006e
    public static final int cache_measures = 0x7f07006e;

    // aapt resource value: 0x7f07006f
    public static final int cameraView = 0x7f07006f;

    // aapt resource value: 0x7f070070
    public static final int cancel_tv = 0x7f070070;

    // aapt resource value: 0x7f070071
    public static final int capture_layout = 0x7f070071;

    // aapt resource value: 0x7f070072
    public static final int cb_original = 0x7f070072;

    // aapt resource value: 0x7f070073
    public static final int center = 0x7f070073;

    // aapt resource value: 0x7f070074
    public static final int centerCrop = 0x7f070074;

    // aapt resource value: 0x7f070075
    public static final int centerInside = 0x7f070075;

    // aapt resource value: 0x7f070076
    public static final int center_horizontal = 0x7f070076;

    // aapt resource value: 0x7f070077
    public static final int center_vertical = 0x7f070077;

    // aapt resource value: 0x7f070078
    public static final int chain = 0x7f070078;

    // aapt resource value: 0x7f070079
    public static final int chains = 0x7f070079;

    // aapt resource value: 0x7f07007a
    public static final int check = 0x7f07007a;

    // aapt resource value: 0x7f07007b
    public static final int checkbox = 0x7f07007b;

    // aapt resource value: 0x7f07007c
    public static final int checked = 0x7f07007c;

    // aapt resource value: 0x7f07007d
    public static final int chevron = 0x7f07007d;

    // aapt resource value: 0x7f07007e
    public static final int chronometer = 0x7f07007e;

    // aapt resource value: 0x7f07007f
    public static final int collapseActionView = 0x7f07007f;

    // aapt resource value: 0x7f070080
    public static final int confirm_tv = 0x7f070080;

    // aapt resource value: 0x7f070081
    public static final int container = 0x7f070081;

    // aapt resource value: 0x7f070082
    public static final int content = 0x7f070082;

    // aapt resource value: 0x7f070083
    public static final int contentPanel = 0x7f070083;

    // aapt resource value: 0x7f070084
    public static final int contentWrap = 0x7f070084;

    // aapt resource value: 0x7f070085
    public static final int controls_shadow = 0x7f070085;

    // aapt resource value: 0x7f070086
    public static final int controls_wrapper = 0x7f070086;

    // aapt resource value: 0x7f070087
    public static final int cos = 0x7f070087;

    // aapt resource value: 0x7f070088
    public static final int custom = 0x7f070088;

    // aapt resource value: 0x7f070089
    public static final int customPanel = 0x7f070089;

    // aapt resource value: 0x7f07008a
    public static final int dash_line = 0x7f07008a;

    // aapt resource value: 0x7f07008b
    public static final int dataBinding = 0x7f07008b;

    // aapt resource value: 0x7f07008c
    public static final int decelerate = 0x7f07008c;

    // aapt resource value: 0x7f07008d
    public static final int decelerateAndComplete = 0x7f07008d;

    // aapt resource value: 0x7f07008e
    public static final int decor_content_parent = 0x7f07008e;

    // aapt resource value: 0x7f07008f
    public static final int default_activity_button = 0x7f07008f;

    // aapt resource value: 0x7f070090
    public static final int deltaRelative = 0x7f070090;

    // aapt resource value: 0x7f070091
    public static final int dependency_ordering = 0x7f070091;

    // aapt resource value: 0x7f070092
    public static final int details_label = 0x7f070092;

    // aapt resource value: 0x7f070093
    public static final int dialog = 0x7f070093;

    // aapt resource value: 0x7f070094
    public static final int dialog_button = 0x7f070094;

    // aapt resource value: 0x7f070095
    public static final int dialog_button_layout = 0x7f070095;

    // aapt resource value: 0x7f070096
    public static final int dialog_music_button_text = 0x7f070096;

    // aapt resource value: 0x7f070097
    public static final int dialog_music_error = 0x7f070097;

    // aapt resource value: 0x7f070098
    public static final int dialog_music_error_img = 0x7f070098;

    // aapt resource value: 0x7f070099
    public static final int dialog_music_error_layout = 0x7f070099;

    // aapt resource value: 0x7f07009a
    public static final int dialog_music_error_term = 0x7f07009a;

    // aapt resource value: 0x7f07009b
    public static final int dialog_music_error_term_layout = 0x7f07009b;

    // aapt resource value: 0x7f07009c
    public static final int dialog_music_next = 0x7f07009c;

    // aapt resource value: 0x7f07009d
    public static final int dialog_music_right = 0x7f07009d;

    // aapt resource value: 0x7f07009e
    public static final int dialog_music_right_layout = 0x7f07009e;

    // aapt resource value: 0x7f07009f
    public static final int dialog_music_right_term_layout = 0x7f07009f;

    // aapt resource value: 0x7f0700a0
    public static final int dialog_music_term = 0x7f0700a0;

    // aapt resource value: 0x7f0700a1
    public static final int dialog_music_term_text = 0x7f0700a1;

    // aapt resource value: 0x7f0700a2
    public static final int dialog_progress = 0x7f0700a2;

    // aapt resource value: 0x7f0700a3
    public static final int dialog_webView = 0x7f0700a3;

    // aapt resource value: 0x7f0700a4
    public static final int dialog_wrapper = 0x7f0700a4;

    // aapt resource value: 0x7f0700a5
    public static final int dimensions = 0x7f0700a5;

    // aapt resource value: 0x7f0700a6
    public static final int direct = 0x7f0700a6;

    // aapt resource value: 0x7f0700a7
    public static final int disableHome = 0x7f0700a7;

    // aapt resource value: 0x7f0700a8
    public static final int disablePostScroll = 0x7f0700a8;

    // aapt resource value: 0x7f0700a9
    public static final int disableScroll = 0x7f0700a9;

    // aapt resource value: 0x7f0700aa
    public static final int disposable = 0x7f0700aa;

    // aapt resource value: 0x7f0700ab
    public static final int dragDown = 0x7f0700ab;

    // aapt resource value: 0x7f0700ac
    public static final int dragEnd = 0x7f0700ac;

    // aapt resource value: 0x7f0700ad
    public static final int dragLeft = 0x7f0700ad;

    // aapt resource value: 0x7f0700ae
    public static final int dragRight = 0x7f0700ae;

    // aapt resource value: 0x7f0700af
    public static final int dragStart = 0x7f0700af;

    // aapt resource value: 0x7f0700b0
    public static final int dragUp = 0x7f0700b0;

    // aapt resource value: 0x7f0700b1
    public static final int easeIn = 0x7f0700b1;

    // aapt resource value: 0x7f0700b2
    public static final int easeInOut = 0x7f0700b2;

    // aapt resource value: 0x7f0700b3
    public static final int easeOut = 0x7f0700b3;

    // aapt resource value: 0x7f0700b4
    public static final int edit_query = 0x7f0700b4;

    // aapt resource value: 0x7f0700b5
    public static final int edit_text_view = 0x7f0700b5;

    // aapt resource value: 0x7f0700b6
    public static final int empty_view_button = 0x7f0700b6;

    // aapt resource value: 0x7f0700b7
    public static final int empty_view_detail = 0x7f0700b7;

    // aapt resource value: 0x7f0700b8
    public static final int empty_view_loading = 0x7f0700b8;

    // aapt resource value: 0x7f0700b9
    public static final int empty_view_title = 0x7f0700b9;

    // aapt resource value: 0x7f0700ba
    public static final int end = 0x7f0700ba;

    // aapt resource value: 0x7f0700bb
    public static final int expand_activities_button = 0x7f0700bb;

    // aapt resource value: 0x7f0700bc
    public static final int expanded_menu = 0x7f0700bc;

    // aapt resource value: 0x7f0700bd
    public static final int fill_vertical = 0x7f0700bd;

    // aapt resource value: 0x7f0700be
    public static final int first_image = 0x7f0700be;

    // aapt resource value: 0x7f0700bf
    public static final int fixed = 0x7f0700bf;

    // aapt resource value: 0x7f0700c0
    public static final int flip = 0x7f0700c0;

    // aapt resource value: 0x7f0700c1
    public static final int folder_list = 0x7f0700c1;

    // aapt resource value: 0x7f0700c2
    public static final int forever = 0x7f0700c2;

    // aapt resource value: 0x7f0700c3
    public static final int front = 0x7f0700c3;

    // aapt resource value: 0x7f0700c4
    public static final int ghost_view = 0x7f0700c4;

    // aapt resource value: 0x7f0700c5
    public static final int ghost_view_holder = 0x7f0700c5;

    // aapt resource value: 0x7f0700c6
    public static final int glide_custom_view_target_tag = 0x7f0700c6;

    // aapt resource value: 0x7f0700c7
    public static final int gone = 0x7f0700c7;

    // aapt resource value: 0x7f0700c8
    public static final int graph = 0x7f0700c8;

    // aapt resource value: 0x7f0700c9
    public static final int graph_wrap = 0x7f0700c9;

    // aapt resource value: 0x7f0700ca
    public static final int grid_item_image = 0x7f0700ca;

    // aapt resource value: 0x7f0700cb
    public static final int grid_item_subscript = 0x7f0700cb;

    // aapt resource value: 0x7f0700cc
    public static final int grid_item_title = 0x7f0700cc;

    // aapt resource value: 0x7f0700cd
    public static final int group_divider = 0x7f0700cd;

    // aapt resource value: 0x7f0700ce
    public static final int group_list_item_accessoryView = 0x7f0700ce;

    // aapt resource value: 0x7f0700cf
    public static final int group_list_item_detailTextView = 0x7f0700cf;

    // aapt resource value: 0x7f0700d0
    public static final int group_list_item_imageView = 0x7f0700d0;

    // aapt resource value: 0x7f0700d1
    public static final int group_list_item_space = 0x7f0700d1;

    // aapt resource value: 0x7f0700d2
    public static final int group_list_item_textContainer = 0x7f0700d2;

    // aapt resource value: 0x7f0700d3
    public static final int group_list_item_textView = 0x7f0700d3;

    // aapt resource value: 0x7f0700d4
    public static final int group_list_item_tips_dot = 0x7f0700d4;

    // aapt resource value: 0x7f0700d5
    public static final int group_list_item_tips_new = 0x7f0700d5;

    // aapt resource value: 0x7f0700d6
    public static final int group_list_section_header_textView = 0x7f0700d6;

    // aapt resource value: 0x7f0700d7
    public static final int grouping = 0x7f0700d7;

    // aapt resource value: 0x7f0700d8
    public static final int groups = 0x7f0700d8;

    // aapt resource value: 0x7f0700d9
    public static final int hardware = 0x7f0700d9;

    // aapt resource value: 0x7f0700da
    public static final int home = 0x7f0700da;

    // aapt resource value: 0x7f0700db
    public static final int homeAsUp = 0x7f0700db;

    // aapt resource value: 0x7f0700dc
    public static final int honorRequest = 0x7f0700dc;

    // aapt resource value: 0x7f0700dd
    public static final int horizontal = 0x7f0700dd;

    // aapt resource value: 0x7f0700de
    public static final int ib_delete = 0x7f0700de;

    // aapt resource value: 0x7f0700df
    public static final int icon = 0x7f0700df;

    // aapt resource value: 0x7f0700e0
    public static final int icon_group = 0x7f0700e0;

    // aapt resource value: 0x7f0700e1
    public static final int id_recycler = 0x7f0700e1;

    // aapt resource value: 0x7f0700e2
    public static final int ifRoom = 0x7f0700e2;

    // aapt resource value: 0x7f0700e3
    public static final int ignore = 0x7f0700e3;

    // aapt resource value: 0x7f0700e4
    public static final int ignoreRequest = 0x7f0700e4;

    // aapt resource value: 0x7f0700e5
    public static final int image = 0x7f0700e5;

    // aapt resource value: 0x7f0700e6
    public static final int image_flash = 0x7f0700e6;

    // aapt resource value: 0x7f0700e7
    public static final int image_preview = 0x7f0700e7;

    // aapt resource value: 0x7f0700e8
    public static final int image_switch = 0x7f0700e8;

    // aapt resource value: 0x7f0700e9
    public static final int image_view_crop = 0x7f0700e9;

    // aapt resource value: 0x7f0700ea
    public static final int image_view_logo = 0x7f0700ea;

    // aapt resource value: 0x7f0700eb
    public static final int image_view_state_aspect_ratio = 0x7f0700eb;

    // aapt resource value: 0x7f0700ec
    public static final int image_view_state_rotate = 0x7f0700ec;

    // aapt resource value: 0x7f0700ed
    public static final int image_view_state_scale = 0x7f0700ed;

    // aapt resource value: 0x7f0700ee
    public static final int incompressible = 0x7f0700ee;

    // aapt resource value: 0x7f0700ef
    public static final int info = 0x7f0700ef;

    // aapt resource value: 0x7f0700f0
    public static final int info_back = 0x7f0700f0;

    // aapt resource value: 0x7f0700f1
    public static final int info_bindwx = 0x7f0700f1;

    // aapt resource value: 0x7f0700f2
    public static final int info_call = 0x7f0700f2;

    // aapt resource value: 0x7f0700f3
    public static final int info_cancel = 0x7f0700f3;

    // aapt resource value: 0x7f0700f4
    public static final int info_exit = 0x7f0700f4;

    // aapt resource value: 0x7f0700f5
    public static final int info_head = 0x7f0700f5;

    // aapt resource value: 0x7f0700f6
    public static final int info_help = 0x7f0700f6;

    // aapt resource value: 0x7f0700f7
    public static final int info_icon = 0x7f0700f7;

    // aapt resource value: 0x7f0700f8
    public static final int info_phone = 0x7f0700f8;

    // aapt resource value: 0x7f0700f9
    public static final int info_privacy = 0x7f0700f9;

    // aapt resource value: 0x7f0700fa
    public static final int info_updateName = 0x7f0700fa;

    // aapt resource value: 0x7f0700fb
    public static final int info_user = 0x7f0700fb;

    // aapt resource value: 0x7f0700fc
    public static final int invisible = 0x7f0700fc;

    // aapt resource value: 0x7f0700fd
    public static final int italic = 0x7f0700fd;

    // aapt resource value: 0x7f0700fe
    public static final int item_answer = 0x7f0700fe;

    // aapt resource value: 0x7f0700ff
    public static final int item_isHand = 0x7f0700ff;

    // aapt resource value: 0x7f070100
    public static final int item_touch_helper_previous_elevation = 0x7f070100;

    // aapt resource value: 0x7f070101
    public static final int ivArrow = 0x7f070101;

    // aapt resource value: 0x7f070102
    public static final int ivImage = 0x7f070102;

    // aapt resource value: 0x7f070103
    public static final int ivPicture = 0x7f070103;

    // aapt resource value: 0x7f070104
    public static final int ivPlay = 0x7f070104;

    // aapt resource value: 0x7f070105
    public static final int iv_app_icon = 0x7f070105;

    // aapt resource value: 0x7f070106
    public static final int iv_detail_back = 0x7f070106;

    // aapt resource value: 0x7f070107
    public static final int iv_dot = 0x7f070107;

    // aapt resource value: 0x7f070108
    public static final int iv_photo = 0x7f070108;

    // aapt resource value: 0x7f070109
    public static final int iv_play = 0x7f070109;

    // aapt resource value: 0x7f07010a
    public static final int iv_privacy_back = 0x7f07010a;

    // aapt resource value: 0x7f07010b
    public static final int iv_video = 0x7f07010b;

    // aapt resource value: 0x7f07010c
    public static final int jumpToEnd = 0x7f07010c;

    // aapt resource value: 0x7f07010d
    public static final int jumpToStart = 0x7f07010d;

    // aapt resource value: 0x7f07010e
    public static final int label = 0x7f07010e;

    // aapt resource value: 0x7f07010f
    public static final int layout = 0x7f07010f;

    // aapt resource value: 0x7f070110
    public static final int layout_aspect_ratio = 0x7f070110;

    // aapt resource value: 0x7f070111
    public static final int layout_rotate_wheel = 0x7f070111;

    // aapt resource value: 0x7f070112
    public static final int layout_scale_wheel = 0x7f070112;

    // aapt resource value: 0x7f070113
    public static final int left = 0x7f070113;

    // aapt resource value: 0x7f070114
    public static final int left_back = 0x7f070114;

    // aapt resource value: 0x7f070115
    public static final int left_center = 0x7f070115;

    // aapt resource value: 0x7f070116
    public static final int line = 0x7f070116;

    // aapt resource value: 0x7f070117
    public static final int line1 = 0x7f070117;

    // aapt resource value: 0x7f070118
    public static final int line3 = 0x7f070118;

    // aapt resource value: 0x7f070119
    public static final int linear = 0x7f070119;

    // aapt resource value: 0x7f07011a
    public static final int listMode = 0x7f07011a;

    // aapt resource value: 0x7f07011b
    public static final int list_item = 0x7f07011b;

    // aapt resource value: 0x7f07011c
    public static final int listview = 0x7f07011c;

    // aapt resource value: 0x7f07011d
    public static final int ll_download = 0x7f07011d;

    // aapt resource value: 0x7f07011e
    public static final int load_more_load_complete_view = 0x7f07011e;

    // aapt resource value: 0x7f07011f
    public static final int load_more_load_end_view = 0x7f07011f;

    // aapt resource value: 0x7f070120
    public static final int load_more_load_fail_view = 0x7f070120;

    // aapt resource value: 0x7f070121
    public static final int load_more_loading_view = 0x7f070121;

    // aapt resource value: 0x7f070122
    public static final int loading = 0x7f070122;

    // aapt resource value: 0x7f070123
    public static final int loading_progress = 0x7f070123;

    // aapt resource value: 0x7f070124
    public static final int loading_text = 0x7f070124;

    // aapt resource value: 0x7f070125
    public static final int longImg = 0x7f070125;

    // aapt resource value: 0x7f070126
    public static final int lottie_layer_name = 0x7f070126;

    // aapt resource value: 0x7f070127
    public static final int main_tabLayout = 0x7f070127;

    // aapt resource value: 0x7f070128
    public static final int main_viewpager = 0x7f070128;

    // aapt resource value: 0x7f070129
    public static final int me_draw = 0x7f070129;

    // aapt resource value: 0x7f07012a
    public static final int me_gold = 0x7f07012a;

    // aapt resource value: 0x7f07012b
    public static final int me_gold_layout = 0x7f07012b;

    // aapt resource value: 0x7f07012c
    public static final int me_history = 0x7f07012c;

    // aapt resource value: 0x7f07012d
    public static final int me_info = 0x7f07012d;

    // aapt resource value: 0x7f07012e
    public static final int me_layout = 0x7f07012e;

    // aapt resource value: 0x7f07012f
    public static final int me_money = 0x7f07012f;

    // aapt resource value: 0x7f070130
    public static final int me_money_layout = 0x7f070130;

    // aapt resource value: 0x7f070131
    public static final int me_seekBar = 0x7f070131;

    // aapt resource value: 0x7f070132
    public static final int me_term = 0x7f070132;

    // aapt resource value: 0x7f070133
    public static final int me_text_1 = 0x7f070133;

    // aapt resource value: 0x7f070134
    public static final int me_text_2 = 0x7f070134;

    // aapt resource value: 0x7f070135
    public static final int me_trans = 0x7f070135;

    // aapt resource value: 0x7f070136
    public static final int me_userIcon = 0x7f070136;

    // aapt resource value: 0x7f070137
    public static final int me_userName = 0x7f070137;

    // aapt resource value: 0x7f070138
    public static final int me_withdrawal = 0x7f070138;

    // aapt resource value: 0x7f070139
    public static final int menu_crop = 0x7f070139;

    // aapt resource value: 0x7f07013a
    public static final int menu_loader = 0x7f07013a;

    // aapt resource value: 0x7f07013b
    public static final int message = 0x7f07013b;

    // aapt resource value: 0x7f07013c
    public static final int message_tv = 0x7f07013c;

    // aapt resource value: 0x7f07013d
    public static final int middle = 0x7f07013d;

    // aapt resource value: 0x7f07013e
    public static final int mini_content_protection = 0x7f07013e;

    // aapt resource value: 0x7f07013f
    public static final int mixed = 0x7f07013f;

    // aapt resource value: 0x7f070140
    public static final int motion_base = 0x7f070140;

    // aapt resource value: 0x7f070141
    public static final int multiply = 0x7f070141;

    // aapt resource value: 0x7f070142
    public static final int musicSeekBar = 0x7f070142;

    // aapt resource value: 0x7f070143
    public static final int music_coin = 0x7f070143;

    // aapt resource value: 0x7f070144
    public static final int music_gold = 0x7f070144;

    // aapt resource value: 0x7f070145
    public static final int music_gold_layout = 0x7f070145;

    // aapt resource value: 0x7f070146
    public static final int music_lottie = 0x7f070146;

    // aapt resource value: 0x7f070147
    public static final int music_lottie_coin = 0x7f070147;

    // aapt resource value: 0x7f070148
    public static final int music_money = 0x7f070148;

    // aapt resource value: 0x7f070149
    public static final int music_money_layout = 0x7f070149;

    // aapt resource value: 0x7f07014a
    public static final int music_recycler = 0x7f07014a;

    // aapt resource value: 0x7f07014b
    public static final int music_relative = 0x7f07014b;

    // aapt resource value: 0x7f07014c
    public static final int music_seekBar = 0x7f07014c;

    // aapt resource value: 0x7f07014d
    public static final int music_text = 0x7f07014d;

    // aapt resource value: 0x7f07014e
    public static final int music_text_layout = 0x7f07014e;

    // aapt resource value: 0x7f07014f
    public static final int never = 0x7f07014f;

    // aapt resource value: 0x7f070150
    public static final int none = 0x7f070150;

    // aapt resource value: 0x7f070151
    public static final int normal = 0x7f070151;

    // aapt resource value: 0x7f070152
    public static final int notification_background = 0x7f070152;

    // aapt resource value: 0x7f070153
    public static final int notification_main_column = 0x7f070153;

    // aapt resource value: 0x7f070154
    public static final int notification_main_column_container = 0x7f070154;

    // aapt resource value: 0x7f070155
    public static final int off = 0x7f070155;

    // aapt resource value: 0x7f070156
    public static final int on = 0x7f070156;

    // aapt resource value: 0x7f070157
    public static final int onAttachStateChangeListener = 0x7f070157;

    // aapt resource value: 0x7f070158
    public static final int onDateChanged = 0x7f070158;

    // aapt resource value: 0x7f070159
    public static final int packed = 0x7f070159;

    // aapt resource value: 0x7f07015a
    public static final int parallax = 0x7f07015a;

    // aapt resource value: 0x7f07015b
    public static final int parent = 0x7f07015b;

    // aapt resource value: 0x7f07015c
    public static final int parentPanel = 0x7f07015c;

    // aapt resource value: 0x7f07015d
    public static final int parentRelative = 0x7f07015d;

    // aapt resource value: 0x7f07015e
    public static final int parent_matrix = 0x7f07015e;

    // aapt resource value: 0x7f07015f
    public static final int path = 0x7f07015f;

    // aapt resource value: 0x7f070160
    public static final int pathRelative = 0x7f070160;

    // aapt resource value: 0x7f070161
    public static final int percent = 0x7f070161;

    // aapt resource value: 0x7f070162
    public static final int permission_list = 0x7f070162;

    // aapt resource value: 0x7f070163
    public static final int phone_login = 0x7f070163;

    // aapt resource value: 0x7f070164
    public static final int phone_login_Back = 0x7f070164;

    // aapt resource value: 0x7f070165
    public static final int phone_login_codeView = 0x7f070165;

    // aapt resource value: 0x7f070166
    public static final int phone_login_sendTo = 0x7f070166;

    // aapt resource value: 0x7f070167
    public static final int phone_login_tele = 0x7f070167;

    // aapt resource value: 0x7f070168
    public static final int pictureLeftBack = 0x7f070168;

    // aapt resource value: 0x7f070169
    public static final int picture_id_preview = 0x7f070169;

    // aapt resource value: 0x7f07016a
    public static final int picture_recycler = 0x7f07016a;

    // aapt resource value: 0x7f07016b
    public static final int picture_right = 0x7f07016b;

    // aapt resource value: 0x7f07016c
    public static final int picture_send = 0x7f07016c;

    // aapt resource value: 0x7f07016d
    public static final int picture_title = 0x7f07016d;

    // aapt resource value: 0x7f07016e
    public static final int picture_tvMediaNum = 0x7f07016e;

    // aapt resource value: 0x7f07016f
    public static final int picture_tv_cancel = 0x7f07016f;

    // aapt resource value: 0x7f070170
    public static final int picture_tv_ok = 0x7f070170;

    // aapt resource value: 0x7f070171
    public static final int picture_tv_photo = 0x7f070171;

    // aapt resource value: 0x7f070172
    public static final int picture_tv_video = 0x7f070172;

    // aapt resource value: 0x7f070173
    public static final int pin = 0x7f070173;

    // aapt resource value: 0x7f070174
    public static final int position = 0x7f070174;

    // aapt resource value: 0x7f070175
    public static final int postLayout = 0x7f070175;

    // aapt resource value: 0x7f070176
    public static final int preview_image = 0x7f070176;

    // aapt resource value: 0x7f070177
    public static final int preview_pager = 0x7f070177;

    // aapt resource value: 0x7f070178
    public static final int privacy_progress = 0x7f070178;

    // aapt resource value: 0x7f070179
    public static final int privacy_webView = 0x7f070179;

    // aapt resource value: 0x7f07017a
    public static final int privacy_webview = 0x7f07017a;

    // aapt resource value: 0x7f07017b
    public static final int progress_circular = 0x7f07017b;

    // aapt resource value: 0x7f07017c
    public static final int progress_horizontal = 0x7f07017c;

    // aapt resource value: 0x7f07017d
    public static final int qmui_dialog_edit_input = 0x7f07017d;

    // aapt resource value: 0x7f07017e
    public static final int qmui_dialog_edit_right_icon = 0x7f07017e;

    // aapt resource value: 0x7f07017f
    public static final int qmui_tab_segment_item_id = 0x7f07017f;

    // aapt resource value: 0x7f070180
    public static final int qmui_topbar_item_left_back = 0x7f070180;

    // aapt resource value: 0x7f070181
    public static final int qmui_view_can_not_cache_tag = 0x7f070181;

    // aapt resource value: 0x7f070182
    public static final int qmui_view_offset_helper = 0x7f070182;

    // aapt resource value: 0x7f070183
    public static final int radio = 0x7f070183;

    // aapt resource value: 0x7f070184
    public static final int ratio = 0x7f070184;

    // aapt resource value: 0x7f070185
    public static final int rectangles = 0x7f070185;

    // aapt resource value: 0x7f070186
    public static final int request_back = 0x7f070186;

    // aapt resource value: 0x7f070187
    public static final int request_img = 0x7f070187;

    // aapt resource value: 0x7f070188
    public static final int request_know = 0x7f070188;

    // aapt resource value: 0x7f070189
    public static final int request_text1 = 0x7f070189;

    // aapt resource value: 0x7f07018a
    public static final int request_text2 = 0x7f07018a;

    // aapt resource value: 0x7f07018b
    public static final int restart = 0x7f07018b;

    // aapt resource value: 0x7f07018c
    public static final int reverse = 0x7f07018c;

    // aapt resource value: 0x7f07018d
    public static final int reverseSawtooth = 0x7f07018d;

    // aapt resource value: 0x7f07018e
    public static final int right = 0x7f07018e;

    // aapt resource value: 0x7f07018f
    public static final int right_icon = 0x7f07018f;

    // aapt resource value: 0x7f070190
    public static final int right_side = 0x7f070190;

    // aapt resource value: 0x7f070191
    public static final int rlAlbum = 0x7f070191;

    // aapt resource value: 0x7f070192
    public static final int rlSeekBar = 0x7f070192;

    // aapt resource value: 0x7f070193
    public static final int rl_bottom = 0x7f070193;

    // aapt resource value: 0x7f070194
    public static final int rootView = 0x7f070194;

    // aapt resource value: 0x7f070195
    public static final int rootViewBg = 0x7f070195;

    // aapt resource value: 0x7f070196
    public static final int rotate_scroll_wheel = 0x7f070196;

    // aapt resource value: 0x7f070197
    public static final int rv_gallery = 0x7f070197;

    // aapt resource value: 0x7f070198
    public static final int save_non_transition_alpha = 0x7f070198;

    // aapt resource value: 0x7f070199
    public static final int save_overlay_view = 0x7f070199;

    // aapt resource value: 0x7f07019a
    public static final int sawtooth = 0x7f07019a;

    // aapt resource value: 0x7f07019b
    public static final int scale_scroll_wheel = 0x7f07019b;

    // aapt resource value: 0x7f07019c
    public static final int screen = 0x7f07019c;

    // aapt resource value: 0x7f07019d
    public static final int scrollIndicatorDown = 0x7f07019d;

    // aapt resource value: 0x7f07019e
    public static final int scrollIndicatorUp = 0x7f07019e;

    // aapt resource value: 0x7f07019f
    public static final int scrollView = 0x7f07019f;

    // aapt resource value: 0x7f0701a0
    public static final int scrollable = 0x7f0701a0;

    // aapt resource value: 0x7f0701a1
    public static final int search_badge = 0x7f0701a1;

    // aapt resource value: 0x7f0701a2
    public static final int search_bar = 0x7f0701a2;

    // aapt resource value: 0x7f0701a3
    public static final int search_button = 0x7f0701a3;

    // aapt resource value: 0x7f0701a4
    public static final int search_close_btn = 0x7f0701a4;

    // aapt resource value: 0x7f0701a5
    public static final int search_edit_frame = 0x7f0701a5;

    // aapt resource value: 0x7f0701a6
    public static final int search_go_btn = 0x7f0701a6;

    // aapt resource value: 0x7f0701a7
    public static final int search_mag_icon = 0x7f0701a7;

    // aapt resource value: 0x7f0701a8
    public static final int search_plate = 0x7f0701a8;

    // aapt resource value: 0x7f0701a9
    public static final int search_src_text = 0x7f0701a9;

    // aapt resource value: 0x7f0701aa
    public static final int search_voice_btn = 0x7f0701aa;

    // aapt resource value: 0x7f0701ab
    public static final int select_bar_layout = 0x7f0701ab;

    // aapt resource value: 0x7f0701ac
    public static final int select_dialog_listview = 0x7f0701ac;

    // aapt resource value: 0x7f0701ad
    public static final int shanyan_view_authority_finish = 0x7f0701ad;

    // aapt resource value: 0x7f0701ae
    public static final int shanyan_view_baseweb_webview = 0x7f0701ae;

    // aapt resource value: 0x7f0701af
    public static final int shanyan_view_bt_one_key_login = 0x7f0701af;

    // aapt resource value: 0x7f0701b0
    public static final int shanyan_view_identify_tv = 0x7f0701b0;

    // aapt resource value: 0x7f0701b1
    public static final int shanyan_view_loading = 0x7f0701b1;

    // aapt resource value: 0x7f0701b2
    public static final int shanyan_view_loading_parent = 0x7f0701b2;

    // aapt resource value: 0x7f0701b3
    public static final int shanyan_view_log_image = 0x7f0701b3;

    // aapt resource value: 0x7f0701b4
    public static final int shanyan_view_login_boby = 0x7f0701b4;

    // aapt resource value: 0x7f0701b5
    public static final int shanyan_view_login_layout = 0x7f0701b5;

    // aapt resource value: 0x7f0701b6
    public static final int shanyan_view_navigationbar_back = 0x7f0701b6;

    // aapt resource value: 0x7f0701b7
    public static final int shanyan_view_navigationbar_back_root = 0x7f0701b7;

    // aapt resource value: 0x7f0701b8
    public static final int shanyan_view_navigationbar_include = 0x7f0701b8;

    // aapt resource value: 0x7f0701b9
    public static final int shanyan_view_navigationbar_title = 0x7f0701b9;

    // aapt resource value: 0x7f0701ba
    public static final int shanyan_view_onkeylogin_loading = 0x7f0701ba;

    // aapt resource value: 0x7f0701bb
    public static final int shanyan_view_privace_cancel = 0x7f0701bb;

    // aapt resource value: 0x7f0701bc
    public static final int shanyan_view_privacy_checkbox = 0x7f0701bc;

    // aapt resource value: 0x7f0701bd
    public static final int shanyan_view_privacy_checkbox_rootlayout = 0x7f0701bd;

    // aapt resource value: 0x7f0701be
    public static final int shanyan_view_privacy_ensure = 0x7f0701be;

    // aapt resource value: 0x7f0701bf
    public static final int shanyan_view_privacy_include = 0x7f0701bf;

    // aapt resource value: 0x7f0701c0
    public static final int shanyan_view_privacy_layout = 0x7f0701c0;

    // aapt resource value: 0x7f0701c1
    public static final int shanyan_view_privacy_text = 0x7f0701c1;

    // aapt resource value: 0x7f0701c2
    public static final int shanyan_view_shanyan_navigationbar_root = 0x7f0701c2;

    // aapt resource value: 0x7f0701c3
    public static final int shanyan_view_shanyan_privacy_rootlayout = 0x7f0701c3;

    // aapt resource value: 0x7f0701c4
    public static final int shanyan_view_slogan = 0x7f0701c4;

    // aapt resource value: 0x7f0701c5
    public static final int shanyan_view_tv_per_code = 0x7f0701c5;

    // aapt resource value: 0x7f0701c6
    public static final int shortcut = 0x7f0701c6;

    // aapt resource value: 0x7f0701c7
    public static final int showCustom = 0x7f0701c7;

    // aapt resource value: 0x7f0701c8
    public static final int showHome = 0x7f0701c8;

    // aapt resource value: 0x7f0701c9
    public static final int showTitle = 0x7f0701c9;

    // aapt resource value: 0x7f0701ca
    public static final int sin = 0x7f0701ca;

    // aapt resource value: 0x7f0701cb
    public static final int software = 0x7f0701cb;

    // aapt resource value: 0x7f0701cc
    public static final int spacer = 0x7f0701cc;

    // aapt resource value: 0x7f0701cd
    public static final int splash_frame = 0x7f0701cd;

    // aapt resource value: 0x7f0701ce
    public static final int spline = 0x7f0701ce;

    // aapt resource value: 0x7f0701cf
    public static final int split_action_bar = 0x7f0701cf;

    // aapt resource value: 0x7f0701d0
    public static final int spread = 0x7f0701d0;

    // aapt resource value: 0x7f0701d1
    public static final int spread_inside = 0x7f0701d1;

    // aapt resource value: 0x7f0701d2
    public static final int square = 0x7f0701d2;

    // aapt resource value: 0x7f0701d3
    public static final int src_atop = 0x7f0701d3;

    // aapt resource value: 0x7f0701d4
    public static final int src_in = 0x7f0701d4;

    // aapt resource value: 0x7f0701d5
    public static final int src_over = 0x7f0701d5;

    // aapt resource value: 0x7f0701d6
    public static final int standard = 0x7f0701d6;

    // aapt resource value: 0x7f0701d7
    public static final int start = 0x7f0701d7;

    // aapt resource value: 0x7f0701d8
    public static final int startHorizontal = 0x7f0701d8;

    // aapt resource value: 0x7f0701d9
    public static final int startVertical = 0x7f0701d9;

    // aapt resource value: 0x7f0701da
    public static final int state_aspect_ratio = 0x7f0701da;

    // aapt resource value: 0x7f0701db
    public static final int state_rotate = 0x7f0701db;

    // aapt resource value: 0x7f0701dc
    public static final int state_scale = 0x7f0701dc;

    // aapt resource value: 0x7f0701dd
    public static final int staticLayout = 0x7f0701dd;

    // aapt resource value: 0x7f0701de
    public static final int staticPostLayout = 0x7f0701de;

    // aapt resource value: 0x7f0701df
    public static final int stop = 0x7f0701df;

    // aapt resource value: 0x7f0701e0
    public static final int stretch = 0x7f0701e0;

    // aapt resource value: 0x7f0701e1
    public static final int submenuarrow = 0x7f0701e1;

    // aapt resource value: 0x7f0701e2
    public static final int submit_area = 0x7f0701e2;

    // aapt resource value: 0x7f0701e3
    public static final int surfaceView = 0x7f0701e3;

    // aapt resource value: 0x7f0701e4
    public static final int switcher = 0x7f0701e4;

    // aapt resource value: 0x7f0701e5
    public static final int tabMode = 0x7f0701e5;

    // aapt resource value: 0x7f0701e6
    public static final int tag_accessibility_actions = 0x7f0701e6;

    // aapt resource value: 0x7f0701e7
    public static final int tag_accessibility_clickable_spans = 0x7f0701e7;

    // aapt resource value: 0x7f0701e8
    public static final int tag_accessibility_heading = 0x7f0701e8;

    // aapt resource value: 0x7f0701e9
    public static final int tag_accessibility_pane_title = 0x7f0701e9;

    // aapt resource value: 0x7f0701ea
    public static final int tag_ignore = 0x7f0701ea;

    // aapt resource value: 0x7f0701eb
    public static final int tag_screen_reader_focusable = 0x7f0701eb;

    // aapt resource value: 0x7f0701ec
    public static final int tag_transition_group = 0x7f0701ec;

    // aapt resource value: 0x7f0701ed
    public static final int tag_unhandled_key_event_manager = 0x7f0701ed;

    // aapt resource value: 0x7f0701ee
    public static final int tag_unhandled_key_listeners = 0x7f0701ee;

    // aapt resource value: 0x7f0701ef
    public static final int tag_view_name = 0x7f0701ef;

    // aapt resource value: 0x7f0701f0
    public static final int task_bridgeWebView = 0x7f0701f0;

    // aapt resource value: 0x7f0701f1
    public static final int tele_back = 0x7f0701f1;

    // aapt resource value: 0x7f0701f2
    public static final int tele_checkBox = 0x7f0701f2;

    // aapt resource value: 0x7f0701f3
    public static final int tele_edit = 0x7f0701f3;

    // aapt resource value: 0x7f0701f4
    public static final int tele_getYzm = 0x7f0701f4;

    // aapt resource value: 0x7f0701f5
    public static final int tele_text = 0x7f0701f5;

    // aapt resource value: 0x7f0701f6
    public static final int tele_text1 = 0x7f0701f6;

    // aapt resource value: 0x7f0701f7
    public static final int text = 0x7f0701f7;

    // aapt resource value: 0x7f0701f8
    public static final int text2 = 0x7f0701f8;

    // aapt resource value: 0x7f0701f9
    public static final int textSpacerNoButtons = 0x7f0701f9;

    // aapt resource value: 0x7f0701fa
    public static final int textSpacerNoTitle = 0x7f0701fa;

    // aapt resource value: 0x7f0701fb
    public static final int textWatcher = 0x7f0701fb;

    // aapt resource value: 0x7f0701fc
    public static final int text_view_crop = 0x7f0701fc;

    // aapt resource value: 0x7f0701fd
    public static final int text_view_rotate = 0x7f0701fd;

    // aapt resource value: 0x7f0701fe
    public static final int text_view_scale = 0x7f0701fe;

    // aapt resource value: 0x7f0701ff
    public static final int textureView = 0x7f0701ff;

    // aapt resource value: 0x7f070200
    public static final int time = 0x7f070200;

    // aapt resource value: 0x7f070201
    public static final int title = 0x7f070201;

    // aapt resource value: 0x7f070202
    public static final int titleDividerNoCustom = 0x7f070202;

    // aapt resource value: 0x7f070203
    public static final int titleViewBg = 0x7f070203;

    // aapt resource value: 0x7f070204
    public static final int title_bar = 0x7f070204;

    // aapt resource value: 0x7f070205
    public static final int title_template = 0x7f070205;

    // aapt resource value: 0x7f070206
    public static final int toggle = 0x7f070206;

    // aapt resource value: 0x7f070207
    public static final int toolbar = 0x7f070207;

    // aapt resource value: 0x7f070208
    public static final int toolbar_title = 0x7f070208;

    // aapt resource value: 0x7f070209
    public static final int top = 0x7f070209;

    // aapt resource value: 0x7f07020a
    public static final int topPanel = 0x7f07020a;

    // aapt resource value: 0x7f07020b
    public static final int top_line = 0x7f07020b;

    // aapt resource value: 0x7f07020c
    public static final int transfer_item_check = 0x7f07020c;

    // aapt resource value: 0x7f07020d
    public static final int transitionToEnd = 0x7f07020d;

    // aapt resource value: 0x7f07020e
    public static final int transitionToStart = 0x7f07020e;

    // aapt resource value: 0x7f07020f
    public static final int transition_current_scene = 0x7f07020f;

    // aapt resource value: 0x7f070210
    public static final int transition_layout_save = 0x7f070210;

    // aapt resource value: 0x7f070211
    public static final int transition_position = 0x7f070211;

    // aapt resource value: 0x7f070212
    public static final int transition_scene_layoutid_cache = 0x7f070212;

    // aapt resource value: 0x7f070213
    public static final int transition_transform = 0x7f070213;

    // aapt resource value: 0x7f070214
    public static final int triangle = 0x7f070214;

    // aapt resource value: 0x7f070215
    public static final int tt_ad_container = 0x7f070215;

    // aapt resource value: 0x7f070216
    public static final int tt_ad_content_layout = 0x7f070216;

    // aapt resource value: 0x7f070217
    public static final int tt_ad_logo = 0x7f070217;

    // aapt resource value: 0x7f070218
    public static final int tt_app_detail_back_tv = 0x7f070218;

    // aapt resource value: 0x7f070219
    public static final int tt_app_developer_tv = 0x7f070219;

    // aapt resource value: 0x7f07021a
    public static final int tt_app_name_tv = 0x7f07021a;

    // aapt resource value: 0x7f07021b
    public static final int tt_app_privacy_back_tv = 0x7f07021b;

    // aapt resource value: 0x7f07021c
    public static final int tt_app_privacy_title = 0x7f07021c;

    // aapt resource value: 0x7f07021d
    public static final int tt_app_privacy_tv = 0x7f07021d;

    // aapt resource value: 0x7f07021e
    public static final int tt_app_privacy_url_tv = 0x7f07021e;

    // aapt resource value: 0x7f07021f
    public static final int tt_app_version_tv = 0x7f07021f;

    // aapt resource value: 0x7f070220
    public static final int tt_appdownloader_action = 0x7f070220;

    // aapt resource value: 0x7f070221
    public static final int tt_appdownloader_desc = 0x7f070221;

    // aapt resource value: 0x7f070222
    public static final int tt_appdownloader_download_progress = 0x7f070222;

    // aapt resource value: 0x7f070223
    public static final int tt_appdownloader_download_progress_new = 0x7f070223;

    // aapt resource value: 0x7f070224
    public static final int tt_appdownloader_download_size = 0x7f070224;

    // aapt resource value: 0x7f070225
    public static final int tt_appdownloader_download_status = 0x7f070225;

    // aapt resource value: 0x7f070226
    public static final int tt_appdownloader_download_success = 0x7f070226;

    // aapt resource value: 0x7f070227
    public static final int tt_appdownloader_download_success_size = 0x7f070227;

    // aapt resource value: 0x7f070228
    public static final int tt_appdownloader_download_success_status = 0x7f070228;

    // aapt resource value: 0x7f070229
    public static final int tt_appdownloader_download_text = 0x7f070229;

    // aapt resource value: 0x7f07022a
    public static final int tt_appdownloader_icon = 0x7f07022a;

    // aapt resource value: 0x7f07022b
    public static final int tt_appdownloader_root = 0x7f07022b;

    // aapt resource value: 0x7f07022c
    public static final int tt_backup_draw_bg = 0x7f07022c;

    // aapt resource value: 0x7f07022d
    public static final int tt_battery_time_layout = 0x7f07022d;

    // aapt resource value: 0x7f07022e
    public static final int tt_browser_download_btn = 0x7f07022e;

    // aapt resource value: 0x7f07022f
    public static final int tt_browser_download_btn_stub = 0x7f07022f;

    // aapt resource value: 0x7f070230
    public static final int tt_browser_progress = 0x7f070230;

    // aapt resource value: 0x7f070231
    public static final int tt_browser_titlebar_dark_view_stub = 0x7f070231;

    // aapt resource value: 0x7f070232
    public static final int tt_browser_titlebar_view_stub = 0x7f070232;

    // aapt resource value: 0x7f070233
    public static final int tt_browser_webview = 0x7f070233;

    // aapt resource value: 0x7f070234
    public static final int tt_browser_webview_loading = 0x7f070234;

    // aapt resource value: 0x7f070235
    public static final int tt_bu_close = 0x7f070235;

    // aapt resource value: 0x7f070236
    public static final int tt_bu_desc = 0x7f070236;

    // aapt resource value: 0x7f070237
    public static final int tt_bu_dislike = 0x7f070237;

    // aapt resource value: 0x7f070238
    public static final int tt_bu_download = 0x7f070238;

    // aapt resource value: 0x7f070239
    public static final int tt_bu_icon = 0x7f070239;

    // aapt resource value: 0x7f07023a
    public static final int tt_bu_img = 0x7f07023a;

    // aapt resource value: 0x7f07023b
    public static final int tt_bu_img_1 = 0x7f07023b;

    // aapt resource value: 0x7f07023c
    public static final int tt_bu_img_2 = 0x7f07023c;

    // aapt resource value: 0x7f07023d
    public static final int tt_bu_img_3 = 0x7f07023d;

    // aapt resource value: 0x7f07023e
    public static final int tt_bu_img_container = 0x7f07023e;

    // aapt resource value: 0x7f07023f
    public static final int tt_bu_img_content = 0x7f07023f;

    // aapt resource value: 0x7f070240
    public static final int tt_bu_name = 0x7f070240;

    // aapt resource value: 0x7f070241
    public static final int tt_bu_score = 0x7f070241;

    // aapt resource value: 0x7f070242
    public static final int tt_bu_score_bar = 0x7f070242;

    // aapt resource value: 0x7f070243
    public static final int tt_bu_title = 0x7f070243;

    // aapt resource value: 0x7f070244
    public static final int tt_bu_video_container = 0x7f070244;

    // aapt resource value: 0x7f070245
    public static final int tt_bu_video_container_inner = 0x7f070245;

    // aapt resource value: 0x7f070246
    public static final int tt_bu_video_icon = 0x7f070246;

    // aapt resource value: 0x7f070247
    public static final int tt_bu_video_name1 = 0x7f070247;

    // aapt resource value: 0x7f070248
    public static final int tt_bu_video_name2 = 0x7f070248;

    // aapt resource value: 0x7f070249
    public static final int tt_bu_video_score = 0x7f070249;

    // aapt resource value: 0x7f07024a
    public static final int tt_bu_video_score_bar = 0x7f07024a;

    // aapt resource value: 0x7f07024b
    public static final int tt_click_lower_non_content_layout = 0x7f07024b;

    // aapt resource value: 0x7f07024c
    public static final int tt_click_upper_non_content_layout = 0x7f07024c;

    // aapt resource value: 0x7f07024d
    public static final int tt_column_line = 0x7f07024d;

    // aapt resource value: 0x7f07024e
    public static final int tt_comment_backup = 0x7f07024e;

    // aapt resource value: 0x7f07024f
    public static final int tt_comment_close = 0x7f07024f;

    // aapt resource value: 0x7f070250
    public static final int tt_comment_commit = 0x7f070250;

    // aapt resource value: 0x7f070251
    public static final int tt_comment_content = 0x7f070251;

    // aapt resource value: 0x7f070252
    public static final int tt_comment_number = 0x7f070252;

    // aapt resource value: 0x7f070253
    public static final int tt_comment_vertical = 0x7f070253;

    // aapt resource value: 0x7f070254
    public static final int tt_dislike_comment_layout = 0x7f070254;

    // aapt resource value: 0x7f070255
    public static final int tt_dislike_layout = 0x7f070255;

    // aapt resource value: 0x7f070256
    public static final int tt_dislike_line1 = 0x7f070256;

    // aapt resource value: 0x7f070257
    public static final int tt_download_app_btn = 0x7f070257;

    // aapt resource value: 0x7f070258
    public static final int tt_download_app_detail = 0x7f070258;

    // aapt resource value: 0x7f070259
    public static final int tt_download_app_developer = 0x7f070259;

    // aapt resource value: 0x7f07025a
    public static final int tt_download_app_privacy = 0x7f07025a;

    // aapt resource value: 0x7f07025b
    public static final int tt_download_app_version = 0x7f07025b;

    // aapt resource value: 0x7f07025c
    public static final int tt_download_btn = 0x7f07025c;

    // aapt resource value: 0x7f07025d
    public static final int tt_download_cancel = 0x7f07025d;

    // aapt resource value: 0x7f07025e
    public static final int tt_download_icon = 0x7f07025e;

    // aapt resource value: 0x7f07025f
    public static final int tt_download_layout = 0x7f07025f;

    // aapt resource value: 0x7f070260
    public static final int tt_download_title = 0x7f070260;

    // aapt resource value: 0x7f070261
    public static final int tt_edit_suggestion = 0x7f070261;

    // aapt resource value: 0x7f070262
    public static final int tt_filer_words_lv = 0x7f070262;

    // aapt resource value: 0x7f070263
    public static final int tt_full_splash_bar_layout = 0x7f070263;

    // aapt resource value: 0x7f070264
    public static final int tt_image = 0x7f070264;

    // aapt resource value: 0x7f070265
    public static final int tt_image_group_layout = 0x7f070265;

    // aapt resource value: 0x7f070266
    public static final int tt_insert_ad_img = 0x7f070266;

    // aapt resource value: 0x7f070267
    public static final int tt_insert_ad_logo = 0x7f070267;

    // aapt resource value: 0x7f070268
    public static final int tt_insert_ad_text = 0x7f070268;

    // aapt resource value: 0x7f070269
    public static final int tt_insert_dislike_icon_img = 0x7f070269;

    // aapt resource value: 0x7f07026a
    public static final int tt_insert_express_ad_fl = 0x7f07026a;

    // aapt resource value: 0x7f07026b
    public static final int tt_install_btn_no = 0x7f07026b;

    // aapt resource value: 0x7f07026c
    public static final int tt_install_btn_yes = 0x7f07026c;

    // aapt resource value: 0x7f07026d
    public static final int tt_install_content = 0x7f07026d;

    // aapt resource value: 0x7f07026e
    public static final int tt_install_title = 0x7f07026e;

    // aapt resource value: 0x7f07026f
    public static final int tt_item_desc_tv = 0x7f07026f;

    // aapt resource value: 0x7f070270
    public static final int tt_item_select_img = 0x7f070270;

    // aapt resource value: 0x7f070271
    public static final int tt_item_title_tv = 0x7f070271;

    // aapt resource value: 0x7f070272
    public static final int tt_item_tv = 0x7f070272;

    // aapt resource value: 0x7f070273
    public static final int tt_item_tv_son = 0x7f070273;

    // aapt resource value: 0x7f070274
    public static final int tt_lite_web_back = 0x7f070274;

    // aapt resource value: 0x7f070275
    public static final int tt_lite_web_title = 0x7f070275;

    // aapt resource value: 0x7f070276
    public static final int tt_lite_web_view = 0x7f070276;

    // aapt resource value: 0x7f070277
    public static final int tt_message = 0x7f070277;

    // aapt resource value: 0x7f070278
    public static final int tt_middle_page_layout = 0x7f070278;

    // aapt resource value: 0x7f070279
    public static final int tt_native_video_container = 0x7f070279;

    // aapt resource value: 0x7f07027a
    public static final int tt_native_video_frame = 0x7f07027a;

    // aapt resource value: 0x7f07027b
    public static final int tt_native_video_img_cover = 0x7f07027b;

    // aapt resource value: 0x7f07027c
    public static final int tt_native_video_img_cover_viewStub = 0x7f07027c;

    // aapt resource value: 0x7f07027d
    public static final int tt_native_video_img_id = 0x7f07027d;

    // aapt resource value: 0x7f07027e
    public static final int tt_native_video_layout = 0x7f07027e;

    // aapt resource value: 0x7f07027f
    public static final int tt_native_video_play = 0x7f07027f;

    // aapt resource value: 0x7f070280
    public static final int tt_native_video_titlebar = 0x7f070280;

    // aapt resource value: 0x7f070281
    public static final int tt_negtive = 0x7f070281;

    // aapt resource value: 0x7f070282
    public static final int tt_open_app_detail_layout = 0x7f070282;

    // aapt resource value: 0x7f070283
    public static final int tt_personalization_layout = 0x7f070283;

    // aapt resource value: 0x7f070284
    public static final int tt_personalization_name = 0x7f070284;

    // aapt resource value: 0x7f070285
    public static final int tt_playable_ad_close = 0x7f070285;

    // aapt resource value: 0x7f070286
    public static final int tt_playable_ad_close_layout = 0x7f070286;

    // aapt resource value: 0x7f070287
    public static final int tt_playable_ad_dislike = 0x7f070287;

    // aapt resource value: 0x7f070288
    public static final int tt_playable_ad_mute = 0x7f070288;

    // aapt resource value: 0x7f070289
    public static final int tt_playable_loading = 0x7f070289;

    // aapt resource value: 0x7f07028a
    public static final int tt_playable_pb_view = 0x7f07028a;

    // aapt resource value: 0x7f07028b
    public static final int tt_playable_play = 0x7f07028b;

    // aapt resource value: 0x7f07028c
    public static final int tt_playable_progress_tip = 0x7f07028c;

    // aapt resource value: 0x7f07028d
    public static final int tt_positive = 0x7f07028d;

    // aapt resource value: 0x7f07028e
    public static final int tt_privacy_layout = 0x7f07028e;

    // aapt resource value: 0x7f07028f
    public static final int tt_privacy_list = 0x7f07028f;

    // aapt resource value: 0x7f070290
    public static final int tt_privacy_webview = 0x7f070290;

    // aapt resource value: 0x7f070291
    public static final int tt_rb_score = 0x7f070291;

    // aapt resource value: 0x7f070292
    public static final int tt_rb_score_backup = 0x7f070292;

    // aapt resource value: 0x7f070293
    public static final int tt_reward_ad_appname = 0x7f070293;

    // aapt resource value: 0x7f070294
    public static final int tt_reward_ad_appname_backup = 0x7f070294;

    // aapt resource value: 0x7f070295
    public static final int tt_reward_ad_download = 0x7f070295;

    // aapt resource value: 0x7f070296
    public static final int tt_reward_ad_download_backup = 0x7f070296;

    // aapt resource value: 0x7f070297
    public static final int tt_reward_ad_download_layout = 0x7f070297;

    // aapt resource value: 0x7f070298
    public static final int tt_reward_ad_icon = 0x7f070298;

    // aapt resource value: 0x7f070299
    public static final int tt_reward_ad_icon_backup = 0x7f070299;

    // aapt resource value: 0x7f07029a
    public static final int tt_reward_browser_webview = 0x7f07029a;

    // aapt resource value: 0x7f07029b
    public static final int tt_reward_full_endcard_backup = 0x7f07029b;

    // aapt resource value: 0x7f07029c
    public static final int tt_reward_playable_loading = 0x7f07029c;

    // aapt resource value: 0x7f07029d
    public static final int tt_reward_root = 0x7f07029d;

    // aapt resource value: 0x7f07029e
    public static final int tt_rl_download = 0x7f07029e;

    // aapt resource value: 0x7f07029f
    public static final int tt_root_view = 0x7f07029f;

    // aapt resource value: 0x7f0702a0
    public static final int tt_scroll_view = 0x7f0702a0;

    // aapt resource value: 0x7f0702a1
    public static final int tt_splash_ad_gif = 0x7f0702a1;

    // aapt resource value: 0x7f0702a2
    public static final int tt_splash_bar_text = 0x7f0702a2;

    // aapt resource value: 0x7f0702a3
    public static final int tt_splash_express_container = 0x7f0702a3;

    // aapt resource value: 0x7f0702a4
    public static final int tt_splash_skip_btn = 0x7f0702a4;

    // aapt resource value: 0x7f0702a5
    public static final int tt_splash_video_ad_mute = 0x7f0702a5;

    // aapt resource value: 0x7f0702a6
    public static final int tt_splash_video_container = 0x7f0702a6;

    // aapt resource value: 0x7f0702a7
    public static final int tt_title = 0x7f0702a7;

    // aapt resource value: 0x7f0702a8
    public static final int tt_titlebar_app_detail = 0x7f0702a8;

    // aapt resource value: 0x7f0702a9
    public static final int tt_titlebar_app_name = 0x7f0702a9;

    // aapt resource value: 0x7f0702aa
    public static final int tt_titlebar_app_privacy = 0x7f0702aa;

    // aapt resource value: 0x7f0702ab
    public static final int tt_titlebar_back = 0x7f0702ab;

    // aapt resource value: 0x7f0702ac
    public static final int tt_titlebar_close = 0x7f0702ac;

    // aapt resource value: 0x7f0702ad
    public static final int tt_titlebar_detail_layout = 0x7f0702ad;

    // aapt resource value: 0x7f0702ae
    public static final int tt_titlebar_developer = 0x7f0702ae;

    // aapt resource value: 0x7f0702af
    public static final int tt_titlebar_dislike = 0x7f0702af;

    // aapt resource value: 0x7f0702b0
    public static final int tt_titlebar_title = 0x7f0702b0;

    // aapt resource value: 0x7f0702b1
    public static final int tt_top_countdown = 0x7f0702b1;

    // aapt resource value: 0x7f0702b2
    public static final int tt_top_dislike = 0x7f0702b2;

    // aapt resource value: 0x7f0702b3
    public static final int tt_top_layout_proxy = 0x7f0702b3;

    // aapt resource value: 0x7f0702b4
    public static final int tt_top_mute = 0x7f0702b4;

    // aapt resource value: 0x7f0702b5
    public static final int tt_top_skip = 0x7f0702b5;

    // aapt resource value: 0x7f0702b6
    public static final int tt_video_ad_bottom_layout = 0x7f0702b6;

    // aapt resource value: 0x7f0702b7
    public static final int tt_video_ad_button = 0x7f0702b7;

    // aapt resource value: 0x7f0702b8
    public static final int tt_video_ad_button_draw = 0x7f0702b8;

    // aapt resource value: 0x7f0702b9
    public static final int tt_video_ad_close = 0x7f0702b9;

    // aapt resource value: 0x7f0702ba
    public static final int tt_video_ad_close_layout = 0x7f0702ba;

    // aapt resource value: 0x7f0702bb
    public static final int tt_video_ad_cover = 0x7f0702bb;

    // aapt resource value: 0x7f0702bc
    public static final int tt_video_ad_cover_center_layout = 0x7f0702bc;

    // aapt resource value: 0x7f0702bd
    public static final int tt_video_ad_cover_center_layout_draw = 0x7f0702bd;

    // aapt resource value: 0x7f0702be
    public static final int tt_video_ad_covers = 0x7f0702be;

    // aapt resource value: 0x7f0702bf
    public static final int tt_video_ad_finish_cover_image = 0x7f0702bf;

    // aapt resource value: 0x7f0702c0
    public static final int tt_video_ad_full_screen = 0x7f0702c0;

    // aapt resource value: 0x7f0702c1
    public static final int tt_video_ad_logo_image = 0x7f0702c1;

    // aapt resource value: 0x7f0702c2
    public static final int tt_video_ad_name = 0x7f0702c2;

    // aapt resource value: 0x7f0702c3
    public static final int tt_video_ad_replay = 0x7f0702c3;

    // aapt resource value: 0x7f0702c4
    public static final int tt_video_app_detail = 0x7f0702c4;

    // aapt resource value: 0x7f0702c5
    public static final int tt_video_app_detail_layout = 0x7f0702c5;

    // aapt resource value: 0x7f0702c6
    public static final int tt_video_app_name = 0x7f0702c6;

    // aapt resource value: 0x7f0702c7
    public static final int tt_video_app_privacy = 0x7f0702c7;

    // aapt resource value: 0x7f0702c8
    public static final int tt_video_back = 0x7f0702c8;

    // aapt resource value: 0x7f0702c9
    public static final int tt_video_btn_ad_image_tv = 0x7f0702c9;

    // aapt resource value: 0x7f0702ca
    public static final int tt_video_close = 0x7f0702ca;

    // aapt resource value: 0x7f0702cb
    public static final int tt_video_current_time = 0x7f0702cb;

    // aapt resource value: 0x7f0702cc
    public static final int tt_video_developer = 0x7f0702cc;

    // aapt resource value: 0x7f0702cd
    public static final int tt_video_draw_layout_viewStub = 0x7f0702cd;

    // aapt resource value: 0x7f0702ce
    public static final int tt_video_fullscreen_back = 0x7f0702ce;

    // aapt resource value: 0x7f0702cf
    public static final int tt_video_loading_cover_image = 0x7f0702cf;

    // aapt resource value: 0x7f0702d0
    public static final int tt_video_loading_progress = 0x7f0702d0;

    // aapt resource value: 0x7f0702d1
    public static final int tt_video_loading_retry = 0x7f0702d1;

    // aapt resource value: 0x7f0702d2
    public static final int tt_video_loading_retry_layout = 0x7f0702d2;

    // aapt resource value: 0x7f0702d3
    public static final int tt_video_play = 0x7f0702d3;

    // aapt resource value: 0x7f0702d4
    public static final int tt_video_progress = 0x7f0702d4;

    // aapt resource value: 0x7f0702d5
    public static final int tt_video_retry = 0x7f0702d5;

    // aapt resource value: 0x7f0702d6
    public static final int tt_video_retry_des = 0x7f0702d6;

    // aapt resource value: 0x7f0702d7
    public static final int tt_video_reward_bar = 0x7f0702d7;

    // aapt resource value: 0x7f0702d8
    public static final int tt_video_reward_container = 0x7f0702d8;

    // aapt resource value: 0x7f0702d9
    public static final int tt_video_seekbar = 0x7f0702d9;

    // aapt resource value: 0x7f0702da
    public static final int tt_video_time_left_time = 0x7f0702da;

    // aapt resource value: 0x7f0702db
    public static final int tt_video_time_play = 0x7f0702db;

    // aapt resource value: 0x7f0702dc
    public static final int tt_video_title = 0x7f0702dc;

    // aapt resource value: 0x7f0702dd
    public static final int tt_video_top_layout = 0x7f0702dd;

    // aapt resource value: 0x7f0702de
    public static final int tt_video_top_title = 0x7f0702de;

    // aapt resource value: 0x7f0702df
    public static final int tt_video_traffic_continue_play_btn = 0x7f0702df;

    // aapt resource value: 0x7f0702e0
    public static final int tt_video_traffic_continue_play_tv = 0x7f0702e0;

    // aapt resource value: 0x7f0702e1
    public static final int tt_video_traffic_tip_layout = 0x7f0702e1;

    // aapt resource value: 0x7f0702e2
    public static final int tt_video_traffic_tip_layout_viewStub = 0x7f0702e2;

    // aapt resource value: 0x7f0702e3
    public static final int tt_video_traffic_tip_tv = 0x7f0702e3;

    // aapt resource value: 0x7f0702e4
    public static final int tvCamera = 0x7f0702e4;

    // aapt resource value: 0x7f0702e5
    public static final int tvCheck = 0x7f0702e5;

    // aapt resource value: 0x7f0702e6
    public static final int tvMediaNum = 0x7f0702e6;

    // aapt resource value: 0x7f0702e7
    public static final int tvTitle = 0x7f0702e7;

    // aapt resource value: 0x7f0702e8
    public static final int tv_0 = 0x7f0702e8;

    // aapt resource value: 0x7f0702e9
    public static final int tv_1 = 0x7f0702e9;

    // aapt resource value: 0x7f0702ea
    public static final int tv_2 = 0x7f0702ea;

    // aapt resource value: 0x7f0702eb
    public static final int tv_3 = 0x7f0702eb;

    // aapt resource value: 0x7f0702ec
    public static final int tv_4 = 0x7f0702ec;

    // aapt resource value: 0x7f0702ed
    public static final int tv_5 = 0x7f0702ed;

    // aapt resource value: 0x7f0702ee
    public static final int tv_PlayPause = 0x7f0702ee;

    // aapt resource value: 0x7f0702ef
    public static final int tv_Quit = 0x7f0702ef;

    // aapt resource value: 0x7f0702f0
    public static final int tv_Stop = 0x7f0702f0;

    // aapt resource value: 0x7f0702f1
    public static final int tv_app_detail = 0x7f0702f1;

    // aapt resource value: 0x7f0702f2
    public static final int tv_app_developer = 0x7f0702f2;

    // aapt resource value: 0x7f0702f3
    public static final int tv_app_name = 0x7f0702f3;

    // aapt resource value: 0x7f0702f4
    public static final int tv_app_privacy = 0x7f0702f4;

    // aapt resource value: 0x7f0702f5
    public static final int tv_app_version = 0x7f0702f5;

    // aapt resource value: 0x7f0702f6
    public static final int tv_confirm = 0x7f0702f6;

    // aapt resource value: 0x7f0702f7
    public static final int tv_content = 0x7f0702f7;

    // aapt resource value: 0x7f0702f8
    public static final int tv_duration = 0x7f0702f8;

    // aapt resource value: 0x7f0702f9
    public static final int tv_empty = 0x7f0702f9;

    // aapt resource value: 0x7f0702fa
    public static final int tv_folder_name = 0x7f0702fa;

    // aapt resource value: 0x7f0702fb
    public static final int tv_gif = 0x7f0702fb;

    // aapt resource value: 0x7f0702fc
    public static final int tv_give_up = 0x7f0702fc;

    // aapt resource value: 0x7f0702fd
    public static final int tv_isGif = 0x7f0702fd;

    // aapt resource value: 0x7f0702fe
    public static final int tv_long_chart = 0x7f0702fe;

    // aapt resource value: 0x7f0702ff
    public static final int tv_musicStatus = 0x7f0702ff;

    // aapt resource value: 0x7f070300
    public static final int tv_musicTime = 0x7f070300;

    // aapt resource value: 0x7f070301
    public static final int tv_musicTotal = 0x7f070301;

    // aapt resource value: 0x7f070302
    public static final int tv_ok = 0x7f070302;

    // aapt resource value: 0x7f070303
    public static final int tv_permission_description = 0x7f070303;

    // aapt resource value: 0x7f070304
    public static final int tv_permission_title = 0x7f070304;

    // aapt resource value: 0x7f070305
    public static final int tv_prompt = 0x7f070305;

    // aapt resource value: 0x7f070306
    public static final int tv_selected = 0x7f070306;

    // aapt resource value: 0x7f070307
    public static final int tv_sign = 0x7f070307;

    // aapt resource value: 0x7f070308
    public static final int type_circle = 0x7f070308;

    // aapt resource value: 0x7f070309
    public static final int type_rect = 0x7f070309;

    // aapt resource value: 0x7f07030a
    public static final int ucrop = 0x7f07030a;

    // aapt resource value: 0x7f07030b
    public static final int ucrop_frame = 0x7f07030b;

    // aapt resource value: 0x7f07030c
    public static final int ucrop_photobox = 0x7f07030c;

    // aapt resource value: 0x7f07030d
    public static final int unchecked = 0x7f07030d;

    // aapt resource value: 0x7f07030e
    public static final int uniform = 0x7f07030e;

    // aapt resource value: 0x7f07030f
    public static final int up = 0x7f07030f;

    // aapt resource value: 0x7f070310
    public static final int updatename_back = 0x7f070310;

    // aapt resource value: 0x7f070311
    public static final int updatename_edit = 0x7f070311;

    // aapt resource value: 0x7f070312
    public static final int updatename_update = 0x7f070312;

    // aapt resource value: 0x7f070313
    public static final int useLogo = 0x7f070313;

    // aapt resource value: 0x7f070314
    public static final int vertical = 0x7f070314;

    // aapt resource value: 0x7f070315
    public static final int video = 0x7f070315;

    // aapt resource value: 0x7f070316
    public static final int video_line = 0x7f070316;

    // aapt resource value: 0x7f070317
    public static final int video_play_preview = 0x7f070317;

    // aapt resource value: 0x7f070318
    public static final int video_view = 0x7f070318;

    // aapt resource value: 0x7f070319
    public static final int viewBorder = 0x7f070319;

    // aapt resource value: 0x7f07031a
    public static final int view_count_tag = 0x7f07031a;

    // aapt resource value: 0x7f07031b
    public static final int view_index_tag = 0x7f07031b;

    // aapt resource value: 0x7f07031c
    public static final int view_overlay = 0x7f07031c;

    // aapt resource value: 0x7f07031d
    public static final int view_tag = 0x7f07031d;

    // aapt resource value: 0x7f07031e
    public static final int visible = 0x7f07031e;

    // aapt resource value: 0x7f07031f
    public static final int web_frame = 0x7f07031f;

    // aapt resource value: 0x7f070320
    public static final int withText = 0x7f070320;

    // aapt resource value: 0x7f070321
    public static final int wrap = 0x7f070321;

    // aapt resource value: 0x7f070322
    public static final int wrap_content = 0x7f070322;

    // aapt resource value: 0x7f070323
    public static final int wrapper_controls = 0x7f070323;

    // aapt resource value: 0x7f070324
    public static final int wrapper_reset_rotate = 0x7f070324;

    // aapt resource value: 0x7f070325
    public static final int wrapper_rotate_by_angle = 0x7f070325;

    // aapt resource value: 0x7f070326
    public static final int wrapper_states = 0x7f070326;

    /**
     * The class is final and has only a private constructor, so it can be neither instantiated nor
     * subclassed. It exists only to hold the static id constants.
     */
    private R$id() {}
}
