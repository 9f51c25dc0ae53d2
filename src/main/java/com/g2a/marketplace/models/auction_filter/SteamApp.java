/*
 * Groups integer application ids as constants; AppId is a source-only annotation, dropped at
 * compile time.
 */
package com.g2a.marketplace.models.auction_filter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface SteamApp {

    int COUNTER_STRIKE = 730;
    int DOTA_2 = 570;
    int TEAM_FORTRESS_2 = 440;
    int COMMUNITY_ITEMS = 753;

    @Retention(RetentionPolicy.SOURCE)
    @interface AppId {}
}
