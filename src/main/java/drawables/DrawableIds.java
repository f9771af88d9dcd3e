package drawables;

public final class DrawableIds {
  /**
   * The image shown when a picture cannot be loaded.
   */
  public static int imageError = 2131234560;
}
