// Stand-in for MPAndroidChart 3.1 (not served for this build): maps values (x, y) to pixels in the content rectangle for the visible x window and the y range.
package com.github.mikephil.charting.utils;

public class Transformer {
    private final ViewPortHandler viewPort;
    private float xMin;
    private float xRange = 1f;
    private float yMin;
    private float yRange = 1f;

    public Transformer(ViewPortHandler viewPort) {
        this.viewPort = viewPort;
    }

    /** x from xMin over xRange fills the content width; y from yMin over yRange fills its height. */
    public void prepare(float xMin, float xRange, float yMin, float yRange) {
        this.xMin = xMin;
        this.xRange = xRange <= 0 ? 1f : xRange;
        this.yMin = yMin;
        this.yRange = yRange <= 0 ? 1f : yRange;
    }

    public float pixelX(float x) {
        return viewPort.contentLeft() + (x - xMin) / xRange * viewPort.contentWidth();
    }

    public float pixelY(float y) {
        return viewPort.contentBottom() - (y - yMin) / yRange * viewPort.contentHeight();
    }

    public float valueX(float px) {
        return xMin + (px - viewPort.contentLeft()) / Math.max(1f, viewPort.contentWidth()) * xRange;
    }

    public float pixelsPerX() {
        return viewPort.contentWidth() / xRange;
    }

    public MPPointD getPixelForValues(float x, float y) {
        return new MPPointD(pixelX(x), pixelY(y));
    }
}
