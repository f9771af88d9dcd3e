package yj;

// String resource ids of the receipt VAT breakdown.
public final class VatResources {
    public static int vatPercentLabel = 2132025484;
}
