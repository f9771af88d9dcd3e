/*
 * Holds navigation action ids and view ids as int fields, in several blocks. For example,
 * res_7f0a0558 holds 2131363160, which is 0x7f0a0558. The named fields cluster in consecutive
 * runs, so a value can be checked by counting from the start of its run.
 */
package app.inject;

public final class NavActionIds {
    /**
     * This res_ block is not sorted as a whole. The 7f0a0558 to 7f0a09a1 entries come first,
     * ascending, and are followed by a second ascending run.
     */
    public static int res_7f0a0558 = 2131363160;
    public static int res_7f0a055a = 2131363162;
    public static int res_7f0a055b = 2131363163;
    public static int res_7f0a055d = 2131363165;
    public static int res_7f0a0562 = 2131363170;
    public static int res_7f0a0563 = 2131363171;
    public static int res_7f0a0564 = 2131363172;
    public static int res_7f0a06ad = 2131363501;
    public static int res_7f0a06b0 = 2131363504;
    public static int res_7f0a0891 = 2131363985;
    public static int res_7f0a08c2 = 2131364034;
    public static int res_7f0a08f5 = 2131364085;
    public static int res_7f0a0903 = 2131364099;
    public static int res_7f0a090f = 2131364111;
    public static int res_7f0a09a1 = 2131364257;
    /**
     * Values drop back here to 2131362138, the smallest in the res_ block.
     */
    public static int res_7f0a015a = 2131362138;
    public static int res_7f0a015c = 2131362140;
    public static int res_7f0a017b = 2131362171;
    public static int res_7f0a017f = 2131362175;
    public static int res_7f0a0213 = 2131362323;
    public static int res_7f0a0221 = 2131362337;
    public static int res_7f0a029b = 2131362459;
    public static int res_7f0a0342 = 2131362626;
    public static int res_7f0a0343 = 2131362627;
    public static int res_7f0a0344 = 2131362628;
    public static int res_7f0a0345 = 2131362629;
    public static int res_7f0a0346 = 2131362630;
    public static int res_7f0a0347 = 2131362631;
    public static int res_7f0a0348 = 2131362632;
    public static int res_7f0a0353 = 2131362643;
    public static int res_7f0a0378 = 2131362680;
    public static int res_7f0a0379 = 2131362681;
    public static int res_7f0a037a = 2131362682;
    public static int res_7f0a037b = 2131362683;
    public static int res_7f0a037c = 2131362684;
    public static int res_7f0a03e5 = 2131362789;
    public static int res_7f0a04b6 = 2131362998;
    public static int res_7f0a04b8 = 2131363000;
    public static int res_7f0a04b9 = 2131363001;
    public static int res_7f0a04c4 = 2131363012;
    public static int res_7f0a0543 = 2131363139;
    /**
     * The node actions and the to* fields run one apart from 2131376384 to 2131376390. They follow
     * the listed order, not alphabetical order, so toNoContext precedes toFamily.
     */
    public static int actionNodeToLoader = 2131376384;
    public static int actionNodeToNode = 2131376385;
    public static int actionNodeToWebview = 2131376386;
    public static int toNoContext = 2131376387;
    public static int toFamily = 2131376388;
    public static int toNode = 2131376389;
    public static int toWebview = 2131376390;
    /**
     * At 2131364342 this sits just above 2131364257, the largest res_ value, and apart from the
     * named runs.
     */
    public static int fragmentContainerId = 2131364342;
    /**
     * closeButtonId, notificationId and labelViewId take 2131376131 to 2131376133, below the
     * action run that starts at 2131376384.
     */
    public static int closeButtonId = 2131376131;
    public static int notificationId = 2131376132;
    public static int labelViewId = 2131376133;
    /**
     * The family actions continue the node-action run with no gap. toWebview is 2131376390, and
     * these go from 2131376391 up to 2131376397.
     */
    public static int actionFamilyToLoader = 2131376391;
    public static int actionFamilyToFamily = 2131376392;
    public static int actionFamilyToBrand = 2131376393;
    public static int actionFamilyToPlpFilter = 2131376394;
    public static int actionFamilyToPdp = 2131376395;
    public static int actionFamilyToStoreDetails = 2131376396;
    public static int actionFamilyToWebview = 2131376397;
    // View ids of the app.binding layouts (button_list, home_screen, image_button, material_card, text_list).
    public static int actionButtonId = 2131377664;
    public static int buttonId = 2131377665;
    public static int buttonListPanelId = 2131377666;
    public static int buttonListRecyclerViewId = 2131377667;
    public static int captionViewId = 2131377668;
    public static int cardIconViewId = 2131377669;
    public static int cardTitleViewId = 2131377670;
    public static int contentLayoutId = 2131377671;
    public static int descriptionViewId = 2131377672;
    public static int footerViewId = 2131377673;
    public static int iconViewId = 2131377674;
    public static int imageButtonId = 2131377675;
    public static int listViewId = 2131377676;
    public static int panelId = 2131377677;
    public static int primaryButtonId = 2131377678;
    public static int recyclerViewId = 2131377679;
    public static int secondaryButtonId = 2131377680;
    public static int statusViewId = 2131377681;
    public static int subtitleViewId = 2131377682;
    public static int textListRecyclerViewId = 2131377683;
    public static int textViewId = 2131377684;
    public static int titleViewId = 2131377685;
    /**
     * The 23 binding view ids run one apart from 2131377664 for actionButtonId to 2131377686 here,
     * in alphabetical order of their names.
     */
    public static int toolbarId = 2131377686;
}
