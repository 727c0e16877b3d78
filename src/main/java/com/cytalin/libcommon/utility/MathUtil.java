/*
 * Integer helpers for choosing a camera preview size: a greatest common divisor, and the multiple
 * of the reduced aspect ratio whose short side is closest to a wanted size.
 */
package com.cytalin.libcommon.utility;

import android.graphics.Point;

public class MathUtil {

    /**
     * 计算两个数的最大公约数
     * */
    public static int gcd(int a, int b) {
        // Zero in either argument yields 0 rather than the other argument.
        if (a == 0 || b == 0) {
            return 0;
        }

        if (a == b) {
            return a;
        }

        int min = Math.min(a, b);
        int max = Math.max(a, b);
        int n = 1;
        // Euclid's algorithm runs on remainders: gcd(1280, 720) steps through 560, 160, 80 and 0,
        // then returns 80.
        while (n != 0) {
            n = max % min;
            max = min;
            min = n;
        }
        return max;
    }

    /**
     * 计算与fixSize最近的长短边比率一致的预览图分辨率(需要注意的是，如果fixSize大于宽或高
     * ，则这个函数会计算出不合适的预览图分辨率)
     * 
     * @param fixSize
     *            指定的长短边
     * @return 最接近长短边比率一致的预览图分辨率大小
     * */
    public static Point calcPreviewSize(int fixSize, int width, int height) {
        // 分辨率的宽、高的最大公约数
        int divisor = MathUtil.gcd(width, height);

        // quotient is the short side of the reduced ratio.
        int quotient = Math.min(width, height) / divisor;
        int bestMultiple = 0;
        // 找出最接近fixSize的预览图倍数
        int diff = Integer.MAX_VALUE;
        int n = 1;
        while (true) {
            // Tries multiples n of the short-side unit until one reaches fixSize, keeping the
            // closest. For example, 1280x720 has gcd 80 and ratio 9:16, so with fixSize 480 the
            // loop picks n 53 (477) over 54 (486) and returns (477, 848).
            if (n >= width) {
                break;
            }

            if (Math.abs(n * quotient - fixSize) < diff) {
                diff = Math.abs(n * quotient - fixSize);
                bestMultiple = n;
            }

            if (n * quotient >= fixSize) {
                break;
            }

            n++;
        }

        // 最接近fixSize的预览图宽度的实际计算值
        int realPreviewWidth = Math.min(width, height) / divisor * bestMultiple;
        // 与realPreviewWidth匹配的预览分辨率高度值
        int realPreviewHeight = bestMultiple * (Math.max(width, height) / divisor);

        // x always holds the short side and y the long side, whatever the order of width and
        // height.
        return new Point(realPreviewWidth, realPreviewHeight);
    }

}
