package com.belritra.datacapture.core;

public final class R {

  private R() {
    super();
  }

  public static final class drawable {

    public static int hint_view_background = 2131231256;

    public static int ic_camera_primary = 2131231297;

    public static int ic_camera_primary_pressed = 2131231298;

    public static int ic_camera_secondary = 2131231299;

    public static int ic_camera_secondary_pressed = 2131231300;

    public static int ic_torch_off = 2131231453;

    public static int ic_torch_off_pressed = 2131231454;

    public static int ic_torch_on = 2131231455;

    public static int ic_torch_on_pressed = 2131231456;

    public static int ic_zoomed_in = 2131231475;

    public static int ic_zoomed_in_pressed = 2131231476;

    public static int ic_zoomed_out = 2131231477;

    public static int ic_zoomed_out_pressed = 2131231478;

    private drawable() {
      super();
    }
  }
  public static final class integer {

    public static int belritra_thread_priority = 2131427406;

    private integer() {
      super();
    }
  }
  public static final class layout {

    public static int hint_view = 2131558633;

    private layout() {
      super();
    }
  }
  public static final class raw {

    public static int beep = 2131951640;

    private raw() {
      super();
    }
  }
  public static final class string {

    public static int cd_camera_user_facing = 2132018045;

    public static int cd_camera_world_facing = 2132018046;

    public static int cd_torch_off = 2132018047;

    public static int cd_torch_on = 2132018048;

    private string() {
      super();
    }
  }
  public static final class style {

    public static int DefaultBelritraHintStyle = 2132083076;

    private style() {
      super();
    }
  }

}
