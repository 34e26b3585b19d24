// Stand-in for the vivo ad SDK's ad request (also the base of the older APIs' requests here):
// only the position id matters.
package com.vivo.mobilead.unified.base;

import com.vivo.mobilead.model.BackUrlInfo;

public class AdParams {
    private final String positionId;

    protected AdParams(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionId() {
        return positionId;
    }

    public static class Builder {
        protected final String positionId;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public void setBackUrlInfo(BackUrlInfo info) {
        }

        public void setRefreshIntervalSeconds(int seconds) {
        }

        public void setVideoPolicy(int policy) {
        }

        public void setNativeExpressWidth(int width) {
        }

        public void setNativeExpressHegiht(int height) {
        }

        public AdParams build() {
            return new AdParams(positionId);
        }
    }
}
