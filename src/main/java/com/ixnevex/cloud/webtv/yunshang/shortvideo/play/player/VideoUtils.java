/*
 * Compares the height-to-width ratio of a container with that of an image to decide how the image
 * should fit. When the container's ratio is at least 1.6 times the image's, the whole image is
 * shown; otherwise it fills the container and is cropped. computeScaledSize applies the same test,
 * and also fits to width when the image is taller in shape than the container.
 */
package com.ixnevex.cloud.webtv.yunshang.shortvideo.play.player;

import android.util.Pair;

/**
 * 短视频播放用到的尺寸计算工具
 */
public class VideoUtils {

    /**
     * Quotient of the two aspect ratios at which fitting replaces cropping.
     */
    private static final float RATIO_THRESHOLD = 1.6f;

    /** 根据给定的容器和图片尺寸，计算图片的scale type */
    static ScaleType computeScaleType(Pair<Integer, Integer> containerSize, Pair<Integer, Integer> imageSize) {

        int containerWidth = containerSize.first;
        int containerHeight = containerSize.second;
        int imageWidth = imageSize.first;
        int imageHeight = imageSize.second;

        // Float division avoids integer truncation. A zero side yields Infinity or NaN instead of
        // an exception, and with NaN the comparison below is false, so CENTER_CROP is returned.
        float containerRatio = containerHeight / (float) containerWidth;
        float imageRatio = imageHeight / (float) imageWidth;

        // 根据容器和图片比例选用合适的scale type
        if (containerRatio / imageRatio >= RATIO_THRESHOLD) {
            // For example, a 1080x1920 container gives 1.78 and a 1920x1080 image gives 0.5625, so
            // the quotient 3.16 reaches 1.6.
            return ScaleType.FIT_CENTER;
        } else {
            return ScaleType.CENTER_CROP;
        }

    }

    /** 根据给定的容器和图片尺寸，计算图片缩放后的尺寸 */
    static Pair<Integer, Integer> computeScaledSize(Pair<Integer, Integer> containerSize, Pair<Integer, Integer> imageSize) {
        int containerWidth = containerSize.first;
        int containerHeight = containerSize.second;
        int imageWidth = imageSize.first;
        int imageHeight = imageSize.second;

        float containerRatio = containerHeight / (float) containerWidth;
        float imageRatio = imageHeight / (float) imageWidth;
        // 容器高宽比小于图片，或两者比值达到阈值时按容器宽度缩放，否则按容器高度缩放
        if (containerRatio < imageRatio || containerRatio / imageRatio >= RATIO_THRESHOLD) {
            // Width fit: a 1280x720 image in 1080x1920 has ratio 0.5625 and gets 1080x607, the
            // cast dropping the .5 of 607.5.
            return new Pair<>(containerWidth, (int) (containerWidth * imageRatio));
        } else {
            // Height fit: a 1000x1500 image in 1080x1920 has ratio 1.5 and quotient 1.19, so it
            // gets 1280x1920, wider than the container.
            return new Pair<>((int) (containerHeight / imageRatio), containerHeight);
        }
    }

    public enum ScaleType {FIT_CENTER, CENTER_CROP}

}
