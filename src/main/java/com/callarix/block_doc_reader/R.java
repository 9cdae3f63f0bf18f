package com.callarix.block_doc_reader;

public final class R {

    public static final class color {

        public static int black = 0x7f060055;
        public static int jet2_blue_color = 0x7f06021c;
        public static int purple_200 = 0x7f060610;
        public static int purple_500 = 0x7f060611;
        public static int purple_700 = 0x7f060612;
        public static int teal_200 = 0x7f060683;
        public static int teal_700 = 0x7f060684;
        public static int white = 0x7f0606da;
    }

    public static final class dimen {

        public static int dimen_0 = 0x7f0700c8;
        public static int dimen_12 = 0x7f0700d9;
        public static int dimen_42 = 0x7f070133;
        public static int dimen_48 = 0x7f07013b;
        public static int dimen_72 = 0x7f070155;
        public static int dimen_8 = 0x7f070159;
        public static int text_size_18sp = 0x7f070649;
    }

    public static final class drawable {

        public static int ic_close_cross_white = 0x7f0802c2;
        public static int ic_guide_save_pdf = 0x7f0802fd;
        public static int white_cross_close = 0x7f0805f3;
    }

    public static final class id {

        public static int conBar = 0x7f0a0245;
        public static int containerPdf = 0x7f0a0271;
        public static int ivClose = 0x7f0a04a1;
        public static int ivSave = 0x7f0a04d9;
        public static int layBusyDialog = 0x7f0a050c;
        public static int pdfView = 0x7f0a070d;
        public static int pdfViewMainLayout = 0x7f0a070f;
        public static int tvPdfTitle = 0x7f0a0994;
    }

    public static final class layout {

        public static int activity_doc_viewer = 0x7f0d0024;
        public static int pdf_viewer_layout = 0x7f0d019c;
    }

    public static final class string {

        public static int app_name = 0x7f14009d;
        public static int close = 0x7f1401dd;
        public static int file_save_fail = 0x7f1403a1;
        public static int file_save_success = 0x7f1403a2;
        public static int save_document = 0x7f1407f6;
        public static int youtube_api_key = 0x7f140ab3;
    }

    public static final class style {

        public static int Theme_Jet2Android = 0x7f150304;
    }

}
