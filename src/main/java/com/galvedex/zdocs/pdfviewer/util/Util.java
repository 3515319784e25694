/*
 * Reads a whole stream into a byte array in fixed-size chunks, closing the stream afterwards and
 * turning read failures into unchecked exceptions.
 */
package com.galvedex.zdocs.pdfviewer.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stream helpers of the PDF viewer.
 */
public final class Util {
    private static final int BUFFER_SIZE = 8192;

    private Util() {
    }

    /** Reads [inputStream] to its end and closes it. */
    public static byte[] toByteArray(InputStream inputStream) {
        try (InputStream in = inputStream; ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[BUFFER_SIZE];
            int read;
            // A read may fill only part of the buffer, so only its first read bytes are copied; -1
            // marks the end of the stream.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException("Could not read the page image", e);
        }
    }
}
