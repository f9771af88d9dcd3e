package app.brirotia.di;

/**
 * Every field is static and non-final. They are set in textual order when the class first
 * initialises, and any read triggers that.
 */
public final class Ids {
    /**
     * Declaration order follows no single numeric sequence, and nothing depends on it.
     */
    public static int res_7f0a00f0 = 2131362032;
    /**
     * Every value is 0x7f0a0000, which is 2131361792, plus the name's last four hex digits. For
     * example, 0x02ee is 750, which gives 2131362542.
     */
    public static int res_7f0a02ee = 2131362542;
    public static int res_7f0a06e3 = 2131363555;
    public static int res_7f0a08a8 = 2131364008;
    public static int res_7f0a00f1 = 2131362033;
    public static int res_7f0a0338 = 2131362616;
    public static int res_7f0a06e6 = 2131363558;
    public static int res_7f0a08aa = 2131364010;
    public static int res_7f0a00f2 = 2131362034;
    public static int res_7f0a0339 = 2131362617;
    public static int res_7f0a06e7 = 2131363559;
    public static int res_7f0a08ab = 2131364011;
    public static int res_7f0a00f3 = 2131362035;
    public static int res_7f0a033b = 2131362619;
    public static int res_7f0a06e8 = 2131363560;
    public static int res_7f0a0910 = 2131364112;
    public static int res_7f0a00f4 = 2131362036;
    public static int res_7f0a03b7 = 2131362743;
    public static int res_7f0a06ea = 2131363562;
    public static int res_7f0a0912 = 2131364114;
    public static int res_7f0a00f5 = 2131362037;
    public static int res_7f0a03c0 = 2131362752;
    public static int res_7f0a06ec = 2131363564;
    public static int res_7f0a0913 = 2131364115;
    public static int res_7f0a00f6 = 2131362038;
    public static int res_7f0a03c4 = 2131362756;
    public static int res_7f0a06ee = 2131363566;
    public static int res_7f0a0914 = 2131364116;
    public static int res_7f0a00f7 = 2131362039;
    public static int res_7f0a03e1 = 2131362785;
    public static int res_7f0a06ef = 2131363567;
    public static int res_7f0a0962 = 2131364194;
    public static int res_7f0a00f8 = 2131362040;
    public static int res_7f0a042a = 2131362858;
    public static int res_7f0a06f0 = 2131363568;
    public static int res_7f0a0963 = 2131364195;
    public static int res_7f0a00f9 = 2131362041;
    public static int res_7f0a0432 = 2131362866;
    public static int res_7f0a06f1 = 2131363569;
    /**
     * This is the largest value in the class, 2131364243 from 0x7f0a0993, and it stays below the
     * int maximum of 2147483647.
     */
    public static int res_7f0a0993 = 2131364243;
    public static int res_7f0a00fa = 2131362042;
    public static int res_7f0a047d = 2131362941;
    public static int res_7f0a06f3 = 2131363571;
    public static int res_7f0a00fb = 2131362043;
    public static int res_7f0a0501 = 2131363073;
    public static int res_7f0a06f4 = 2131363572;
    public static int res_7f0a00fc = 2131362044;
    /**
     * Shares name and value 2131363139 with NavActionIds, so keep the two copies equal.
     */
    public static int res_7f0a0543 = 2131363139;
    public static int res_7f0a06f5 = 2131363573;
    public static int res_7f0a00fd = 2131362045;
    public static int res_7f0a05cf = 2131363279;
    public static int res_7f0a06f6 = 2131363574;
    public static int res_7f0a00fe = 2131362046;
    public static int res_7f0a05ee = 2131363310;
    public static int res_7f0a06f7 = 2131363575;
    public static int res_7f0a00ff = 2131362047;
    public static int res_7f0a05ef = 2131363311;
    public static int res_7f0a06f9 = 2131363577;
    public static int res_7f0a0100 = 2131362048;
    public static int res_7f0a05f0 = 2131363312;
    public static int res_7f0a06fa = 2131363578;
    public static int res_7f0a0102 = 2131362050;
    public static int res_7f0a05f1 = 2131363313;
    public static int res_7f0a06fb = 2131363579;
    public static int res_7f0a0103 = 2131362051;
    public static int res_7f0a05f2 = 2131363314;
    public static int res_7f0a06fd = 2131363581;
    public static int res_7f0a0106 = 2131362054;
    public static int res_7f0a05f3 = 2131363315;
    public static int res_7f0a06fe = 2131363582;
    public static int res_7f0a0108 = 2131362056;
    public static int res_7f0a05f4 = 2131363316;
    public static int res_7f0a06ff = 2131363583;
    public static int res_7f0a0109 = 2131362057;
    public static int res_7f0a05f5 = 2131363317;
    public static int res_7f0a0700 = 2131363584;
    public static int res_7f0a010a = 2131362058;
    public static int res_7f0a05f6 = 2131363318;
    public static int res_7f0a0701 = 2131363585;
    public static int res_7f0a010b = 2131362059;
    public static int res_7f0a0689 = 2131363465;
    public static int res_7f0a0702 = 2131363586;
    public static int res_7f0a0113 = 2131362067;
    public static int res_7f0a0690 = 2131363472;
    public static int res_7f0a0704 = 2131363588;
    public static int res_7f0a0142 = 2131362114;
    public static int res_7f0a0692 = 2131363474;
    public static int res_7f0a0707 = 2131363591;
    /**
     * The smallest value, 2131361940 for 0x7f0a0094, sits mid-list, because declaration order does
     * not follow the values.
     */
    public static int res_7f0a0094 = 2131361940;
    public static int res_7f0a0143 = 2131362115;
    public static int res_7f0a06c9 = 2131363529;
    public static int res_7f0a0708 = 2131363592;
    public static int res_7f0a00bc = 2131361980;
    public static int res_7f0a0167 = 2131362151;
    public static int res_7f0a06ca = 2131363530;
    public static int res_7f0a0778 = 2131363704;
    public static int res_7f0a00d2 = 2131362002;
    public static int res_7f0a0173 = 2131362163;
    public static int res_7f0a06cb = 2131363531;
    public static int res_7f0a07fa = 2131363834;
    public static int res_7f0a00d3 = 2131362003;
    public static int res_7f0a017c = 2131362172;
    public static int res_7f0a06cc = 2131363532;
    public static int res_7f0a07fb = 2131363835;
    public static int res_7f0a00d4 = 2131362004;
    public static int res_7f0a017e = 2131362174;
    public static int res_7f0a06cd = 2131363533;
    public static int res_7f0a07fc = 2131363836;
    public static int res_7f0a00d5 = 2131362005;
    public static int res_7f0a01bd = 2131362237;
    public static int res_7f0a06ce = 2131363534;
    public static int res_7f0a07fd = 2131363837;
    public static int res_7f0a00d6 = 2131362006;
    public static int res_7f0a01e3 = 2131362275;
    public static int res_7f0a06cf = 2131363535;
    public static int res_7f0a07fe = 2131363838;
    public static int res_7f0a00d8 = 2131362008;
    public static int res_7f0a01e4 = 2131362276;
    public static int res_7f0a06d0 = 2131363536;
    public static int res_7f0a07ff = 2131363839;
    public static int res_7f0a00d9 = 2131362009;
    public static int res_7f0a01e5 = 2131362277;
    public static int res_7f0a06d1 = 2131363537;
    public static int res_7f0a0800 = 2131363840;
    public static int res_7f0a00da = 2131362010;
    public static int res_7f0a01e6 = 2131362278;
    public static int res_7f0a06d2 = 2131363538;
    public static int res_7f0a0801 = 2131363841;
    public static int res_7f0a00db = 2131362011;
    public static int res_7f0a0241 = 2131362369;
    public static int res_7f0a06d3 = 2131363539;
    public static int res_7f0a0802 = 2131363842;
    public static int res_7f0a00dc = 2131362012;
    public static int res_7f0a02a8 = 2131362472;
    public static int res_7f0a06d4 = 2131363540;
    public static int res_7f0a0803 = 2131363843;
    public static int res_7f0a00dd = 2131362013;
    public static int res_7f0a02aa = 2131362474;
    public static int res_7f0a06d5 = 2131363541;
    public static int res_7f0a0804 = 2131363844;
    public static int res_7f0a00de = 2131362014;
    public static int res_7f0a02ab = 2131362475;
    public static int res_7f0a06d6 = 2131363542;
    public static int res_7f0a0805 = 2131363845;
    public static int res_7f0a00df = 2131362015;
    public static int res_7f0a02ad = 2131362477;
    public static int res_7f0a06d7 = 2131363543;
    public static int res_7f0a0806 = 2131363846;
    public static int res_7f0a00e0 = 2131362016;
    public static int res_7f0a02b0 = 2131362480;
    public static int res_7f0a06d8 = 2131363544;
    public static int res_7f0a0807 = 2131363847;
    public static int res_7f0a00e1 = 2131362017;
    public static int res_7f0a02c9 = 2131362505;
    public static int res_7f0a06d9 = 2131363545;
    public static int res_7f0a0808 = 2131363848;
    public static int res_7f0a00e7 = 2131362023;
    public static int res_7f0a02e5 = 2131362533;
    public static int res_7f0a06da = 2131363546;
    public static int res_7f0a0809 = 2131363849;
    public static int res_7f0a00e8 = 2131362024;
    public static int res_7f0a02e6 = 2131362534;
    public static int res_7f0a06db = 2131363547;
    public static int res_7f0a082a = 2131363882;
    public static int res_7f0a00e9 = 2131362025;
    public static int res_7f0a02e7 = 2131362535;
    public static int res_7f0a06dc = 2131363548;
    public static int res_7f0a082b = 2131363883;
    public static int res_7f0a00ea = 2131362026;
    public static int res_7f0a02e8 = 2131362536;
    public static int res_7f0a06dd = 2131363549;
    public static int res_7f0a082c = 2131363884;
    public static int res_7f0a00eb = 2131362027;
    public static int res_7f0a02e9 = 2131362537;
    public static int res_7f0a06de = 2131363550;
    public static int res_7f0a082d = 2131363885;
    public static int res_7f0a00ec = 2131362028;
    public static int res_7f0a02ea = 2131362538;
    public static int res_7f0a06df = 2131363551;
    public static int res_7f0a084b = 2131363915;
    public static int res_7f0a00ed = 2131362029;
    public static int res_7f0a02eb = 2131362539;
    public static int res_7f0a06e0 = 2131363552;
    public static int res_7f0a0852 = 2131363922;
    public static int res_7f0a00ee = 2131362030;
    public static int res_7f0a02ec = 2131362540;
    public static int res_7f0a06e1 = 2131363553;
    public static int res_7f0a086b = 2131363947;
    public static int res_7f0a00ef = 2131362031;
    public static int res_7f0a02ed = 2131362541;
    public static int res_7f0a06e2 = 2131363554;
    /**
     * These fields are neither final nor volatile, so a write from one thread is not guaranteed to
     * be seen by another.
     */
    public static int res_7f0a086c = 2131363948;
    public static int actionCartAlternate = 2131369984;
    public static int actionCartPrompt = 2131369985;
    public static int actionRsCartToPdp = 2131369986;
    public static int actionToFinished = 2131369987;
    public static int actionToLogin = 2131369988;
    public static int actionToPayment = 2131369989;
    public static int actionToTransferred = 2131369990;
    public static int actionTutorialToScanner = 2131369991;
    public static int action_global_cashierFailureFragment = 2131369992;
    public static int action_global_cashierFragment = 2131369993;
    public static int action_global_cashierSuccessFragment = 2131369994;
    public static int action_payment_eligibility_to_cashier = 2131369995;
    public static int action_payment_eligibility_to_home = 2131369996;
    public static int action_payment_eligibility_to_payment_form = 2131369997;
    public static int available_card_delete = 2131369998;
    public static int available_card_expiry = 2131369999;
    public static int available_card_label = 2131370000;
    public static int available_card_logo = 2131370001;
    public static int available_card_number = 2131370002;
    public static int cashierBarcodeAction = 2131370003;
    public static int default_start_destination = 2131370004;
    public static int enabled_start_destination = 2131370005;
    public static int nav_host_fragment = 2131370006;
    public static int paymentEligibilityFragment = 2131370007;
    public static int rsCashierMeetingToCashierBarcode = 2131370008;
    public static int rsScannerToCart = 2131370009;
    public static int rsScannerToPdp = 2131370010;
    public static int rsSuccessToTicket = 2131370011;
    public static int selectPaymentFragment = 2131370012;
    public static int unavailable_card_brand = 2131370013;
    public static int unavailable_card_delete = 2131370014;
    public static int unavailable_card_expiry = 2131370015;
    public static int unavailable_card_logo = 2131370016;
    public static int unavailable_card_number = 2131370017;
}
