/*
 * Slides the foreground view of the RecyclerView's first child row to the left when a showcase
 * appears, and back to its resting position when the showcase is dismissed. Each callback looks up
 * the row again, so it animates whatever row is first at that moment.
 */
package net.mirarel.connectnetwork.ui.showcase

import android.animation.ObjectAnimator
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import net.mirarel.connectnetwork.application.CNLogger
import net.mirarel.mobile_app.R

import uk.co.deanwild.materialshowcaseview.IShowcaseListener
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView

class ShowcaseListener(val recyclerViewTable: RecyclerView) : IShowcaseListener {

    /**
     * Zero translation is the row's resting position, so the dismiss animation returns the
     * foreground to where it started.
     */
    private var finalTranslation: Float = 0f
    private val initialTranslation = -150F
    private val initialDuration = 1000L
    private val finalDuration = 400L

    private fun runAnimation(
        cardItemContent: View?,
        translation: Float,
        animationDuration: Long
    ) {
        // If there is no row to animate, the child count is logged to help explain why, and no
        // animation runs.
        if(cardItemContent == null){
            CNLogger.loge("ShowcaseListener RecyclerView size: "+recyclerViewTable.childCount)
            return
        }
        // Only the end value is given, so the animation starts from the view's current
        // translationX. A dismiss during the 1000 ms slide still returns smoothly to 0.
        val animator = ObjectAnimator.ofFloat(
            cardItemContent,
            "translationX",
            translation
        )
        animator.duration = animationDuration
        animator.start()
    }

    private fun getViewItemForShowcase(): View? {
        // getChildAt(0) is the first attached child view, which is not necessarily adapter
        // position 0. It is null when the list has no children.
        val foregroundView = recyclerViewTable.getChildAt(0)
        // Only FrameLayout rows are searched for the foreground view. findViewById can still
        // return null, which runAnimation handles.
        if(foregroundView != null && foregroundView is FrameLayout) {
            return foregroundView.findViewById(R.id.view_foreground)
        }
        return null
    }

    override fun onShowcaseDisplayed(materialShowcaseView: MaterialShowcaseView) {
        runAnimation(getViewItemForShowcase(),initialTranslation,initialDuration)
    }

    override fun onShowcaseDismissed(materialShowcaseView: MaterialShowcaseView) {
        runAnimation(getViewItemForShowcase(),finalTranslation,finalDuration)
    }
}
