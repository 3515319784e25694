/*
 * Pairs a text color with a background color for each tag appearance, both as color resource ids;
 * setTagColorAppearance resolves them against a TextView's context.
 */
package com.galvedex.android.constellation.lib.tag

import androidx.annotation.ColorRes

import com.galvedex.android.constellation.lib.R

/**
 *  Possible appearances that trigger tag color changes can set
 */
enum class TagColorAppearance(
    @field:ColorRes val textColor: Int,
    @field:ColorRes val backgroundColor: Int,
) {
    RED_TAG(R.color.red_600, R.color.red_100),
    ORANGE_TAG(R.color.orange_600, R.color.orange_100),
    PURPLE_TAG(R.color.purple_600, R.color.purple_100),
    GREEN_TAG(R.color.green_600, R.color.green_100),
    AQUA_TAG(R.color.aqua_600, R.color.aqua_100),
    YELLOW_TAG(R.color.yellow_600, R.color.yellow_100),
    BLUE_TAG(R.color.blue_600, R.color.blue_100),
    /**
     * GRAY_TAG takes its background from the 200 shade, while every other entry uses the 100
     * shade.
     */
    GRAY_TAG(R.color.gray_600, R.color.gray_200),
}
