// Stand-in for the vendor's ad SDK, which no registry serves: only the members the app calls; answers are posted to the main looper.
package com.vivo.mobilead.banner;

public class BannerAdParams {
    final String positionId;
    int refreshIntervalSeconds;

    BannerAdParams(String positionId, int refreshIntervalSeconds) {
        this.positionId = positionId;
        this.refreshIntervalSeconds = refreshIntervalSeconds;
    }

    public static class Builder {
        private final String positionId;
        private int refreshIntervalSeconds;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public Builder setRefreshIntervalSeconds(int seconds) {
            refreshIntervalSeconds = seconds;
            return this;
        }

        public BannerAdParams build() {
            return new BannerAdParams(positionId, refreshIntervalSeconds);
        }
    }
}
