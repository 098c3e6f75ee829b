/*
 * Lets a scrollable child inside a ViewPager2 keep the drags it can handle instead of the pager
 * turning pages. On each intercepted touch it looks up the nearest ViewPager2 ancestor. On
 * ACTION_DOWN it records the start point and stops parents from intercepting. On ACTION_MOVE past
 * the touch slop it lets parents intercept again for gestures across the pager's axis, or along it
 * when the child cannot scroll that way. It only changes whether ancestors may intercept, then
 * returns the FrameLayout's own result.
 */
package com.telnoto.app.framework.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import androidx.viewpager2.widget.ViewPager2

import android.widget.FrameLayout

import kotlin.math.absoluteValue
import kotlin.math.sign

class NestedScrollableHost(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private var touchSlop = 0
    private var initialX = 0f
    private var initialY = 0f
    /**
     * Only the first child is checked; with no children every scroll check returns false, so the
     * host leaves touches alone.
     */
    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    private val parentViewPager: ViewPager2?
        get() {
            // Walks up through the view parents until it finds a ViewPager2, returning null if
            // there is none, in which case nothing is changed.
            var v = parent as? View
            while ((v != null) &&
                (v !is ViewPager2)) {
                v = v.parent as? View
            }
            return v as? ViewPager2
        }

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    }

    private fun canScrollInDirection(orientation: Int, delta: Float): Boolean {
        // A finger moving by a positive delta scrolls content the other way, so the sign is
        // flipped; for example delta 12f gives sign 1 and direction -1.
        val direction = -delta.sign.toInt()
        return when (orientation) {
            // 0 and 1 match ViewPager2's ORIENTATION_HORIZONTAL and ORIENTATION_VERTICAL values.
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val parentViewPager = parentViewPager
        parentViewPager?.let {
            val orientation = it.orientation
            // Probing both signs tells whether the child can scroll at all along the pager's axis;
            // if it cannot, the pager keeps its normal handling.
            if (canScrollInDirection(orientation, -1f) || canScrollInDirection(
                    orientation,
                    1f
                )
            ) {
                if (e.action == MotionEvent.ACTION_DOWN) {
                    initialX = e.x
                    initialY = e.y
                    parent.requestDisallowInterceptTouchEvent(true)
                } else if (e.action == MotionEvent.ACTION_MOVE) {
                    val dx = e.x - initialX
                    val dy = e.y - initialY
                    val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

                    // movement along the pager's axis counts half
                    val scaledDx = (dx.absoluteValue) * (if (isVpHorizontal) .5f else 1f)
                    val scaledDy = (dy.absoluteValue) * (if (isVpHorizontal) 1f else .5f)

                    if (scaledDx > touchSlop || scaledDy > touchSlop) {
                        // True when the larger scaled movement runs across the pager's axis; for
                        // example, with a horizontal pager, dx 20 and dy 15 give scaledDx 10 and
                        // scaledDy 15, so the gesture counts as perpendicular.
                        if (isVpHorizontal == (scaledDy > scaledDx)) {
                            // Gesture is perpendicular, allow all parents to intercept
                            parent.requestDisallowInterceptTouchEvent(false)
                        } else {
                            // Gesture is parallel, query child if movement in that direction is possible
                            if (canScrollInDirection(orientation, if (isVpHorizontal) dx else dy)) {
                                // Child can scroll, disallow all parents to intercept
                                parent.requestDisallowInterceptTouchEvent(true)
                            } else {
                                // Child cannot scroll, allow all parents to intercept
                                parent.requestDisallowInterceptTouchEvent(false)
                            }
                        }
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }
}
