/*
 * Gives each search tag category a numeric id and a slug, and no two of the nine constants share
 * either value.
 */
package com.g2a.commons.model.search.filters

enum class SearchTagType(val id: Long, val slug: String) {
    DRM(1L, "platform"),
    DEVICE(39L, "device"),
    REGIONS(9L, "versions"),
    PRODUCT_KIND(4L, "type"),
    STEAM_FEATURES(95L, "steam-features"),
    GENRE(1502L, "genre"),
    GAME_MODE(1501L, "game-mode"),
    PLAYER_PERSPECTIVE(1503L, "player-perspectives"),
    THEME(1504L, "theme")
}
