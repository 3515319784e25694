/*
 * Builds size and slide animators for dot views and appends them to a caller-owned animator list.
 * Each helper adds to the receiver list and returns that same list, so calls can be chained.
 * Nothing here starts an animator, so the caller must run the collected list, for example through
 * an AnimatorSet.
 */
package com.galvedex.zdocs.capture.utils

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import com.galvedex.zdocs.capture.R

/**
 * The size helpers pass a dimension resource to animateViewSize, which adds two animators: one for
 * height and one for width.
 */
internal fun MutableList<Animator>.applySmallSquareSize(view: View, duration: Long): List<Animator> {
  addAll(view.animateViewSize(R.dimen.zdocs_dot_small_size, duration))
  return this
}

internal fun MutableList<Animator>.applyRegularSquareSize(view: View, duration: Long): List<Animator> {
  addAll(view.animateViewSize(R.dimen.zdocs_dot_size, duration))
  return this
}

internal fun MutableList<Animator>.applyMiniSquareSize(view: View, duration: Long): List<Animator> {
  addAll(view.animateViewSize(R.dimen.zdocs_dot_mini_size, duration))
  return this
}

/**
 * Slides the view horizontally by deltaX pixels. Left gives direction 1, so x runs from its
 * current value down to x minus deltaX; with x = 100 and deltaX = 40 the slide goes from 100 to
 * 60.
 */
internal fun MutableList<Animator>.translate(deltaX: Int, duration: Long, translationToTheLeft: Boolean, view: View): List<Animator> {
  val direction = if (translationToTheLeft) 1 else -1
  val animator = ValueAnimator
    .ofFloat(view.x, view.x - deltaX * direction)
    .setDuration(duration)
  animator.addUpdateListener(object: ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator?) {
      view.x = animation?.animatedValue as Float
      view.requestLayout()
    }
  })
  animator.addListener(object: Animator.AnimatorListener {
    // When the animation ends, the view is shifted back by deltaX against the slide direction.
    override fun onAnimationEnd(animation: Animator?) {
      view.x = view.x + deltaX * direction
      view.requestLayout()
    }
    override fun onAnimationStart(animation: Animator?) {}
    override fun onAnimationCancel(animation: Animator?) {}
    override fun onAnimationRepeat(animation: Animator?) {}
  })
  this.add(animator)
  return this
}
