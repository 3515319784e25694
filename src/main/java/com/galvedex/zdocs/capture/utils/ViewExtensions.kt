/*
 * Sets, animates and tints the size of square dot views. Sizes come from dimension resources. The
 * animators change layout params, and the caller must start them.
 */
package com.galvedex.zdocs.capture.utils

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import com.galvedex.foundation.ui.asTint
import com.galvedex.zdocs.capture.R

/**
 * Shrinks both sides toward the no-size dimension, adding two animators.
 */
internal fun MutableList<Animator>.disappear(view: View, duration: Long): List<Animator> {
  addAll(view.animateViewSize(R.dimen.zdocs_dot_no_size, duration))
  return this
}

internal fun View.applySmallSquareSize() = setSquareSize(R.dimen.zdocs_dot_small_size)

internal fun View.applyRegularSquareSize() = setSquareSize(R.dimen.zdocs_dot_size)

/**
 * size is a dimension resource id. Assigning layoutParams back makes the view apply the new square
 * size.
 */
internal fun View.setSquareSize(size: Int) {
  val layoutParams = this.layoutParams
  layoutParams.height = context.resources.getDimensionPixelSize(size)
  layoutParams.width = context.resources.getDimensionPixelSize(size)
  this.layoutParams = layoutParams
}

/**
 * Builds two separate animators, one per side. Each runs from the current layout size to the
 * target and requests layout on every frame. They are returned unstarted.
 */
internal fun View.animateViewSize(size: Int, duration: Long): List<ValueAnimator> {
  val dimensionPixelSize = context.resources.getDimensionPixelSize(size)
  val heighAnimator = ValueAnimator
    .ofInt(layoutParams.height, dimensionPixelSize)
    .setDuration(duration)
  val widthAnimator = ValueAnimator
    .ofInt(layoutParams.width, dimensionPixelSize)
    .setDuration(duration)
  heighAnimator.addUpdateListener(object: ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator?) {
      val layoutParams = layoutParams
      layoutParams.height = animation?.animatedValue as Int
      requestLayout()
    }
  })
  widthAnimator.addUpdateListener(object: ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator?) {
      val layoutParams = layoutParams
      layoutParams.width = animation?.animatedValue as Int
      requestLayout()
    }
  })
  return listOf(heighAnimator, widthAnimator)
}

internal fun View.tint(color: Int) {
  backgroundTintList = color.asTint()
}

/**
 * Adds two animators per view, so three views add six; all of them run on the same duration.
 */
internal fun MutableList<Animator>.hide(views: List<View>, duration: Long): List<Animator> =
  apply {
    views.forEach { disappear(it, duration) }
  }
