/*
 * Holds either a Listing row or a section string; each factory sets isRow and initializes only the
 * matching lateinit field.
 */
package com.galvedex.postlet.modules.hub

class SectionOrRow {
    var isRow: Boolean = false
        private set

    /**
     * Reading row when isRow is false throws, because only createRow ever assigns it.
     */
    lateinit var row: Listing
        private set

    lateinit var section: String
        private set

    companion object {
        fun createRow(row: Listing): SectionOrRow = SectionOrRow().apply {
            this.row = row
            this.isRow = true
        }

        fun createSection(section: String): SectionOrRow = SectionOrRow().apply {
            this.section = section
            this.isRow = false
        }
    }
}
