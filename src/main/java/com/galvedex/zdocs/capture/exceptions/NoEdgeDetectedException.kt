package com.galvedex.zdocs.capture.exceptions

/**
 * Thrown when no document edge is found in a camera preview frame.
 */
class NoEdgeDetectedException : Exception("No document edge detected")
