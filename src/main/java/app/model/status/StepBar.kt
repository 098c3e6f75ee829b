/*
 * Rebuilds root's children as one inflated step_view per StepModel, sized from the screen width
 * and styled by step state. All the work happens in init: it clears root, makes a disabled step
 * current when none is, adds the views from the last step to the first, and then passes the list
 * and the current index to listener. The promotion writes into the caller's StepModel objects.
 */
package app.model.status

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import app.model.types.Theme
import app.ui.common2.AppPreferences
import app.ui.common2.ViewHelper.getScreenWidth

import com.telnoto.app.R

class StepBar(var activity: Activity, root: ViewGroup, val stepList: List<StepModel>, val myPreference: AppPreferences, listener: (List<StepModel> , Int)->Unit) {
    /**
     * Stays -1 when no step is Current after promotion, for example an all-Done list, and listener
     * then receives -1.
     */
    var currentIndex = -1

    init {
        root.removeAllViews()

        // language must not be null here, and only the text before the first slash is
        // compared.
        if (stepList.none { step -> step.state == StepState.Current }) {
            // Without a current step, the first disabled one becomes current (the last one for English)
            val step =
                if (myPreference.language!!.split("/")[0] != "en")
                    stepList.firstOrNull { step ->
                        step.state == StepState.Disabled
                    }
                else
                    stepList.lastOrNull { step ->
                        step.state == StepState.Disabled
                    }
            // When there is no Disabled step, ?. does nothing, so no step is promoted.
            step?.state = StepState.Current
        }
        // Runs backward, so for three steps root receives the views for indices 2, 1 and 0 in that
        // order.
        for (index in stepList.size - 1 downTo 0) {
            val view = LayoutInflater.from(activity).inflate(R.layout.step_view, null)

            val image = view.findViewById<ImageView>(R.id.image)

            val line = view.findViewById<View>(R.id.line)

            if (index == stepList.size)
                line.visibility = View.GONE

            val line2Params = line.layoutParams
            // The line width is the screen width divided by 18, and the icon is a square of the
            // screen width divided by 12; a width of 1080 gives 60 and 90.
            line2Params.width = activity.getScreenWidth() / 18
            line.layoutParams = line2Params

            val image2Params = image.layoutParams
            image2Params.width = activity.getScreenWidth() / 12
            image2Params.height = activity.getScreenWidth() / 12
            image.layoutParams = image2Params

            val state = stepList[index].state
            if (state == StepState.Current) {
                // Because the loop runs backward, the lowest index is the one kept when several
                // steps are Current.
                currentIndex = index

                image.setImageResource(R.drawable.current_step)
            } else if (state == StepState.Disabled) {

                image.setImageResource(R.drawable.disable_step)
            } else if (state == StepState.Done) {
                // Any theme value other than the omp or dark code falls back to the light color.
                val theme = myPreference.theme
                line.setBackgroundResource(
                    if (theme == Theme.Omp.code)
                        R.color.default_bg_button
                    else if (theme == Theme.Dark.code)
                        R.color.default_bg_button_darktheme
                    else
                        R.color.default_bg_button_lighttheme
                )

                image.setImageResource(R.drawable.done)
            }

            view.also {
                root.addView(it)
            }
        }

        listener(stepList, currentIndex)
    }

}
