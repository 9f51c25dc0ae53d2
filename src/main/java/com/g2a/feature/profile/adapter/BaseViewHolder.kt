/*
 * Base holder for profile rows, carrying the ProfileActions callback that bound views report
 * clicks to.
 */
package com.g2a.feature.profile.adapter

import android.view.View
import com.g2a.commons.cell.Cell
import com.g2a.commons.cell.CellViewHolder

abstract class BaseViewHolder<T : Cell>(
    view: View,
    val callback: ProfileActions
) : CellViewHolder<T>(view)
