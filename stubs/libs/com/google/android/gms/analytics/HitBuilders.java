// Stand-in for Google Analytics' HitBuilders: build hits as parameter maps in the measurement protocol's names
package com.google.android.gms.analytics;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds hits as parameter maps; unlike Google Analytics, whose builders also set custom metrics,
 * non-interaction, new sessions, products and promotions, these set only the hit type, custom
 * dimensions, campaign fields and event fields.
 */
public class HitBuilders {

    /** The parameters of a hit; setCustomDimension(n, v) sets "&cdn". */
    public static class HitBuilder<T extends HitBuilder<T>> {
        private final Map<String, String> map = new HashMap<>();

        protected HitBuilder() {
        }

        @SuppressWarnings("unchecked")
        protected final T set(String paramName, String paramValue) {
            if (paramName != null) {
                map.put(paramName, paramValue);
            }
            return (T) this;
        }

        public T setCustomDimension(int index, String dimension) {
            return set("&cd" + index, dimension);
        }

        /**
         * Takes the utm_* (and gclid, dclid) parameters of a campaign URL as the hit's campaign fields.
         */
        public T setCampaignParamsFromUrl(String utmParams) {
            @SuppressWarnings("unchecked") T self = (T) this;
            if (utmParams == null || utmParams.isEmpty()) {
                return self;
            }
            Uri uri = Uri.parse(utmParams.contains("?") ? utmParams : "?" + utmParams);
            String[][] names = {
                    {"utm_id", "&ci"}, {"utm_campaign", "&cn"}, {"utm_content", "&cc"}, {"utm_medium", "&cm"},
                    {"utm_source", "&cs"}, {"utm_term", "&ck"}, {"gclid", "&gclid"}, {"dclid", "&dclid"}};
            for (String[] name : names) {
                String value = uri.getQueryParameter(name[0]);
                if (value != null) {
                    set(name[1], value);
                }
            }
            return self;
        }

        /** A HashMap of the hit's parameters. */
        public Map<String, String> build() {
            return new HashMap<>(map);
        }
    }

    public static class EventBuilder extends HitBuilder<EventBuilder> {
        public EventBuilder() {
            set("&t", "event");
        }

        public EventBuilder setCategory(String category) {
            return set("&ec", category);
        }

        public EventBuilder setAction(String action) {
            return set("&ea", action);
        }

        public EventBuilder setLabel(String label) {
            return set("&el", label);
        }

        public EventBuilder setValue(long value) {
            return set("&ev", Long.toString(value));
        }
    }

    public static class ScreenViewBuilder extends HitBuilder<ScreenViewBuilder> {
        public ScreenViewBuilder() {
            set("&t", "screenview");
        }
    }
}
