package com.lorvaria.sgrush;

public final class R {

    public static final class attr {
        public static final int max = 2130771973;
        public static final int roundColor = 2130771968;
        public static final int roundProgressColor = 2130771969;
        public static final int roundWidth = 2130771970;
        public static final int style = 2130771975;
        public static final int textColor = 2130771971;
        public static final int textIsDisplayable = 2130771974;
        public static final int textSize = 2130771972;
    }

    public static final class color {
        public static final int transparent_background = 2131361792;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165184;
        public static final int activity_vertical_margin = 2131165185;
    }

    public static final class drawable {
        public static final int app_icon = 2130837507;
    }

    public static final class id {
        public static final int AdLinearLayout = 2131099711;
        public static final int FILL = 2131099649;
        public static final int OffersButton = 2131100575;
        public static final int PointsTextView = 2131100574;
        public static final int RelativeLayout01 = 2131100573;
        public static final int SDKVersionView = 2131100588;
        public static final int STROKE = 2131099648;
        public static final int appOffersButton = 2131100577;
        public static final int awardButton = 2131100583;
        public static final int diyAdButton = 2131100581;
        public static final int diyAdListButton = 2131100580;
        public static final int feedbackButton = 2131100586;
        public static final int funAdButton = 2131100587;
        public static final int gameOffersButton = 2131100578;
        public static final int linearLayout = 2131100572;
        public static final int miniAdLinearLayout = 2131099707;
        public static final int moreAppsButton = 2131100584;
        public static final int ownAppDetailButton = 2131100585;
        public static final int popAdButton = 2131100576;
        public static final int scrollView = 2131100571;
        public static final int shareOffersButton = 2131100579;
        public static final int spendButton = 2131100582;
    }

    public static final class layout {
        public static final int adlayout = 2130903041;
        public static final int main = 2130903259;
    }

    public static final class string {
        public static final int action_settings = 2131230722;
        public static final int appOfferList = 2131230740;
        public static final int app_name = 2131230720;
        public static final int awardPoints = 2131230742;
        public static final int billing = 2131230723;
        public static final int billingNext = 2131230734;
        public static final int billingNextText = 2131230733;
        public static final int billingNextintro = 2131230735;
        public static final int billingText = 2131230726;
        public static final int billingintro = 2131230729;
        public static final int checkUpdate = 2131230748;
        public static final int clean = 2131230732;
        public static final int diyAd = 2131230746;
        public static final int diyAdList = 2131230747;
        public static final int feedback = 2131230743;
        public static final int funAd = 2131230749;
        public static final int gameOfferList = 2131230739;
        public static final int hello_world = 2131230721;
        public static final int moreApps = 2131230744;
        public static final int offerList = 2131230736;
        public static final int ownAppDetail = 2131230745;
        public static final int popAd = 2131230737;
        public static final int query = 2131230724;
        public static final int queryText = 2131230728;
        public static final int queryintro = 2131230731;
        public static final int shareOfferList = 2131230738;
        public static final int spendPoints = 2131230741;
        public static final int unsub = 2131230725;
        public static final int unsubText = 2131230727;
        public static final int unsubintro = 2131230730;
    }

    public static final class style {
        public static final int MyDialogStyle = 2131296259;
        public static final int Theme_UPPay = 2131296256;
        public static final int Transparent = 2131296258;
        public static final int dialog_text_color = 2131296257;
    }

    public static final class styleable {
        public static final int[] RoundProgressBar = {2130771968, 2130771969, 2130771970, 2130771971, 2130771972, 2130771973, 2130771974, 2130771975};
        public static final int RoundProgressBar_max = 5;
        public static final int RoundProgressBar_roundColor = 0;
        public static final int RoundProgressBar_roundProgressColor = 1;
        public static final int RoundProgressBar_roundWidth = 2;
        public static final int RoundProgressBar_style = 7;
        public static final int RoundProgressBar_textColor = 3;
        public static final int RoundProgressBar_textIsDisplayable = 6;
        public static final int RoundProgressBar_textSize = 4;
    }
}
