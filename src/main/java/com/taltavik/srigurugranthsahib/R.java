package com.taltavik.srigurugranthsahib;

public final class R {
    private R() {}

    public static final class color {

        private color() {}

        public static final int black = 2131034145;

        public static final int blue = 2131034146;

        public static final int green = 2131034220;

        public static final int ic_launcher_background = 2131034223;

        public static final int purple_200 = 2131034857;

        public static final int purple_500 = 2131034858;

        public static final int purple_700 = 2131034859;

        public static final int teal_200 = 2131034872;

        public static final int teal_700 = 2131034873;

        public static final int white = 2131034876;
    }

    public static final class drawable {

        private drawable() {}

        public static final int baseline_dark_mode_24 = 2131165308;

        public static final int baseline_dark_mode_on = 2131165309;

        public static final int baseline_format_size_24 = 2131165310;

        public static final int baseline_navigate_before_24 = 2131165311;

        public static final int baseline_navigate_next_24 = 2131165312;

        public static final int ic_launcher_background = 2131165351;

        public static final int ic_launcher_foreground = 2131165352;

        public static final int unnamed = 2131165435;
    }

    public static final class id {

        private id() {}

        public static final int action_item1 = 2131230782;

        public static final int action_item2 = 2131230783;

        public static final int action_item3 = 2131230784;

        public static final int adView = 2131230793;

        public static final int back = 2131230813;

        public static final int backPage = 2131230814;

        public static final int copy = 2131230863;

        public static final int downloadNow = 2131230892;

        public static final int favorite = 2131230918;

        public static final int imageView4 = 2131230956;

        public static final int imageView5 = 2131230957;

        public static final int laterButton = 2131230969;

        public static final int linearLayout4 = 2131230978;

        public static final int linear_layout = 2131230979;

        public static final int listView = 2131230981;

        public static final int next = 2131231053;

        public static final int nextPage = 2131231054;

        public static final int pageNumberBox = 2131231070;

        public static final int seekBarTextSize = 2131231131;

        public static final int seekBarTextView = 2131231132;

        public static final int textView = 2131231195;

        public static final int textView2 = 2131231196;

        public static final int textView3 = 2131231197;
    }

    public static final class layout {

        private layout() {}

        public static final int activity_main = 2131427356;

        public static final int activity_splash_screen = 2131427357;

        public static final int dialog_text_size = 2131427376;

        public static final int list_item_layout = 2131427377;
    }

    public static final class menu {

        private menu() {}

        public static final int item_menu = 2131558400;

        public static final int menu_main = 2131558401;
    }

    public static final class mipmap {

        private mipmap() {}

        public static final int ic_launcher = 2131623936;

        public static final int ic_launcher_foreground = 2131623937;

        public static final int ic_launcher_round = 2131623938;
    }

    public static final class string {

        private string() {}

        public static final int app_name = 2131755036;

        public static final int bannerAdKey = 2131755038;

        public static final int inAdKey = 2131755078;

        public static final int openAdKey = 2131755186;

        public static final int packageName = 2131755187;
    }

    public static final class style {

        private style() {}

        public static final int Theme_SriGuruGranthSahib = 2131821162;
    }

    public static final class xml {

        private xml() {}

        public static final int backup_rules = 2131951616;

        public static final int data_extraction_rules = 2131951617;
    }
}
