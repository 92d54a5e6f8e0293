package androidx.cardview;

public final class R {
  private R() {}

  public static final class attr {
    public static final int cardBackgroundColor = 2130968715; // 0x7f04008b

    public static final int cardCornerRadius = 2130968716; // 0x7f04008c

    public static final int cardElevation = 2130968717; // 0x7f04008d

    public static final int cardMaxElevation = 2130968719; // 0x7f04008f

    public static final int cardPreventCornerOverlap = 2130968720; // 0x7f040090

    public static final int cardUseCompatPadding = 2130968721; // 0x7f040091

    public static final int cardViewStyle = 2130968722; // 0x7f040092

    public static final int contentPadding = 2130968859; // 0x7f04011b

    public static final int contentPaddingBottom = 2130968860; // 0x7f04011c

    public static final int contentPaddingLeft = 2130968862; // 0x7f04011e

    public static final int contentPaddingRight = 2130968863; // 0x7f04011f

    public static final int contentPaddingTop = 2130968865; // 0x7f040121

    private attr() {}
  }

  public static final class color {
    public static final int cardview_dark_background = 2131099689; // 0x7f060029

    public static final int cardview_light_background = 2131099690; // 0x7f06002a

    public static final int cardview_shadow_end_color = 2131099691; // 0x7f06002b

    public static final int cardview_shadow_start_color = 2131099692; // 0x7f06002c

    private color() {}
  }

  public static final class dimen {
    public static final int cardview_compat_inset_shadow = 2131165267; // 0x7f070053

    public static final int cardview_default_elevation = 2131165268; // 0x7f070054

    public static final int cardview_default_radius = 2131165269; // 0x7f070055

    private dimen() {}
  }

  public static final class style {
    public static final int Base_CardView = 2131951634; // 0x7f130012

    public static final int CardView = 2131951895; // 0x7f130117

    public static final int CardView_Dark = 2131951896; // 0x7f130118

    public static final int CardView_Light = 2131951897; // 0x7f130119

    private style() {}
  }

  public static final class styleable {
    public static final int[] CardView;

    public static final int CardView_android_minHeight = 1;

    public static final int CardView_android_minWidth = 0;

    public static final int CardView_cardBackgroundColor = 2;

    public static final int CardView_cardCornerRadius = 3;

    public static final int CardView_cardElevation = 4;

    public static final int CardView_cardMaxElevation = 5;

    public static final int CardView_cardPreventCornerOverlap = 6;

    public static final int CardView_cardUseCompatPadding = 7;

    public static final int CardView_contentPadding = 8;

    public static final int CardView_contentPaddingBottom = 9;

    public static final int CardView_contentPaddingLeft = 10;

    public static final int CardView_contentPaddingRight = 11;

    public static final int CardView_contentPaddingTop = 12;

    static {
      CardView = new int[] {
          16843071, 16843072, 2130968715, 2130968716, 2130968717, 2130968719, 
          2130968720, 2130968721, 2130968859, 2130968860, 2130968862, 2130968863, 
          2130968865};
    }

    private styleable() {}
  }
}
