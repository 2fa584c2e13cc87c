package seltavan.site.android.anatano.sixty.us;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f020000;
        public static final int icon=0x7f020001;
    }
    public static final class id {
        public static final int admobview=0x7f050001;
        public static final int button_sex=0x7f050003;
        public static final int button_start_stop=0x7f050004;
        public static final int imageViewHiraki=0x7f050000;
        public static final int textview_sex=0x7f050002;
    }
    public static final class layout {
        public static final int aboutapp=0x7f030000;
        public static final int main=0x7f030001;
    }
    public static final class string {
        public static final int app_name=0x7f040001;
        public static final int button_sex=0x7f040005;
        public static final int button_start=0x7f040007;
        public static final int button_stop=0x7f040008;
        public static final int hello=0x7f040000;
        public static final int label_about_app=0x7f040009;
        public static final int label_about_app_auther=0x7f04000b;
        public static final int label_about_app_description=0x7f04000a;
        public static final int label_description=0x7f040006;
        public static final int label_men=0x7f040003;
        public static final int label_women=0x7f040004;
        public static final int label_you=0x7f040002;
    }
}
