/*
 * Holds string identifiers as public static ints in three groups: four literal Alt values,
 * twenty-six literal values named stringA to stringZ, and a block copied from R.string when the
 * class loads. None is final, so any code can reassign them.
 */
package com.seltaro.galbeza.scanner;

public final class StringRes {
    /**
     * The four Alt fields hold literal values, unlike the R.string block further down.
     */
    public static int stringAltA = 2132019591;

    public static int stringAltB = 2132019687;

    public static int stringAltC = 2132020117;

    public static int stringAltD = 2132020263;

    public static int stringA = 2132017165;

    public static int stringB = 2132017209;

    public static int stringC = 2132017210;

    public static int stringD = 2132017211;

    public static int stringE = 2132017212;

    public static int stringF = 2132017217;

    public static int stringG = 2132017406;

    public static int stringH = 2132017510;

    public static int stringI = 2132017511;

    public static int stringJ = 2132017512;

    public static int stringK = 2132018013;

    public static int stringL = 2132018054;

    public static int stringM = 2132018055;

    public static int stringN = 2132018056;

    public static int stringO = 2132018057;

    public static int stringP = 2132018058;

    public static int stringQ = 2132018336;

    public static int stringR = 2132018337;

    public static int stringS = 2132018338;

    public static int stringT = 2132018339;

    public static int stringU = 2132018340;

    public static int stringV = 2132018958;

    public static int stringW = 2132019121;

    public static int stringX = 2132019122;

    public static int stringY = 2132019133;

    public static int stringZ = 2132019435;

    /**
     * From here on, each value is copied from R.string when the class loads; a field name need not
     * match the name of the resource it reads.
     */
    public static int barcodeAddDialogText = R.string.barcode_add_dialog_text;

    /**
     * The confirm and dismiss values read action_validate and action_cancel, whose names do not
     * mention the barcode dialog.
     */
    public static int barcodeAddDialogConfirm = R.string.action_validate;

    public static int barcodeAddDialogDismiss = R.string.action_cancel;

    public static int manualTypingButton = R.string.manual_typing_button;

    public static int nfcDialogTitle = R.string.nfc_dialog_title;

    public static int nfcDialogMessage = R.string.nfc_dialog_message;

    public static int nfcDialogPositiveButton = R.string.nfc_dialog_positive_button;

    public static int nfcDialogNeutralButton = R.string.nfc_dialog_neutral_button;

    public static int nfcErrorTitle = R.string.nfc_error_title;

    public static int nfcErrorInfo = R.string.nfc_error_info;

    public static int nfcErrorMessage = R.string.nfc_error_message;

    public static int nfcErrorScanButton = R.string.nfc_error_scan_button;

    public static int nfcErrorSearchButton = R.string.nfc_error_search_button;

    public static int noResultTitle = R.string.no_result_title;

    public static int scanErrorTitle = R.string.scan_error_title;

    public static int scanErrorInfo = R.string.scan_error_info;

    public static int scanErrorMessage = R.string.scan_error_message;

    public static int scanErrorScanButton = R.string.scan_error_scan_button;

    public static int scanErrorSearchButton = R.string.scan_error_search_button;

    public static int selectScannerTitle = R.string.select_scanner_title;

    /**
     * Reads network_error_message_features, not a resource named after this field.
     */
    public static int networkError = R.string.network_error_message_features;
}
