package dialogs;

// View and navigation resource ids named by the screens that import this holder.
public final class NodeDirections {
    public static int showBriroTiaUnavailable = 2131370032;
}
