package cn.jiguang.jgssp.adapter.gdt;

public final class R {

    private R() {}

    public static final class anim {
        public static final int adsuyi_gdt_alpha_enter = 2130771984;
        public static final int adsuyi_gdt_alpha_exit = 2130771985;
        public static final int adsuyi_gdt_download_confirm_dialog_slide_right_in = 2130771986;
        public static final int adsuyi_gdt_download_confirm_dialog_slide_up = 2130771987;
        public static final int slide_right_in = 2130772088;
        public static final int slide_up = 2130772090;

        private anim() {}
    }

    public static final class color {
        public static final int adsuyi_gdt_transparent = 2131034140;

        private color() {}
    }

    public static final class drawable {
        public static final int adsuyi_gdt_background_bottom_immersive_content = 2131165280;
        public static final int adsuyi_gdt_background_circle_blue = 2131165281;
        public static final int adsuyi_gdt_download_confirm_background_confirm = 2131165282;
        public static final int adsuyi_gdt_download_confirm_background_landscape;
        public static final int adsuyi_gdt_download_confirm_background_portrait;
        public static final int adsuyi_gdt_ic_download_confirm_close = 2131165285;
        public static final int adsuyi_gdt_icon_download_gray = 2131165286;
        public static final int adsuyi_gdt_icon_link = 2131165287;
        public static final int adsuyi_gdt_icon_to_link = 2131165288;
        public static final int adsuyi_gdt_inner_notice = 2131165289;
        public static final int adsuyi_gdt_inner_notice_dark = 2131165290;
        public static final int adsuyi_gdt_platform_icon;
        public static final int adsuyi_gdt_platform_icon2;
        public static final int adsuyi_gdt_shape_27292d_radius8 = 2131165293;
        public static final int adsuyi_gdt_shape_fafbfc_radius8 = 2131165294;
        public static final int gdt_ic_back = 2131165455;
        public static final int gdt_ic_browse = 2131165456;
        public static final int gdt_ic_download = 2131165457;
        public static final int gdt_ic_enter_fullscreen = 2131165458;
        public static final int gdt_ic_exit_fullscreen = 2131165459;
        public static final int gdt_ic_express_back_to_port = 2131165460;
        public static final int gdt_ic_express_close = 2131165461;
        public static final int gdt_ic_express_enter_fullscreen = 2131165462;
        public static final int gdt_ic_express_pause = 2131165463;
        public static final int gdt_ic_express_play = 2131165464;
        public static final int gdt_ic_express_volume_off = 2131165465;
        public static final int gdt_ic_express_volume_on = 2131165466;
        public static final int gdt_ic_native_back = 2131165467;
        public static final int gdt_ic_native_download = 2131165468;
        public static final int gdt_ic_native_volume_off = 2131165469;
        public static final int gdt_ic_native_volume_on = 2131165470;
        public static final int gdt_ic_pause = 2131165471;
        public static final int gdt_ic_play = 2131165472;
        public static final int gdt_ic_progress_thumb_normal = 2131165473;
        public static final int gdt_ic_replay = 2131165474;
        public static final int gdt_ic_seekbar_background = 2131165475;
        public static final int gdt_ic_seekbar_progress = 2131165476;
        public static final int gdt_ic_video_detail_close = 2131165477;
        public static final int gdt_ic_volume_off = 2131165478;
        public static final int gdt_ic_volume_on = 2131165479;

        static {
            adsuyi_gdt_download_confirm_background_landscape = 2131165283;
            adsuyi_gdt_download_confirm_background_portrait = 2131165284;
            adsuyi_gdt_platform_icon = 2131165291;
            adsuyi_gdt_platform_icon2 = 2131165292;
        }

        private drawable() {}
    }

    public static final class id {
        public static final int adsuyi_gdt_download_confirm_close;
        public static final int adsuyi_gdt_download_confirm_confirm;
        public static final int adsuyi_gdt_download_confirm_content;
        public static final int adsuyi_gdt_download_confirm_holder;
        public static final int adsuyi_gdt_download_confirm_progress_bar;
        public static final int adsuyi_gdt_download_confirm_reload_button;
        public static final int download_confirm_root;

        static {
            adsuyi_gdt_download_confirm_close = 2131296477;
            adsuyi_gdt_download_confirm_confirm = 2131296478;
            adsuyi_gdt_download_confirm_content = 2131296479;
            adsuyi_gdt_download_confirm_holder = 2131296480;
            adsuyi_gdt_download_confirm_progress_bar = 2131296481;
            adsuyi_gdt_download_confirm_reload_button = 2131296482;
            download_confirm_root = 2131296860;
        }

        private id() {}
    }

    public static final class integer {
        public static final int min_screen_width_bucket = 2131361824;

        private integer() {}
    }

    public static final class layout {
        public static final int adsuyi_gdt_download_apk_layout;
        public static final int adsuyi_gdt_download_confirm_dialog;

        static {
            adsuyi_gdt_download_apk_layout = 2131492908;
            adsuyi_gdt_download_confirm_dialog = 2131492909;
        }

        private layout() {}
    }

    public static final class string {
        public static final int app_name = 2131886177;

        private string() {}
    }

    public static final class style {
        public static final int DialogAnimationRight = 2131951923;
        public static final int DialogAnimationUp = 2131951924;
        public static final int DialogFullScreen = 2131951925;
        public static final int adsuyi_gdt_DownloadConfirmDialogAnimationRight = 2131952744;
        public static final int adsuyi_gdt_DownloadConfirmDialogAnimationUp;
        public static final int adsuyi_gdt_DownloadConfirmDialogFullScreen;
        public static final int adsuyi_gdt_alpha_enter_exit = 2131952747;
        public static final int adsuyi_gdt_common_dialog = 2131952748;
        public static final int adsuyi_gdt_notice_dialog = 2131952749;

        static {
            adsuyi_gdt_DownloadConfirmDialogAnimationUp = 2131952745;
            adsuyi_gdt_DownloadConfirmDialogFullScreen = 2131952746;
        }

        private style() {}
    }

    public static final class xml {
        public static final int gdt_file_path = 2132082696;

        private xml() {}
    }

}
