// Stand-in for Google AdMob: an ad request, with its keywords.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public class AdRequest {
    private final List<String> keywords;

    AdRequest(List<String> keywords) {
        this.keywords = keywords;
    }

    public static class Builder {
        /**
         * Keeps duplicates, unlike AdMob, whose keywords form a set.
         */
        private final List<String> keywords = new ArrayList<>();

        public Builder addKeyword(String keyword) {
            keywords.add(keyword);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(keywords);
        }
    }
}
