// Stand-in for com.vungle.warren.AdConfig (Vungle SDK 6, not served).
package com.vungle.warren;

/**
 * Play settings for an ad; here only its size.
 */
public class AdConfig {

    private AdSize adSize = AdSize.VUNGLE_DEFAULT;

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize size) {
        this.adSize = size;
    }

    /**
     * The ad sizes, with their width and height in dp (0 for full screen).
     */
    public enum AdSize {
        VUNGLE_DEFAULT(0, 0),
        BANNER(320, 50),
        BANNER_SHORT(300, 50),
        BANNER_LEADERBOARD(728, 90),
        VUNGLE_MREC(300, 250);

        private final int width;
        private final int height;

        AdSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
