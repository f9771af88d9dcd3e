package resources;

// View and navigation resource ids named by the screens that import this holder.
public final class ViewIds {
    public static int progressIndicator = 2131370051;
}
