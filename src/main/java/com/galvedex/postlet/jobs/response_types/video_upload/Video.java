package com.galvedex.postlet.jobs.response_types.video_upload;

/**
 * A listing's video as carried in the listing details reply; no field of it is read.
 */
public class Video {
}
