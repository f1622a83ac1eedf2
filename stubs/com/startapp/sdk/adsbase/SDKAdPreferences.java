// Stand-in for Start.io (StartApp): the audience given to StartAppSDK.init.
package com.startapp.sdk.adsbase;

public class SDKAdPreferences {
    public enum Gender { MALE }

    private int age;
    private Gender gender;

    public SDKAdPreferences setAge(int age) {
        this.age = age;
        return this;
    }

    public SDKAdPreferences setGender(Gender gender) {
        this.gender = gender;
        return this;
    }
}
