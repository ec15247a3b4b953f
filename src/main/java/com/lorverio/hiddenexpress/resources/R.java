package com.lorverio.hiddenexpress.resources;

/** Wrapper class for accessing resources.
 */
public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static final int dialog_full_holo_light=0x7f06006b;
        public static final int gc_overlay_spinner=0x7f06006c;
        public static final int progressbar_middle=0x7f060079;
        public static final int rounded_corners=0x7f06007a;
        public static final int spinner_1=0x7f06007b;
        public static final int spinner_10=0x7f06007c;
        public static final int spinner_11=0x7f06007d;
        public static final int spinner_12=0x7f06007e;
        public static final int spinner_2=0x7f06007f;
        public static final int spinner_3=0x7f060080;
        public static final int spinner_4=0x7f060081;
        public static final int spinner_5=0x7f060082;
        public static final int spinner_6=0x7f060083;
        public static final int spinner_7=0x7f060084;
        public static final int spinner_8=0x7f060085;
        public static final int spinner_9=0x7f060086;
        public static final int tw_widget_progressbar_effect_holo_light=0x7f060089;
        public static final int tw_widget_progressbar_holo_light=0x7f06008a;
    }

    public static final class dimen {
        private dimen() {}

        public static final int page_loading_textview_textsize=0x7f05007f;
    }

    public static final class id {
        private id() {}

        public static final int body=0x7f070022;
        public static final int message=0x7f070063;
        public static final int modal_overlay_container=0x7f070065;
    }

    public static final class layout {
        private layout() {}

        public static final int modal_overlay_container=0x7f090023;
        public static final int progress_dialog=0x7f090033;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int app_icon=0x7f0a0000;
        public static final int energy_icon=0x7f0a0002;
    }

    public static final class raw {
        private raw() {}

        public static final int amazon_gc_prototype=0x7f0b0000;
    }

    public static final class string {
        private string() {}

        public static final int IDS_SAPPS_BODY_WAITING_ING=0x7f0c0000;
        public static final int IDS_SAPPS_HEADER_ITEM_PURCHASED=0x7f0c0001;
        public static final int IDS_SAPPS_POP_ALREADY_PURCHASED=0x7f0c0002;
        public static final int IDS_SAPPS_POP_AN_ERROR_OCCURRED_WHILE_RESETTING_SAMSUNG_IN_APP_PURCHASE=0x7f0c0003;
        public static final int IDS_SAPPS_POP_AN_INVALID_VALUE_HAS_BEEN_PROVIDED_FOR_SAMSUNG_IN_APP_PURCHASE=0x7f0c0004;
        public static final int IDS_SAPPS_POP_AN_UNEXPECTED_ERROR_HAS_OCCURRED_SAMSUNG_ACCOUNT_AUTHENTICATION_HAS_BEEN_CANCELLED=0x7f0c0005;
        public static final int IDS_SAPPS_POP_A_NEW_VERSION_OF_SAMSUNG_IN_APP_PURCHASE_IS_AVAILABLE_UPDATE_Q=0x7f0c0006;
        public static final int IDS_SAPPS_POP_NETWORK_UNAVAILABLE=0x7f0c0007;
        public static final int IDS_SAPPS_POP_PAYMENT_CANCELLED=0x7f0c0008;
        public static final int IDS_SAPPS_POP_PRODUCT_DOES_NOT_EXIST_IN_THIS_STORE=0x7f0c0009;
        public static final int IDS_SAPPS_POP_SAMSUNG_IN_APP_PURCHASE=0x7f0c000a;
        public static final int IDS_SAPPS_POP_SAMSUNG_IN_APP_PURCHASE_NEEDS_TO_BE_UPDATED=0x7f0c000b;
        public static final int IDS_SAPPS_POP_TO_PURCHASE_ITEMS_YOU_NEED_TO_INSTALL_SAMSUNG_IN_APP_PURCHASE_INSTALL_Q=0x7f0c000c;
        public static final int IDS_SAPPS_POP_UNKNOWN_ERROR_OCCURRED=0x7f0c000d;
        public static final int IDS_SAPPS_POP_YOUR_PURCHASE_VIA_SAMSUNG_IN_APP_PURCHASE_IS_INVALID_A_FAKE_APPLICATION_HAS_BEEN_DETECTED_CHECK_THE_APP_MSG=0x7f0c000e;
        public static final int dlg_msg_payment_success=0x7f0c004e;
    }

    public static final class style {
        private style() {}

        public static final int AppBaseTheme=0x7f0d0005;
        public static final int AppTheme=0x7f0d0006;
        public static final int GCAlert=0x7f0d00a7;
        public static final int GCOverlay=0x7f0d00a8;
        public static final int IapProgressBar=0x7f0d00a9;
        public static final int Theme_Empty=0x7f0d0117;
    }

}
