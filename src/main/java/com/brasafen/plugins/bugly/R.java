package com.brasafen.plugins.bugly;

public final class R {
    private R() {}

    public static final class id   {
        private id() {}
        public static final int splash=0x7f0700c2;
        public static final int splash_img_1=0x7f0700c3;
        public static final int splash_img_full=0x7f0700c4;
    }

    public static final class layout {
        private layout() {}
        public static final int splash_full_screen=0x7f090047;
        public static final int splash_full_screen_horizontal=0x7f090048;
        public static final int splash_screen=0x7f090049;
        public static final int splash_screen_horizontal=0x7f09004a;

    }

    public static final class string {
        private string() {}
        public static final int app_name=0x7f0a0027;



    }
}
