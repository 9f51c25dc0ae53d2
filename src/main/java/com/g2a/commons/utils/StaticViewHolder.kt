package com.g2a.commons.utils

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * ViewHolder for static views.
 */
class StaticViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
