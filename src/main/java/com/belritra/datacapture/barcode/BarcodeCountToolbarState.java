/*
 * Immutable value holding four toolbar flags: audio feedback, haptic feedback, strap mode and
 * color filter. Instances are set once through the constructors and compared by value, so two
 * states with the same four flags are equal and hash alike.
 */
package com.belritra.datacapture.barcode;

public final class BarcodeCountToolbarState {
    private final boolean audioFeedback;
    private final boolean colorFilter;
    private final boolean hapticFeedback;
    private final boolean strapMode;

    /**
     * Delegates to the int constructor, so a default state has all four flags false.
     */
    public BarcodeCountToolbarState() {
        this(0);
    }

    public BarcodeCountToolbarState(boolean audioFeedback, boolean hapticFeedback, boolean strapMode, boolean colorFilter) {
        this.audioFeedback = audioFeedback;
        this.hapticFeedback = hapticFeedback;
        this.strapMode = strapMode;
        this.colorFilter = colorFilter;
    }

    // The argument is ignored; every flag starts off.
    public BarcodeCountToolbarState(int i) {
        this(false, false, false, false);
    }

    public final boolean getAudioFeedback() {
        return this.audioFeedback;
    }

    public final boolean getColorFilter() {
        return this.colorFilter;
    }

    public final boolean getHapticFeedback() {
        return this.hapticFeedback;
    }

    public final boolean getStrapMode() {
        return this.strapMode;
    }

    /**
     * Two states are equal only when all four flags match; any other type, including null, gives
     * false.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BarcodeCountToolbarState)) {
            return false;
        }
        BarcodeCountToolbarState barcodeCountToolbarState = (BarcodeCountToolbarState) obj;
        return this.audioFeedback == barcodeCountToolbarState.audioFeedback && this.hapticFeedback == barcodeCountToolbarState.hapticFeedback && this.strapMode == barcodeCountToolbarState.strapMode && this.colorFilter == barcodeCountToolbarState.colorFilter;
    }

    /**
     * Folds the flags in field order with multiplier 31; for audio on, haptic off, strap on, color
     * off the steps are 1, 31, 962, 29822.
     */
    public final int hashCode() {
        int result = this.audioFeedback ? 1 : 0;
        result = result * 31 + (this.hapticFeedback ? 1 : 0);
        result = result * 31 + (this.strapMode ? 1 : 0);
        return result * 31 + (this.colorFilter ? 1 : 0);
    }

    public final String toString() {
        return "BarcodeCountToolbarState(audioFeedback=" + this.audioFeedback + ", hapticFeedback=" + this.hapticFeedback + ", strapMode=" + this.strapMode + ", colorFilter=" + this.colorFilter + ')';
    }
}
