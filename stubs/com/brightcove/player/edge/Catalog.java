// Stand-in for the video player SDK's catalog client (the SDK is not served). The video catalog is
// a remote service this build cannot reach, so every look-up answers through onError.
package com.brightcove.player.edge;

import com.brightcove.player.event.EventEmitter;
import java.util.Collections;

public class Catalog {
    private final EventEmitter eventEmitter;
    private final String accountId;
    private final String policy;

    private Catalog(EventEmitter eventEmitter, String accountId, String policy) {
        this.eventEmitter = eventEmitter;
        this.accountId = accountId;
        this.policy = policy;
    }

    public void findVideoByID(String videoId, VideoListener listener) {
        eventEmitter.emit("error");
        listener.onError(Collections.singletonList(
                new CatalogError("video " + videoId + " of account " + accountId + ": catalog service unavailable")));
    }

    public static class Builder {
        private final EventEmitter eventEmitter;
        private final String accountId;
        private String policy;

        public Builder(EventEmitter eventEmitter, String accountId) {
            this.eventEmitter = eventEmitter;
            this.accountId = accountId;
        }

        public Builder setPolicy(String policy) {
            this.policy = policy;
            return this;
        }

        public Catalog build() {
            return new Catalog(eventEmitter, accountId, policy);
        }
    }
}
