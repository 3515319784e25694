/*
 * Draws an avatar through an AvatarDrawable that shows an image, text or icon, with an optional
 * badge and a gleam counter drawable. The gleam is shown only for the S size. The constructor
 * reads XML attributes once. Setters then change the drawable's state and either redraw, or
 * relayout when measured size may change. onMeasure turns the current AvatarSize into pixels and
 * pushes sizes and centres into avatarDrawable before onDraw paints the avatar and then the gleam.
 */
package com.galvedex.android.constellation.lib.avatar

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.gleam.GleamDrawable
import com.galvedex.android.constellation.lib.gleam.GleamGravity
import java.util.Locale
import kotlin.ranges.IntRange

class AvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {

    private val avatarDrawable = AvatarDrawable(context)
    private var avatarSize = AvatarSize.L
    private val gleamDrawable: GleamDrawable = GleamDrawable(context)
    /**
     * Smallest gleam size in pixels, used as the basis for the extra room onMeasure adds around
     * the avatar when a gleam shows.
     */
    private val minGleamSize = context.resources.getDimensionPixelSize(R.dimen.gleam_size)

    init {
        gleamDrawable.gleamGravity = GleamGravity.END
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.AvatarView, defStyleAttr, 0
        ).apply {
            avatarDrawable.avatarText = getString(R.styleable.AvatarView_android_text)?.uppercase(Locale.US) ?: ""
            avatarSize = getAvatarSizeFromAttrEnum(getInt(R.styleable.AvatarView_avatarSize, -1))
            // avatarSize must be assigned before this and the next line, because getTextForSize
            // reads its avatarTextLength.
            avatarDrawable.textSize = avatarSize.textSize
            avatarDrawable.avatarText = getTextForSize(avatarDrawable.avatarText)
            avatarDrawable.avatarImage = getDrawable(R.styleable.AvatarView_avatarImage)?.toBitmap()
            avatarDrawable.badgeIcon = getDrawable(R.styleable.AvatarView_badgeIcon)
            // Runs only after image and text are read, since the type is chosen from whichever of
            // them is present.
            avatarDrawable.avatarType = getInitialAvatarType()
            gleamDrawable.count = getInt(R.styleable.AvatarView_gleamCount, 0)
            gleamDrawable.maxCount = getInt(R.styleable.AvatarView_gleamMaxCount, -1)
            // Needs both the gleam count and avatarSize set above.
            avatarDrawable.hasGleam = hasGleam()
        }.recycle()
    }

    /**
     * Set the avatar text. The text will be trimmed down based on the regular mode avatar size.
     */
    fun setAvatarText(text: String) {
        avatarDrawable.avatarText = getTextForSize(text.uppercase(Locale.US))
        // Blank text leaves the current avatar type unchanged, so an image or icon keeps showing.
        if (avatarDrawable.avatarText.isNotBlank()) {
            avatarDrawable.avatarType = AvatarType.TEXT
        }
        invalidate()
    }

    /**
     * Set the avatar image from the photo [image].
     */
    fun setAvatarImage(image: Bitmap) {
        avatarDrawable.avatarImage = image
        avatarDrawable.avatarType = AvatarType.IMAGE
        invalidate()
    }

    /**
     * Set the default avatar, which is the default icon.
     */
    fun setDefaultAvatarIcon() {
        avatarDrawable.avatarType = AvatarType.ICON
        invalidate()
    }

    /**
     * Sets the regular mode size of the avatar view using [AvatarSize] enum.
     */
    fun setAvatarSize(size: AvatarSize) {
        avatarSize = size
        avatarDrawable.textSize = size.textSize
        // Trims the stored text, not the caller's original, so text cut at a short length stays
        // short if the size later grows.
        avatarDrawable.avatarText = getTextForSize(avatarDrawable.avatarText)
        avatarDrawable.hasGleam = hasGleam()
        // Relayout rather than only redraw, because onMeasure derives every dimension from
        // avatarSize.
        requestLayout()
    }

    /**
     * Sets the avatar badge icon.
     */
    fun setBadgeIcon(icon: Drawable?) {
        avatarDrawable.badgeIcon = icon
        invalidate()
    }

    /**
     * Sets the number on the avatar gleam.
     */
    fun setGleamCount(count: Int) {
        gleamDrawable.count = count
        avatarDrawable.hasGleam = hasGleam()
        // The gleam's width may depend on the count, and a count of zero removes the gleam's extra
        // space.
        requestLayout()
    }

    /**
     * Sets the max number on the avatar gleam.
     */
    fun setGleamMaxCount(count: Int) {
        gleamDrawable.maxCount = count
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val avatarSizePx = resources.getDimension(avatarSize.avatarSizeRes).toInt()
        // Sizes without a badge resource get -1.
        val badgeSizePx = avatarSize.badgeSizeRes?.let { resources.getDimension(it).toInt() } ?: -1
        val width: Int
        val height: Int
        if (hasGleam()) {
            // Example: avatar 40, minGleamSize 12, gleam width 20 gives width 20 - 8 + 40 = 52 and
            // height 40 + 4 = 44.
            width = (gleamDrawable.width - minGleamSize * 0.6666667f + avatarSizePx.toFloat()).toInt()
            height = (avatarSizePx.toFloat() + minGleamSize * 0.33333334f).toInt()
        } else {
            width = avatarSizePx
            height = avatarSizePx
        }
        // EXACTLY makes the computed size win over whatever the parent offered.
        val newWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
        val newHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        avatarDrawable.avatarSize = avatarSizePx
        val avatarDrawableCenter = (avatarSizePx.toFloat() / 2)
        avatarDrawable.avatarCx = avatarDrawableCenter
        avatarDrawable.avatarCy = avatarDrawableCenter
        avatarDrawable.badgeSize = badgeSizePx
        // Puts the badge in the bottom-end corner, e.g. avatar 40 and badge 12 give centre 34 on
        // both axes.
        val badgeDrawableCenter = avatarSizePx - (badgeSizePx.toFloat() / 2)
        avatarDrawable.badgeCx = badgeDrawableCenter
        avatarDrawable.badgeCy = badgeDrawableCenter
        super.onMeasure(newWidthSpec, newHeightSpec)
    }

    override fun draw(canvas: Canvas) {
        // Clears any background before each draw, so only the drawables below are painted.
        background = null
        super.draw(canvas)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        avatarDrawable.draw(canvas)
        // The gleam is drawn over the avatar, only under the same condition onMeasure used to
        // reserve its space.
        if (hasGleam()) {
            gleamDrawable.draw(canvas)
        }
    }

    private fun getInitialAvatarType(): AvatarType {
        // Try to show the first available avatar type:
        // If image is set, show the image
        // else if text is set, show the text OR
        // if neither of those are set, show the default icon
        return when {
            avatarDrawable.avatarImage != null -> AvatarType.IMAGE
            avatarDrawable.avatarText.isNotBlank() -> AvatarType.TEXT
            else -> AvatarType.ICON
        }
    }

    private fun getTextForSize(text: String): String {
        return if (text.isNotBlank()) {
            // IntRange is inclusive, hence the - 1; "ABC" with avatarTextLength 2 gives "AB".
            text.substring(IntRange(0, minOf(text.length, avatarSize.avatarTextLength) - 1))
        } else {
            ""
        }
    }

    private fun hasGleam(): Boolean {
        // A gleam needs a positive count and the S size; any other size hides it whatever the
        // count.
        return gleamDrawable.count > 0 && avatarSize == AvatarSize.S
    }
}
