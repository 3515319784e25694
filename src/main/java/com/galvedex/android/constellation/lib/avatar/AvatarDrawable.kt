/*
 * Draws a circular avatar showing an icon, centered text or a square-cropped image, with an
 * optional circular badge and an optional downward shift that leaves room for a gleam above it.
 * Callers set the public properties (type, content, centers, sizes, badge), and each draw reads
 * them afresh. avatarSize must be positive before drawing, because it sizes the offscreen bitmap.
 * draw renders into that square bitmap through drawAvatar, then copies it onto the target canvas.
 * Every shape shares paintFill, so each step sets its own color and transfer mode first.
 */
package com.galvedex.android.constellation.lib.avatar

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextPaint
import androidx.annotation.Dimension
import androidx.annotation.Px
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.galvedex.android.constellation.lib.R

class AvatarDrawable(private val context: Context) : Drawable() {

    private val avatarIcon: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_cn_avatar)
    /**
     * Height of the gleam area; a third of it is the shift that draw applies when hasGleam is set.
     */
    private val minGleamSize = context.resources.getDimensionPixelSize(R.dimen.gleam_size)

    private val paintFill = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, R.color.aqua_300)
        isFilterBitmap = true
        isDither = true
    }
    private val paintBadgeStroke = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = ContextCompat.getColor(context, R.color.transparent)
        // CLEAR erases whatever the stroke covers, cutting a transparent ring around the badge
        // instead of painting a color.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        strokeWidth = context.resources.getDimension(R.dimen.avatar_badge_border_stroke_width)
    }
    private val textPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        textAlign = Paint.Align.LEFT
        color = ContextCompat.getColor(context, R.color.gray_600)
        typeface = Typeface.create(ResourcesCompat.getFont(context, R.font.open_sans_semi_bold), Typeface.BOLD)
    }
    /**
     * Center of the avatar circle in the offscreen bitmap's coordinates, not the target canvas's.
     */
    var avatarCx: Float = 0f
    var avatarCy: Float = 0f

    var avatarType: AvatarType = AvatarType.ICON
    var avatarText: String = ""
    var avatarImage: Bitmap? = null
        set(value) {
            // Images are stored already cropped to a centered square, so drawImageAvatar can scale
            // them into the avatarSize square without distortion.
            field = value?.centerCropBitmapIntoSquare()
        }
    /**
     * Side length in px of the offscreen square; -1 means unset.
     */
    @Dimension var avatarSize = -1

    var badgeIcon: Drawable? = null
    var badgeCx: Float = 0f
    var badgeCy: Float = 0f
    /**
     * -1 means unset; drawAvatar skips the badge until it is set.
     */
    @Dimension var badgeSize = -1
    var hasGleam: Boolean = false
    var textSize: Int? = null
        set(value) {
            field = value
            value?.let {
                // Takes a dimension resource id, not a size; the paint size changes only when a
                // non-null id is set.
                textPaint.textSize = context.resources.getDimension(it)
            }
        }

    override fun draw(canvas: Canvas) {
        // Draw the avatar into a square bitmap first, then copy it onto the canvas
        val circleBitmap = createBitmap(avatarSize, avatarSize)

        // If allocation ran out of memory, nothing is drawn this time.
        if (circleBitmap != null) {
            Canvas(circleBitmap).let {
                drawAvatar(it)
            }

            var bottomBound = avatarSize
            var topBound = 0

            if (hasGleam) {
                // A 60 px gleam moves both bounds down by 20 px, so the avatar keeps its size but
                // sits 20 px lower.
                topBound += (minGleamSize * TOP_PADDING_MULTIPLIER).toInt()
                bottomBound += (minGleamSize * TOP_PADDING_MULTIPLIER).toInt()
            }

            val src = Rect(0, 0, avatarSize, avatarSize)
            val dst = Rect(0, topBound, avatarSize, bottomBound)

            // Resets to normal compositing, since drawImageAvatar may have left paintFill in
            // SRC_IN.
            paintFill.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
            canvas.drawBitmap(circleBitmap, src, dst, paintFill)
        }
    }

    private fun drawAvatar(canvas: Canvas){
        when(avatarType){
            // Each type draws only when its content exists; a missing icon or image, or blank
            // text, leaves nothing drawn, but a badge can still appear.
            AvatarType.ICON -> avatarIcon?.let { drawIconAvatar(it, canvas) }
            AvatarType.TEXT -> if (avatarText.isNotBlank()) drawTextAvatar(canvas)
            AvatarType.IMAGE -> avatarImage?.let { drawImageAvatar(it, canvas) }
        }

        badgeIcon?.let {
            if (badgeSize != -1) {
                drawBadge(it, canvas)
            }
        }
    }

    private fun drawTextAvatar(canvas: Canvas){
        drawAvatarBackground(canvas)
        // Draw text
        val textWidth = textPaint.measureText(avatarText)
        val textHeight = getTextHeight(avatarText)
        // x moves left by half the measured width, and the baseline drops by half the glyph bounds
        // height, centering the text on the avatar center.
        canvas.drawText(avatarText, avatarCx - textWidth / 2, avatarCy + textHeight / 2, textPaint)
    }

    private fun drawIconAvatar(icon: Drawable, canvas: Canvas){
        drawAvatarBackground(canvas)
        // The icon is a square half the avatar's size, centered on it; at avatarSize 96 it spans
        // 24 px on each side of the center.
        val dimen = (avatarSize/2)
        val origin = (dimen/2).toFloat()
        val left = (avatarCx - origin).toInt()
        val top = (avatarCy - origin).toInt()
        val right = (avatarCx + origin).toInt()
        val bottom = (avatarCy + origin).toInt()
        icon.setBounds(left, top, right, bottom)
        icon.draw(canvas)
    }

    private fun drawImageAvatar(image: Bitmap, canvas: Canvas){
        val src = Rect(0, 0, image.width, image.height)
        val dst = Rect(0, 0, avatarSize, avatarSize)
        paintFill.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)

        paintFill.color = ContextCompat.getColor(context, R.color.aqua_200)
        // The circle is painted first, so SRC_IN then keeps only the image pixels inside it,
        // giving a round image.
        canvas.drawCircle(avatarCx, avatarCy, avatarSize/2f, paintFill)

        paintFill.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(image, src, dst, paintFill)
    }

    private fun drawBadge(icon: Drawable, canvas: Canvas){
        drawBadgeBackground(canvas)
        // Intrinsic sizes of -1 mean the drawable has none, so a square ratio is assumed.
        val aspectRatio: Float = if (icon.intrinsicWidth != -1 && icon.intrinsicHeight != -1) {
            icon.intrinsicWidth / icon.intrinsicHeight.toFloat()
        } else {
            DEFAULT_ASPECT_RATIO
        }

        val dimenHalfWidth = (badgeSize * aspectRatio) / 2
        val dimenHalfHeight = badgeSize / 2
        // Both half extents are divided by 1.5, so the icon fills two thirds of the badge circle;
        // a 24 px badge with a square icon gets bounds 8 px on each side of the center.
        val left = (badgeCx - (dimenHalfWidth / BADGE_ASPECT_RATIO)).toInt()
        val top = (badgeCy - (dimenHalfHeight / BADGE_ASPECT_RATIO)).toInt()
        val right = (badgeCx + (dimenHalfWidth / BADGE_ASPECT_RATIO)).toInt()
        val bottom = (badgeCy + (dimenHalfHeight / BADGE_ASPECT_RATIO)).toInt()
        icon.setBounds(left, top, right, bottom)
        icon.draw(canvas)
    }

    private fun drawAvatarBackground(canvas: Canvas){
        paintFill.style = Paint.Style.FILL
        paintFill.color = ContextCompat.getColor(context, R.color.gray_200)
        canvas.drawCircle(avatarCx, avatarCy, avatarSize/2f, paintFill)
    }

    private fun drawBadgeBackground(canvas: Canvas){
        paintFill.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
        paintFill.color = ContextCompat.getColor(context, R.color.brand_primary)
        canvas.drawCircle(badgeCx, badgeCy, badgeSize/2f, paintFill)
        // Filling and then clearing along the outline leaves a transparent border between the
        // badge and the avatar beneath it.
        canvas.drawCircle(badgeCx, badgeCy, badgeSize/2f, paintBadgeStroke)
    }

    private fun Bitmap.centerCropBitmapIntoSquare(): Bitmap {
        var bitmap = this

        when {
            bitmap.width > bitmap.height -> {
                // A 300×200 bitmap starts at x = 150 − 100 = 50 and keeps a 200×200 square; a
                // square input is returned as is.
                val newStartingPosition = (bitmap.width / 2) - (bitmap.height / 2)
                bitmap = Bitmap.createBitmap(bitmap, newStartingPosition, 0, bitmap.height, bitmap.height)
            }

            bitmap.width < bitmap.height -> {
                val newStartingPosition = (bitmap.height / 2) - (bitmap.width / 2)
                bitmap = Bitmap.createBitmap(bitmap, 0, newStartingPosition, bitmap.width, bitmap.width)
            }
        }

        return bitmap
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    /**
     * Only the text paint takes alpha and the color filter, so icons, images and circles are
     * unaffected by them.
     */
    override fun setAlpha(alpha: Int) {
        textPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        textPaint.colorFilter = colorFilter
    }

    @Dimension
    @Px
    private fun getTextHeight(text: String): Int {
        val bounds = Rect()
        textPaint.getTextBounds(text, 0, text.length, bounds)
        return bounds.height()
    }

    /**
     * Returns null instead of throwing when memory for the ARGB_8888 bitmap cannot be allocated;
     * draw then skips drawing.
     */
    private fun createBitmap(width: Int, height: Int): Bitmap? {
        var bitmap: Bitmap? = null

        try {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        } catch (e: OutOfMemoryError) {
            // no-op
        }

        return bitmap
    }

    companion object {
        private const val DEFAULT_ASPECT_RATIO = 1.0f
        private const val BADGE_ASPECT_RATIO = 1.5
        /**
         * One third, applied to minGleamSize in draw.
         */
        private const val TOP_PADDING_MULTIPLIER = 0.33333333f
    }
}
