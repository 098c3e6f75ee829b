/*
 * Sets a grid's column count from the space available and a fixed column width. The constructor
 * resolves the width from a dimension resource and marks it pending. The first onLayoutChildren
 * call after that divides the padded width (or height, for horizontal grids) by the column width.
 * It writes the result into spanCount, clears the pending flag, and then lets GridLayoutManager
 * lay out as usual.
 */
package com.alretia.kaiteki.recyclerview.layout

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue

import androidx.annotation.DimenRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.max

class AutofitLayoutManager : GridLayoutManager {

    private var columnWidth: Int = 0
    private var widthChanged = false

    constructor(
        context: Context,
        @DimenRes columnWidthRes: Int,
        orientation: Int = RecyclerView.VERTICAL,
        reverseLayout: Boolean = false
    ) : super(context, 1, orientation, reverseLayout) {
        val columnWidth = context.resources.getDimensionPixelSize(columnWidthRes).let {
            // A resource that resolves to zero or less falls back to the 48dp default.
            if (it <= 0) DEFAULT_WIDTH_PX else it
        }
        // The field starts at 0, so any positive width marks a span recompute as pending.
        if (columnWidth > 0 && columnWidth != this.columnWidth) {
            this.columnWidth = columnWidth
            widthChanged = true
        }
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        // This runs once per pending width; later layouts skip it because the flag is cleared.
        if (widthChanged && columnWidth > 0) {
            val availWidth = if (orientation == RecyclerView.VERTICAL)
                width - paddingLeft - paddingRight
            else
                height - paddingTop - paddingBottom

            // For example, 1000 px available with 300 px columns gives 3 spans; a space narrower
            // than one column, including zero, still gives 1.
            val colNum = max(1, availWidth / columnWidth)
            spanCount = colNum

            widthChanged = false
        }
        super.onLayoutChildren(recycler, state)
    }

    companion object {
        // Fallback column width of 48dp, used when the given dimension is not positive
        val DEFAULT_WIDTH_PX: Int = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            48f,
            Resources.getSystem().displayMetrics
        ).toInt()
    }
}
