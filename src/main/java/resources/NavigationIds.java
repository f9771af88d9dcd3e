package resources;

/**
 * Navigation graphs and actions of the web page screens, by number (pinned in
 * res/values/public_tech.xml).
 */
public final class NavigationIds {
    public static int webview_graph = 0x7f113100;
    public static int webviewToPdf = 0x7f0a3101;
}
