// Stand-in for the vendor's ad SDK, which no registry serves: only the members the app calls; answers are posted to the main looper.
package com.vivo.mobilead.banner;

public class BannerAdParams {
    public static class Builder {
        public Builder(String positionId) {
        }

        public Builder setRefreshIntervalSeconds(int seconds) {
            return this;
        }

        public BannerAdParams build() {
            return new BannerAdParams();
        }
    }
}
