/*
 * Carries three integer counts side by side. totalNum is set on its own, so the class never checks
 * that it equals isDealNum plus unIsDealNum.
 */
package com.garveno.cwjgjava.bean;

public class ModelAlarmNum {
    private int isDealNum;
    private int unIsDealNum;
    /**
     * An unset total reads 0, since nothing computes it from the other two counts.
     */
    private int totalNum;   //合计

    public int getIsDealNum() {
        return isDealNum;
    }

    public void setIsDealNum(int isDealNum) {
        this.isDealNum = isDealNum;
    }

    public int getUnIsDealNum() {
        return unIsDealNum;
    }

    public void setUnIsDealNum(int unIsDealNum) {
        this.unIsDealNum = unIsDealNum;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }
}
