// Stand-in for the Cytalin liveness SDK's native frame buffer (native face SDK, not served): frames kept in Java.
package com.cytalin.face.livenessdetectorsdk.nativecode.session_manager;

import java.util.ArrayList;
import java.util.List;

public class NativeFrameBuffer {
    private final List<Frame> frames = new ArrayList<>();

    NativeFrameBuffer(List<Frame> kept) {
        // each buffer has its own frames, so releasing them leaves the kept ones intact
        for (Frame f : kept) {
            frames.add(new Frame(f.data, f.width, f.height));
        }
    }

    public int size() {
        return frames.size();
    }

    public Frame get(int index) {
        return frames.get(index);
    }

    public static class Frame {
        private byte[] data;
        private final int width;
        private final int height;

        Frame(byte[] data, int width, int height) {
            this.data = data;
            this.width = width;
            this.height = height;
        }

        public byte[] getData() {
            return data;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public void release() {
            data = null;
        }
    }
}
