// Stand-in for the Cytalin liveness SDK's frame queue (native face SDK, not served).
package com.cytalin.face.livenessdetectorsdk.livenessdetector.datatype;

import java.util.concurrent.LinkedBlockingQueue;

public class FrameQueue extends LinkedBlockingQueue<FrameData> {
}
