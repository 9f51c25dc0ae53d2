/*
 * Base RecyclerView view holder typed by the Cell subtype it shows.
 */
package com.g2a.commons.cell

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class CellHolder<C : Cell>(itemView: View) : RecyclerView.ViewHolder(itemView)
