package com.example.libfaceid;

public final class R {
    public static final class anim {
        public static final int liveness_leftout = 2130771994;
        public static final int liveness_rightin = 2130771995;
    }

    public static final class array {
        public static final int detect_result = 2130903045;
        public static final int detect_type = 2130903046;
    }

    public static final class attr {
        public static final int prefer = 2130968915;
        public static final int ratio = 2130968957;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165258;
        public static final int activity_vertical_margin = 2131165259;
        public static final int title_hight = 2131165418;
    }

    public static final class drawable {
        public static final int bg_nothing = 2131230833;
        public static final int circle = 2131230921;
        public static final int ic_launcher = 2131230992;
        public static final int liveness_eye = 2131231015;
        public static final int liveness_eye_open_closed = 2131231016;
        public static final int liveness_faceppinside = 2131231017;
        public static final int liveness_head = 2131231018;
        public static final int liveness_head_down = 2131231019;
        public static final int liveness_head_left = 2131231020;
        public static final int liveness_head_pitch = 2131231021;
        public static final int liveness_head_right = 2131231022;
        public static final int liveness_head_up = 2131231023;
        public static final int liveness_head_yaw = 2131231024;
        public static final int liveness_layout_bottom_tips = 2131231025;
        public static final int liveness_layout_camera_mask = 2131231026;
        public static final int liveness_layout_head_mask = 2131231027;
        public static final int liveness_left = 2131231028;
        public static final int liveness_mouth = 2131231029;
        public static final int liveness_mouth_open_closed = 2131231030;
        public static final int liveness_phoneimage = 2131231031;
        public static final int liveness_right = 2131231032;
        public static final int liveness_surfacemask = 2131231033;
        public static final int loading_background = 2131231045;
        public static final int rectangle = 2131231170;
        public static final int red = 2131231175;
        public static final int sfz_back = 2131231198;
        public static final int sfz_front = 2131231199;
    }

    public static final class id {
        public static final int activity_loading_rootRel = 2131296303;
        public static final int activity_main_bottomTitle = 2131296304;
        public static final int debugRectangle = 2131296434;
        public static final int detection_step_image = 2131296446;
        public static final int detection_step_linear = 2131296447;
        public static final int detection_step_name = 2131296448;
        public static final int detection_step_timeoutRel = 2131296449;
        public static final int detection_step_timeout_garden = 2131296450;
        public static final int detection_step_timeout_progressBar = 2131296451;
        public static final int idcardscan_layout = 2131296549;
        public static final int idcardscan_layout_error_type = 2131296550;
        public static final int idcardscan_layout_fps = 2131296551;
        public static final int idcardscan_layout_horizontalTitle = 2131296552;
        public static final int idcardscan_layout_idCardImage = 2131296553;
        public static final int idcardscan_layout_idCardImageRel = 2131296554;
        public static final int idcardscan_layout_idCardText = 2131296555;
        public static final int idcardscan_layout_indicator = 2131296556;
        public static final int idcardscan_layout_newIndicator = 2131296557;
        public static final int idcardscan_layout_surface = 2131296558;
        public static final int idcardscan_layout_topTitle = 2131296559;
        public static final int idcardscan_layout_verticalTitle = 2131296560;
        public static final int listview_background_shape = 2131296698;
        public static final int liveness_layout_bottom_tips_head = 2131296700;
        public static final int liveness_layout_facemask = 2131296701;
        public static final int liveness_layout_first_layout = 2131296702;
        public static final int liveness_layout_head_mask = 2131296703;
        public static final int liveness_layout_progressbar = 2131296704;
        public static final int liveness_layout_promptText = 2131296705;
        public static final int liveness_layout_rootRel = 2131296706;
        public static final int liveness_layout_second_layout = 2131296707;
        public static final int liveness_layout_textureview = 2131296708;
        public static final int main_pos_layout = 2131296748;
        public static final int text_debug_info = 2131297114;
    }

    public static final class layout {
        public static final int bottom_title_layout = 2131427438;
        public static final int idcardscan_layout = 2131427488;
        public static final int liveness_detection_step = 2131427568;
        public static final int liveness_layout = 2131427569;
    }

    public static final class raw {
        public static final int idcardmodel = 2131689474;
        public static final int livenessmodel = 2131689476;
        public static final int meglive_eye_blink = 2131689477;
        public static final int meglive_failed = 2131689478;
        public static final int meglive_mouth_open = 2131689479;
        public static final int meglive_pitch_down = 2131689480;
        public static final int meglive_success = 2131689481;
        public static final int meglive_well_done = 2131689482;
        public static final int meglive_yaw = 2131689483;
        public static final int model = 2131689484;
    }

    public static final class string {
        public static final int app_name = 2131755090;
        public static final int aufail = 2131755095;
        public static final int authok = 2131755111;
        public static final int blink_detection = 2131755168;
        public static final int face_not_found = 2131755417;
        public static final int face_out_of_rect = 2131755418;
        public static final int face_too_blurry = 2131755419;
        public static final int face_too_bright = 2131755420;
        public static final int face_too_dark = 2131755421;
        public static final int face_too_large = 2131755422;
        public static final int face_too_small = 2131755423;
        public static final int facelost = 2131755424;
        public static final int liveness_detection_failed = 2131755492;
        public static final int liveness_detection_failed_action_blend = 2131755493;
        public static final int liveness_detection_failed_not_video = 2131755494;
        public static final int liveness_detection_failed_timeout = 2131755495;
        public static final int loading_confirm = 2131755496;
        public static final int loading_text = 2131755497;
        public static final int meglive_camera_initfailed = 2131755521;
        public static final int meglive_detect_initfailed = 2131755522;
        public static final int meglive_eye_open_closed = 2131755523;
        public static final int meglive_getpermission_motion = 2131755524;
        public static final int meglive_keep_eyes_open = 2131755525;
        public static final int meglive_keep_mouth_open = 2131755526;
        public static final int meglive_mouth_open_closed = 2131755527;
        public static final int meglive_phone_vertical = 2131755528;
        public static final int meglive_pitch = 2131755529;
        public static final int meglive_pos_yaw_left = 2131755530;
        public static final int meglive_pos_yaw_right = 2131755531;
        public static final int meglive_prompt = 2131755532;
        public static final int meglive_yaw = 2131755533;
        public static final int mouth_detection = 2131755582;
        public static final int netowrk_parse_failed = 2131755598;
        public static final int network_error = 2131755599;
        public static final int novalidframe = 2131755602;
        public static final int pos_detection = 2131755771;
        public static final int steps = 2131755827;
        public static final int timeout = 2131755830;
        public static final int tipblink = 2131755831;
        public static final int tippose = 2131755832;
        public static final int tipsmouth = 2131755833;
        public static final int verify_error = 2131755909;
        public static final int verify_success = 2131755912;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131820559;
        public static final int AppTheme = 2131820560;
    }

    public static final class styleable {
        public static final int AutoRatioImageView_prefer = 0;
        public static final int AutoRatioImageView_ratio = 1;
        public static final int[] AutoRatioImageView = new int[]{2130968915, 2130968957};
    }
}
