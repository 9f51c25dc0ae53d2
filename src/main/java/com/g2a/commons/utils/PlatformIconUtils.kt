/*
 * Maps a numeric platform id to the drawable shown as its icon, using a fixed table in one when
 * expression and no state.
 */
package com.g2a.commons.utils

import com.g2a.commons.R

object PlatformIconUtils {
    /**
     * Ids are compared exactly, with no ranges, and a null id or any id missing from the table
     * returns the generic gamepad drawable, so the result is never null.
     */
    fun getPlatformIconForIdV2(id: Int?): Int =
        when (id) {
            // Ids are not contiguous, so branch order carries no meaning, but a duplicated id
            // would make only its first branch reachable.
            1 -> R.drawable.ic_pl_steam
            2 -> R.drawable.ic_pl_origin
            4 -> R.drawable.ic_pl_uplay
            89 -> R.drawable.ic_pl_beamdog
            142 -> R.drawable.ic_pl_mobile_phone
            272 -> R.drawable.ic_pl_gog
            273 -> R.drawable.ic_pl_xbox
            275 -> R.drawable.ic_pl_itunes
            // Two ids share the rockstar icon through one comma-separated branch.
            277, 8353 -> R.drawable.ic_pl_rockstar
            278 -> R.drawable.ic_pl_key
            311 -> R.drawable.ic_pl_cipsoft
            312 -> R.drawable.ic_pl_symantec
            314 -> R.drawable.ic_pl_turbine
            318 -> R.drawable.ic_pl_aeria_games
            323 -> R.drawable.ic_pl_ankama
            339 -> R.drawable.ic_pl_club_penguin
            340 -> R.drawable.ic_pl_dogry
            346 -> R.drawable.ic_pl_esea
            347 -> R.drawable.ic_pl_eset
            348 -> R.drawable.ic_pl_facebook
            353 -> R.drawable.ic_pl_funcom
            357 -> R.drawable.ic_pl_gameforge
            358 -> R.drawable.ic_pl_gamekit
            360 -> R.drawable.ic_pl_gamersgate
            361 -> R.drawable.ic_pl_ggg
            364 -> R.drawable.ic_pl_gocash
            370 -> R.drawable.ic_pl_imvu
            373 -> R.drawable.ic_pl_kaspersky
            379 -> R.drawable.ic_pl_malwarebytes
            384 -> R.drawable.ic_pl_windows
            388 -> R.drawable.ic_pl_ncsoft
            393 -> R.drawable.ic_pl_nexon
            394 -> R.drawable.ic_pl_nintendo
            400 -> R.drawable.ic_pl_perfect_world
            401 -> R.drawable.ic_pl_riot
            402 -> R.drawable.ic_pl_rixty
            406 -> R.drawable.ic_pl_settlers_online
            411 -> R.drawable.ic_pl_smite
            413 -> R.drawable.ic_pl_spotify
            415 -> R.drawable.ic_pl_star_wars_old_republic
            421 -> R.drawable.ic_pl_elder_scrolls_online
            422 -> R.drawable.ic_pl_ticketmaster
            427 -> R.drawable.ic_pl_trion
            430 -> R.drawable.ic_pl_wargaming
            431 -> R.drawable.ic_pl_webzen
            433 -> R.drawable.ic_pl_wildstar
            440 -> R.drawable.ic_pl_zynga
            8586 -> R.drawable.ic_pl_psn
            9089 -> R.drawable.ic_pl_minecraft
            9242 -> R.drawable.ic_pl_blizzard
            9493 -> R.drawable.ic_pl_battlenet
            // The last two entries use drawables outside the ic_pl_ set, unlike the rest of the
            // table.
            63251 -> R.drawable.ic_steam_account
            104739 -> R.drawable.ic_e_sim
            else -> R.drawable.ic_gamepad
        }

}
