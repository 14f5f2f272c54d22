package com.soldeto.verifyedittext;

public final class R {

  private R() {}

  public static final class attr {

    public static final int bgFocus = 0x7f040052;

    public static final int bgNormal = 0x7f040053;

    public static final int codeLength = 0x7f0400be;

    public static final int codeMargin = 0x7f0400bf;

    public static final int codeStyle = 0x7f0400c0;

    public static final int codeTextColor = 0x7f0400c1;

    public static final int codeTextSize = 0x7f0400c2;

    public static final int focusContentColor = 0x7f04016b;

    public static final int focusStrokeColor = 0x7f04016c;

    public static final int isBold = 0x7f0401af;

    public static final int isNumber = 0x7f0401b6;

    public static final int isShowPwd = 0x7f0401ba;

    public static final int normalContentColor = 0x7f040271;

    public static final int normalStrokeColor = 0x7f040272;

    public static final int strokeSize = 0x7f0403b0;

    public static final int tvHeight = 0x7f04045b;

    public static final int tvWidth = 0x7f04045c;

    private attr() {}
  }

  public static final class drawable {

    public static final int verify_line_bg_focus = 0x7f0805df;

    public static final int verify_line_bg_normal = 0x7f0805e0;

    public static final int verify_oval_bg_focus = 0x7f0805e1;

    public static final int verify_oval_bg_normal = 0x7f0805e2;

    public static final int verify_rectangel_bg_normal = 0x7f0805e6;

    public static final int verify_rectangle_bg_focus = 0x7f0805e7;

    private drawable() {}
  }

  public static final class id {

    public static final int et_code = 0x7f090282;

    public static final int et_code2 = 0x7f090283;

    public static final int ll_code = 0x7f0904b8;

    public static final int tv_code1 = 0x7f09083f;

    public static final int tv_code2 = 0x7f090840;

    public static final int tv_code3 = 0x7f090841;

    public static final int tv_code4 = 0x7f090842;

    public static final int v1 = 0x7f090b2a;

    public static final int v2 = 0x7f090b2b;

    public static final int v3 = 0x7f090b2d;

    public static final int v4 = 0x7f090b2e;

    private id() {}
  }

  public static final class layout {

    public static final int verify = 0x7f0c02d6;

    private layout() {}
  }

  public static final class string {

    public static final int app_name = 0x7f11005b;

    private string() {}
  }

  public static final class styleable {

    public static final int[] PhoneCode = {
      0x7f040052, 0x7f040053, 0x7f0400be, 0x7f0400bf, 0x7f0400c0, 0x7f0400c1, 0x7f0400c2, 0x7f04016b, 0x7f04016c,
      0x7f0401af, 0x7f0401b6, 0x7f0401ba, 0x7f040271, 0x7f040272, 0x7f0403b0, 0x7f04045b, 0x7f04045c
    };

    public static final int PhoneCode_bgFocus = 0;

    public static final int PhoneCode_bgNormal = 1;

    public static final int PhoneCode_codeLength = 2;

    public static final int PhoneCode_codeMargin = 3;

    public static final int PhoneCode_codeStyle = 4;

    public static final int PhoneCode_codeTextColor = 5;

    public static final int PhoneCode_codeTextSize = 6;

    public static final int PhoneCode_focusContentColor = 7;

    public static final int PhoneCode_focusStrokeColor = 8;

    public static final int PhoneCode_isBold = 9;

    public static final int PhoneCode_isNumber = 10;

    public static final int PhoneCode_isShowPwd = 11;

    public static final int PhoneCode_normalContentColor = 12;

    public static final int PhoneCode_normalStrokeColor = 13;

    public static final int PhoneCode_strokeSize = 14;

    public static final int PhoneCode_tvHeight = 15;

    public static final int PhoneCode_tvWidth = 16;

    private styleable() {}
  }
}
