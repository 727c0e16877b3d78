/*
 * Carries the result of a face liveness check. It holds five image addresses (a best frame, an
 * environment frame and three action frames), a numeric confidence and a thresholds value kept as
 * a string. All members are plain getters and setters with no checks.
 */
package com.prilevex.xunmiao.auth.model;

import com.framework.core.network.entity.BaseModel;

public class FaceLivenessModel extends BaseModel {

    private String imageBestUrl;
    private String imageEnvUrl;
    private String imageAct1Url;
    private String imageAct2Url;
    private String imageAct3Url;
    /**
     * A primitive double, so an unset confidence reads 0.0 rather than null and cannot be told
     * apart from a real zero.
     */
    private double confidence;
    /**
     * Kept as unparsed text, so comparing it with the double confidence needs a conversion first.
     */
    private String thresholds;

    public String getImageBestUrl() {
        return imageBestUrl;
    }

    public void setImageBestUrl(String imageBestUrl) {
        this.imageBestUrl = imageBestUrl;
    }

    public String getImageEnvUrl() {
        return imageEnvUrl;
    }

    public void setImageEnvUrl(String imageEnvUrl) {
        this.imageEnvUrl = imageEnvUrl;
    }

    public String getImageAct1Url() {
        return imageAct1Url;
    }

    public void setImageAct1Url(String imageAct1Url) {
        this.imageAct1Url = imageAct1Url;
    }

    public String getImageAct2Url() {
        return imageAct2Url;
    }

    public void setImageAct2Url(String imageAct2Url) {
        this.imageAct2Url = imageAct2Url;
    }

    public String getImageAct3Url() {
        return imageAct3Url;
    }

    public void setImageAct3Url(String imageAct3Url) {
        this.imageAct3Url = imageAct3Url;
    }

    public double getConfidence() {
        return confidence;
    }

    public void setConfidence(double confidence) {
        this.confidence = confidence;
    }

    public String getThresholds() {
        return thresholds;
    }

    public void setThresholds(String thresholds) {
        this.thresholds = thresholds;
    }
}
