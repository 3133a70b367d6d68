// Stand-in for the vendor's ad SDK, which no registry serves: only the members the app calls; answers are posted to the main looper.
package com.vivo.mobilead.video;

public class VideoAdParams {
    public static class Builder {
        public Builder(String positionId) {
        }

        public VideoAdParams build() {
            return new VideoAdParams();
        }
    }
}
