/*
 * Immutable holder for four drawable resource ids: the torch control's on, on-pressed, off and
 * off-pressed images. The no-argument and single-int constructors both fill in the bundled
 * R.drawable torch icons, while the four-argument constructor takes explicit ids. equals, hashCode
 * and toString cover the same four fields in the same order, so instances with equal ids compare
 * equal and hash alike.
 */
package com.belritra.datacapture.core;

public final class TorchControlDefaults {

  private final int torchOnImage;

  private final int torchOnPressedImage;

  private final int torchOffImage;

  private final int torchOffPressedImage;

  /**
   * Delegates to the single-int constructor, giving the bundled torch icons.
   */
  public TorchControlDefaults() {
    this(0);
  }

  public final int getTorchOffImage() {
    return torchOffImage;
  }

  public final int getTorchOffPressedImage() {
    return torchOffPressedImage;
  }

  public final int getTorchOnImage() {
    return torchOnImage;
  }

  public final int getTorchOnPressedImage() {
    return torchOnPressedImage;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // Also rejects null, since instanceof is false for null.
    if ((obj instanceof TorchControlDefaults) == false) {
      return false;
    }
    TorchControlDefaults other = (TorchControlDefaults) obj;
    if (this.torchOnImage != other.torchOnImage) {
      return false;
    }
    if (this.torchOnPressedImage != other.torchOnPressedImage) {
      return false;
    }
    if (this.torchOffImage != other.torchOffImage) {
      return false;
    }
    if (this.torchOffPressedImage != other.torchOffPressedImage) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // A 31-multiplier fold in field order: ids 1, 2, 3, 4 give 1, then 33, 1026 and finally 31810;
    // large resource ids overflow and wrap, which still yields a valid hash.
    int result = 0;
    result = (result*31)+Integer.hashCode(this.torchOnImage);
    result = (result*31)+Integer.hashCode(this.torchOnPressedImage);
    result = (result*31)+Integer.hashCode(this.torchOffImage);
    result = (result*31)+Integer.hashCode(this.torchOffPressedImage);
    return result;
  }

  @Override
  public String toString() {
    // For ids 1, 2, 3, 4 this prints TorchControlDefaults(torchOnImage=1, torchOnPressedImage=2,
    // torchOffImage=3, torchOffPressedImage=4).
    return new StringBuilder(64).append("TorchControlDefaults").append("(").append("torchOnImage").append("=").append(this.torchOnImage).append(", ").append("torchOnPressedImage").append("=").append(this.torchOnPressedImage).append(", ").append("torchOffImage").append("=").append(this.torchOffImage).append(", ").append("torchOffPressedImage").append("=").append(this.torchOffPressedImage).append(")").toString();
  }

  public TorchControlDefaults(int torchOnImage, int torchOnPressedImage, int torchOffImage, int torchOffPressedImage) {
    super();
    this.torchOnImage = torchOnImage;
    this.torchOnPressedImage = torchOnPressedImage;
    this.torchOffImage = torchOffImage;
    this.torchOffPressedImage = torchOffPressedImage;
  }

  // Uses the bundled torch drawables; the argument is ignored.
  public TorchControlDefaults(int i) {
    this(R.drawable.ic_torch_on, R.drawable.ic_torch_on_pressed, R.drawable.ic_torch_off, R.drawable.ic_torch_off_pressed);
  }
}
