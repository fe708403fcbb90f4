package com.daldavel.DaldaVelAndroid;

public final class R {
    public static final class drawable {
        public static final int alert_dialog_icon = 2130837504;
        public static final int webview_close_button = 2130837579;
    }
    public static final class string {
        public static final int Cancel = 2131034123;
        public static final int Enter = 2131034122;
        public static final int InfoElse = 2131034125;
        public static final int InfoTel = 2131034124;
        public static final int device_is_rooted_context = 2131034129;
        public static final int progress_text = 2131034121;
        public static final int region_spinner_str = 2131034126;
        public static final int superuser_context = 2131034128;
        public static final int util_context = 2131034127;
        public static final int wrapper_userinput_cancel = 2131034113;
        public static final int wrapper_userinput_confirm = 2131034112;
        public static final int wrapper_userinput_textview = 2131034114;
        public static final int wrapper_utility_exit_type_hacked_message = 2131034116;
        public static final int wrapper_utility_exit_type_hacked_title = 2131034115;
        public static final int wrapper_utility_exit_type_rooted_message = 2131034118;
        public static final int wrapper_utility_exit_type_rooted_title = 2131034117;
        public static final int wrapper_utility_exit_type_version_invalid_message = 2131034120;
        public static final int wrapper_utility_exit_type_version_invalid_title = 2131034119;
    }
}
