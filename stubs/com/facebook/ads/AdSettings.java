// Stand-in for Meta Audience Network: its settings, kept as given.
package com.facebook.ads;

public class AdSettings {
    public enum IntegrationErrorMode { INTEGRATION_ERROR_CRASH_DEBUG_MODE }

    public static String[] dataProcessingOptions;
    public static boolean testMode;
    public static IntegrationErrorMode integrationErrorMode;

    public static void setDataProcessingOptions(String[] options) {
        dataProcessingOptions = options;
    }

    /**
     * Only stored here; unlike Audience Network, test mode changes nothing served.
     */
    public static void setTestMode(boolean testMode) {
        AdSettings.testMode = testMode;
    }

    public static void setIntegrationErrorMode(IntegrationErrorMode mode) {
        integrationErrorMode = mode;
    }
}
