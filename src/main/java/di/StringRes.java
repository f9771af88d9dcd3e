/*
 * Copies string resource ids from R.string into non-final static ints when the class is
 * initialized. Screens then use these shorter names, such as upgrade for loyalty_upgrade.
 * Reassigning one of these fields changes only what later readers of this holder see, not R.string
 * itself.
 */
package di;

/**
 * String ids of the main screen's dialogs and of the loyalty screen. Not final, like the other id
 * holders.
 */
public final class StringRes {
    /**
     * Several fields are renamed from their resource: upgrade, barcode, cancellation and terms
     * drop the loyalty_ prefix, while the loyalty_empty_* fields keep their resource names.
     */
    public static int confirm = R.string.confirm;
    public static int upgrade = R.string.loyalty_upgrade;
    public static int barcode = R.string.loyalty_barcode;
    public static int cancellation = R.string.loyalty_cancellation;
    public static int terms = R.string.loyalty_terms;
    public static int loyaltyCardName = R.string.loyalty_card_name;
    public static int voucherListTitle = R.string.voucher_list_title;
    public static int cardPreviewTitle = R.string.card_preview_title;
    public static int cardPreviewExpirationDate = R.string.card_preview_expiration_date;
    public static int cardPreviewNotice = R.string.card_preview_notice;
    public static int loyalty_empty_rewards_title = R.string.loyalty_empty_rewards_title;
    public static int loyalty_empty_rewards_subtitle = R.string.loyalty_empty_rewards_subtitle;
    public static int loyalty_empty_rewards_description = R.string.loyalty_empty_rewards_description;
    public static int loyalty_empty_vouchers_title = R.string.loyalty_empty_vouchers_title;
    public static int loyalty_empty_vouchers_subtitle = R.string.loyalty_empty_vouchers_subtitle;
    public static int loyalty_empty_vouchers_description = R.string.loyalty_empty_vouchers_description;
    /**
     * The logout dialog entries and the shared cancel and logout labels belong to the main
     * screen's dialogs; the fields above them belong to the loyalty screen.
     */
    public static int logoutDialogTitle = R.string.logout_dialog_title;
    public static int logoutDialogMessage = R.string.logout_dialog_message;
    public static int cancel = R.string.cancel;
    public static int logout = R.string.logout;
}
