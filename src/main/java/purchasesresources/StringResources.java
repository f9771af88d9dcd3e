package purchasesresources;

// String resource ids named by the screens that import this holder.
public final class StringResources {
    public static int pdfPageIndicator = 2132025488;
    public static int pdfPageOneIndicator = 2132025489;
    public static int preparingPdfSharing = 2132025490;
}
