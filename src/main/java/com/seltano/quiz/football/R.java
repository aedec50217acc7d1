package com.seltano.quiz.football;

public final class R {
    public static final class anim {
        public static final int buttons_anim1200=0x7f040000;
        public static final int buttons_anim1500=0x7f040001;
        public static final int buttons_anim300=0x7f040002;
        public static final int buttons_anim600=0x7f040003;
        public static final int buttons_anim900=0x7f040004;
        public static final int buttons_anim_m300=0x7f040005;
        public static final int buttons_anim_m600=0x7f040006;
        public static final int coins_anim=0x7f040007;
        public static final int linear_interpolator=0x7f040008;
        public static final int ll_anim500=0x7f040009;
        public static final int ll_anim_m500=0x7f04000a;
        public static final int splash_anim=0x7f04000b;
    }
    public static final class array {
        public static final int pictureList=0x7f070000;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int BLACK=0x7f060004;
        public static final int GREEN=0x7f060005;
        public static final int background_color=0x7f060001;
        public static final int correct_answer=0x7f060002;
        public static final int incorrect_answer=0x7f060003;
        public static final int text_color=0x7f060000;
    }
    public static final class dimen {
        public static final int btntextsize=0x7f0a0003;
        public static final int image_height=0x7f0a0001;
        public static final int image_width=0x7f0a0000;
        public static final int text_size=0x7f0a0002;
    }
    public static final class drawable {
        public static final int afmap=0x7f020000;
        public static final int ammap=0x7f020001;
        public static final int area1c1=0x7f020002;
        public static final int area1c2=0x7f020003;
        public static final int area1c3=0x7f020004;
        public static final int area2c1=0x7f020005;
        public static final int area2c2=0x7f020006;
        public static final int area2c3=0x7f020007;
        public static final int area2rtu=0x7f020008;
        public static final int area3c1=0x7f020009;
        public static final int area3c2=0x7f02000a;
        public static final int area3c3=0x7f02000b;
        public static final int area3rtu=0x7f02000c;
        public static final int area4c1=0x7f02000d;
        public static final int area4c2=0x7f02000e;
        public static final int area4c3=0x7f02000f;
        public static final int area4rtu=0x7f020010;
        public static final int area_text_holder_d=0x7f020011;
        public static final int asiamap=0x7f020012;
        public static final int back_back=0x7f020013;
        public static final int blank_bg=0x7f020014;
        public static final int border=0x7f020015;
        public static final int bottom_panel=0x7f020016;
        public static final int btn_normal=0x7f020017;
        public static final int correct_answer=0x7f020018;
        public static final int dark_bg=0x7f020019;
        public static final int dialog_body=0x7f02001a;
        public static final int dialog_footer=0x7f02001b;
        public static final int dialog_title=0x7f02001c;
        public static final int eumap=0x7f02001d;
        public static final int globe=0x7f02001e;
        public static final int globe_back_d=0x7f02001f;
        public static final int help_back=0x7f020020;
        public static final int help_back_rl=0x7f020021;
        public static final int historical_logos_btn_d=0x7f020022;
        public static final int ic_launcher=0x7f020023;
        public static final int later_d=0x7f020024;
        public static final int new_area_available_sticker=0x7f020025;
        public static final int ok_btn_d=0x7f020026;
        public static final int pbl_bg=0x7f020027;
        public static final int play=0x7f020028;
        public static final int plus_coins_sticker=0x7f020029;
        public static final int q_btn_bg=0x7f02002a;
        public static final int quit_btn_d=0x7f02002b;
        public static final int quiz_bg=0x7f02002c;
        public static final int rate_now_d=0x7f02002d;
        public static final int rate_stars=0x7f02002e;
        public static final int sc_btn_bg=0x7f02002f;
        public static final int select_area=0x7f020030;
        public static final int select_area_top=0x7f020031;
        public static final int select_category=0x7f020032;
        public static final int select_category_top=0x7f020033;
        public static final int selectcategorytittle=0x7f020034;
        public static final int soccer_club_btn=0x7f020035;
        public static final int soccer_clubs_btn=0x7f020036;
        public static final int soccer_teams_btn=0x7f020037;
        public static final int splash_bg=0x7f020038;
        public static final int splashball=0x7f020039;
        public static final int splashscreen=0x7f02003a;
        public static final int st_btn_bg=0x7f02003b;
        public static final int stop=0x7f02003c;
        public static final int store_top=0x7f02003d;
        public static final int string_bg=0x7f02003e;
        public static final int tipbg=0x7f02003f;
        public static final int tm=0x7f020040;
        public static final int toggle=0x7f020041;
        public static final int tool_ic=0x7f020042;
        public static final int top_blank_d=0x7f020043;
        public static final int top_market=0x7f020044;
        public static final int trans_layer=0x7f020045;
        public static final int wfc_btn_d=0x7f020046;
        public static final int wft_btn_d=0x7f020047;
        public static final int white_table=0x7f020048;
        public static final int wq_btn_bg=0x7f020049;
        public static final int wrong_answer=0x7f02004a;
        public static final int y_card=0x7f02004b;
        public static final int y_card_2=0x7f02004c;
    }
    public static final class id {
        public static final int animrl=0x7f0b0054;
        public static final int area1btn=0x7f0b0046;
        public static final int area2btn=0x7f0b0047;
        public static final int area3btn=0x7f0b004c;
        public static final int area4btn=0x7f0b004d;
        public static final int backbutton1=0x7f0b0052;
        public static final int bfctv=0x7f0b0029;
        public static final int button1=0x7f0b0014;
        public static final int button12=0x7f0b003d;
        public static final int button13=0x7f0b0053;
        public static final int button2=0x7f0b0006;
        public static final int button3=0x7f0b0007;
        public static final int button4=0x7f0b000a;
        public static final int button5=0x7f0b0008;
        public static final int button6=0x7f0b0009;
        public static final int buttonLayout=0x7f0b0019;
        public static final int cat1tv=0x7f0b0049;
        public static final int cat2tv=0x7f0b004a;
        public static final int cat3tv=0x7f0b004f;
        public static final int cat4tv=0x7f0b0050;
        public static final int coinsstvbs=0x7f0b0033;
        public static final int contll1=0x7f0b0045;
        public static final int contll2=0x7f0b004b;
        public static final int cpiv=0x7f0b001e;
        public static final int eacatv=0x7f0b0023;
        public static final int eacetv=0x7f0b0025;
        public static final int ecbtn=0x7f0b002f;
        public static final int endalertl=0x7f0b0020;
        public static final int fltv=0x7f0b0027;
        public static final int hbackbtn=0x7f0b0005;
        public static final int hqbtn=0x7f0b0030;
        public static final int hrights=0x7f0b000b;
        public static final int imageView1=0x7f0b0003;
        public static final int imageView2=0x7f0b0016;
        public static final int imageView3=0x7f0b001f;
        public static final int imageView4=0x7f0b0021;
        public static final int imageView5=0x7f0b0040;
        public static final int l1cbtn=0x7f0b002e;
        public static final int l2cbtn=0x7f0b002d;
        public static final int l3cbtn=0x7f0b002c;
        public static final int l4cbtn=0x7f0b002b;
        public static final int l5cbtn=0x7f0b002a;
        public static final int laterbtn=0x7f0b0043;
        public static final int leftms=0x7f0b003c;
        public static final int linearLayout=0x7f0b0011;
        public static final int linearLayout1=0x7f0b0042;
        public static final int livesstvbs=0x7f0b0032;
        public static final int llToast=0x7f0b000c;
        public static final int llToastContent=0x7f0b000e;
        public static final int llfcups1=0x7f0b0048;
        public static final int llfcups2=0x7f0b004e;
        public static final int loltv=0x7f0b0026;
        public static final int lpbm=0x7f0b0031;
        public static final int mbackbtn=0x7f0b0035;
        public static final int newButton=0x7f0b0000;
        public static final int newGuessButton=0x7f0b0001;
        public static final int okbtn=0x7f0b0024;
        public static final int omokbtn=0x7f0b0055;
        public static final int questionView=0x7f0b0013;
        public static final int quitbtn=0x7f0b003a;
        public static final int quizImageView=0x7f0b0017;
        public static final int ratebtn=0x7f0b0044;
        public static final int ratepopuprl=0x7f0b003f;
        public static final int rightms=0x7f0b003e;
        public static final int rightscs=0x7f0b0036;
        public static final int scbtn=0x7f0b0038;
        public static final int splash=0x7f0b0056;
        public static final int stbtn=0x7f0b0039;
        public static final int tableRow0=0x7f0b001a;
        public static final int tableRow1=0x7f0b001b;
        public static final int tableRow2=0x7f0b001c;
        public static final int tableRow3=0x7f0b001d;
        public static final int textView1=0x7f0b0041;
        public static final int textView2=0x7f0b0022;
        public static final int toggleButton=0x7f0b0015;
        public static final int topbp=0x7f0b0051;
        public static final int topbph=0x7f0b0004;
        public static final int topbpm=0x7f0b0034;
        public static final int topbppq=0x7f0b0012;
        public static final int topsc=0x7f0b003b;
        public static final int tvImageToast=0x7f0b000f;
        public static final int tvTextToast=0x7f0b0010;
        public static final int tvTimeCount=0x7f0b0018;
        public static final int tvTitleToast=0x7f0b000d;
        public static final int video_button=0x7f0b0028;
        public static final int visll=0x7f0b0037;
        public static final int webView1=0x7f0b0002;
    }
    public static final class layout {
        public static final int button=0x7f030000;
        public static final int guess_button=0x7f030001;
        public static final int help=0x7f030002;
        public static final int logo=0x7f030003;
        public static final int main=0x7f030004;
        public static final int market=0x7f030005;
        public static final int select_category=0x7f030006;
        public static final int select_continent=0x7f030007;
        public static final int splash=0x7f030008;
    }
    public static final class raw {
        public static final int alarm=0x7f050000;
        public static final int bg=0x7f050001;
        public static final int correct=0x7f050002;
        public static final int menumusic=0x7f050003;
    }
    public static final class string {
        public static final int app_name=0x7f080000;
        public static final int category=0x7f080008;
        public static final int choices=0x7f080001;
        public static final int correct=0x7f080003;
        public static final int desc=0x7f080002;
        public static final int guesses=0x7f080004;
        public static final int level_over=0x7f08000a;
        public static final int logo_html=0x7f08000e;
        public static final int of=0x7f080005;
        public static final int ok=0x7f080006;
        public static final int question=0x7f080007;
        public static final int reset_quiz=0x7f080009;
        public static final int textHelp=0x7f08000c;
        public static final int textHelp1=0x7f08000d;
        public static final int yourAppLogo=0x7f08000b;
    }
    public static final class style {
        public static final int MyTheme=0x7f090006;
        public static final int base=0x7f090002;
        public static final int blinkText=0x7f090001;
        public static final int body=0x7f090004;
        public static final int dialog=0x7f090005;
        public static final int normalText=0x7f090000;
        public static final int title=0x7f090003;
    }
}
