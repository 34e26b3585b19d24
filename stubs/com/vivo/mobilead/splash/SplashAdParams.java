// Stand-in for the vivo ad SDK's splash request: only the position id matters.
package com.vivo.mobilead.splash;

import com.vivo.mobilead.unified.base.AdParams;

/**
 * Only the position id is kept; the builder's other setters do nothing.
 */
public class SplashAdParams extends AdParams {
    SplashAdParams(String positionId) {
        super(positionId);
    }

    public static class Builder extends AdParams.Builder {
        public Builder(String positionId) {
            super(positionId);
        }

        public void setFetchTimeout(int timeout) {
        }

        public void setAppTitle(String title) {
        }

        public void setAppDesc(String desc) {
        }

        public void setSplashOrientation(int orientation) {
        }

        @Override
        public SplashAdParams build() {
            return new SplashAdParams(positionId);
        }
    }
}
