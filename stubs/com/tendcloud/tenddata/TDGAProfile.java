// Stand-in for the TalkingData analytics SDK's player profile.
package com.tendcloud.tenddata;

import android.util.Log;

/**
 * Holds the id and only logs the type it is given.
 */
public class TDGAProfile {
    public enum ProfileType {
        ANONYMOUS
    }

    private final String profileId;

    private TDGAProfile(String profileId) {
        this.profileId = profileId;
    }

    public static TDGAProfile setProfile(String profileId) {
        return new TDGAProfile(profileId);
    }

    public void setProfileType(ProfileType type) {
        Log.i(TalkingDataGA.TAG, "profile " + profileId + " is " + type);
    }
}
