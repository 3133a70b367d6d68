// Stand-in for the vendor's ad SDK, which no registry serves: only the members the app calls; answers are posted to the main looper.
package com.vivo.mobilead.unified.base;

public class AdParams {
    public static class Builder {
        public Builder(String positionId) {
        }

        public AdParams build() {
            return new AdParams();
        }
    }
}
