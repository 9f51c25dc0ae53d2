/*
 * Sealed base for the profile rows, passing its internal id on to Cell.
 */
package com.g2a.feature.profile.adapter

import com.g2a.commons.cell.Cell

sealed class ProfileCell(internalId: Int) : Cell(internalId)
