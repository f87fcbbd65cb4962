/*
 * Holds settings: a chain of QuestionResp prompts, a version code and name, a force-update flag, a
 * ping interval, barred POI names, an opportunity count and a radius. Every field is public and
 * also has a getter and setter, so callers may use either path with the same effect.
 */
package com.ds.find.main.data.models.config;

import com.ds.find.main.data.models.question.QuestionResp;

import java.util.List;

public class ConfigResp {

    public List<QuestionResp> promptsChain;
    public int versionCode;
    public String versionName;
    public boolean forceUpdate;
    public int pingInterval;
    /**
     * The getter returns this same array, so a caller that changes its elements changes this
     * object's state.
     */
    public String[] barredPOIs;
    public int opportunityCount;
    public double radius;

    /**
     * Parameters follow the field order, with opportunityCount before radius. The list and the
     * array are stored by reference, not copied.
     */
    public ConfigResp(List<QuestionResp> promptsChain, int versionCode, String versionName, boolean forceUpdate, int pingInterval, String[] barredPOIs, int opportunityCount, double radius) {
        this.promptsChain = promptsChain;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.forceUpdate = forceUpdate;
        this.pingInterval = pingInterval;
        this.barredPOIs = barredPOIs;
        this.radius = radius;
        this.opportunityCount = opportunityCount;
    }

    /**
     * Returns the stored list itself, so adding or removing prompts through it changes this
     * object.
     */
    public List<QuestionResp> getPromptsChain() {
        return promptsChain;
    }

    public void setPromptsChain(List<QuestionResp> promptsChain) {
        this.promptsChain = promptsChain;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    /**
     * The boolean getter follows the "is" prefix convention rather than "get".
     */
    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public int getPingInterval() {
        return pingInterval;
    }

    public void setPingInterval(int pingInterval) {
        this.pingInterval = pingInterval;
    }

    public String[] getBarredPOIs() {
        return barredPOIs;
    }

    public void setBarredPOIs(String[] barredPOIs) {
        this.barredPOIs = barredPOIs;
    }

    public int getOpportunityCount() {
        return opportunityCount;
    }

    public void setOpportunityCount(int opportunityCount) {
        this.opportunityCount = opportunityCount;
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }
}
