/*
 * Holds attribute indexes for two styleables. Each int array lists attribute resource ids, and
 * each named int is a position in its array.
 */
package com.quavifen.circlemenu;

public final class CircleMenuAttrs {
  public static final class Styleable {
    public static final int CircleImageView_civ_border_color = 0;

    public static final int CircleImageView_civ_border_overlay = 1;

    public static final int CircleImageView_civ_border_width = 2;

    public static final int CircleImageView_civ_circle_background_color = 3;

    public static final int CircleImageView_civ_fill_color = 4;

    /**
     * With value 5 this picks the sixth and last entry of CircleImageView.
     */
    public static final int CircleImageView_name = 5;

    public static final int[] CircleImageView = {
      0x7f040058, 0x7f040059, 0x7f04005a, 0x7f04005b,
      0x7f04005c, 0x7f040116
    };

    /**
     * CircleLayout uses indexes 0 to 3. For example, CircleLayout_radius = 2 selects the third id
     * in the CircleLayout array.
     */
    public static final int CircleLayout_firstChildPosition = 0;

    public static final int CircleLayout_isRotating = 1;

    public static final int CircleLayout_radius = 2;

    public static final int CircleLayout_speed = 3;

    public static final int[] CircleLayout = {
      0x7f0400a5, 0x7f0400c6, 0x7f040132, 0x7f040147
    };
  }
}
