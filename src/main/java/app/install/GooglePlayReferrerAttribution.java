/*
 * Wraps a Play install referrer string as an overlay named install_attribution, whose data is a
 * one-entry JSON map under the key google_play_referrer.
 */
package app.install;

import com.urbanairship.json.JsonMap;

public class GooglePlayReferrerAttribution extends BasicOverlayBuilder {

    public final String googlePlayReferrer;

    public GooglePlayReferrerAttribution(String googlePlayReferrer) {
        this.googlePlayReferrer = googlePlayReferrer;
    }

    @Override
    public String getName() {
        return "install_attribution";
    }

    @Override
    public JsonMap getData() {
        return JsonMap.newBuilder().put("google_play_referrer", googlePlayReferrer).build();
    }
}
