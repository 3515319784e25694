package com.galvedex.postlet.jobs.util;

public class UtilJobs {
    public enum LISTINGTYPE {
        /// Unknown or unspecified area
        UNKNOWN(0),
        /// Rental area
        RENTAL(1),
        /// Sale area
        SALE(2),
        /// Corporate area
        CORPORATE(3),
        /// Sublet sale or rental area
        SUBLET(4),
        /// Room rental area
        ROOM(5),
        /// Vacation rental area
        VACATION(6),
        /// Assisted living area
        ASSISTED(7),
        /// Commercial rental/sale area
        COMMERCIA(8),
        /// Foreclosure area
        FORECLOSURE(9),
        /// New home area
        NEW_HOME(10),
        /// Auction area
        AUCTION(11),
        /// Land area
        LAND(12),
        /// Hotel area
        HOTEL(13),
        ;

        /**
         * This is an explicit code, not ordinal(). It currently equals each constant's position,
         * but reading Value keeps the number stable if constants are reordered or inserted.
         */
        public final int Value;

        LISTINGTYPE(int value) {
            this.Value = value;
        }
    }
}
