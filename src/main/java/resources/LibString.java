package resources;

// String resource ids named by the screens that import this holder.
public final class LibString {
    public static int voucher_modal_bar_code_instruction = 2132025515;
    public static int voucher_modal_bar_code_label = 2132025516;
}
