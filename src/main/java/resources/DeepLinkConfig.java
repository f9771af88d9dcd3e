package resources;

/**
 * Configuration of the links the app opens itself.
 */
public final class DeepLinkConfig {
    public static int SUPPORTED_DOMAINS = R.array.supported_url_fragments;
}
