/*
 * Records one touch as fixed numbers: the down and up coordinates, a second set of down and up
 * coordinates in downSX, downSY, upSX and upSY, and a width and height. Every value is set once in
 * the constructor and only read back through getters, since there are no setters.
 */
package com.dalnerio.ad.model;

public class TouchInfo {
    private int downX;
    private int downY;
    private int upX;
    private int upY;
    private int downSX;
    private int downSY;
    private int upSX;
    private int upSY;
    private int width;
    private int height;

    /**
     * Arguments map to fields in declaration order, with width before height; no value is checked,
     * so negative or zero sizes are stored as given.
     */
    public TouchInfo(int downX, int downY, int upX, int upY, int downSX, int downSY,
                     int upSX, int upSY,int width, int height) {
        this.downX = downX;
        this.downY = downY;
        this.upX = upX;
        this.upY = upY;
        this.downSX = downSX;
        this.downSY = downSY;
        this.upSX = upSX;
        this.upSY = upSY;
        this.width = width;
        this.height = height;
    }

    public int getDownX() {
        return downX;
    }

    public int getDownY() {
        return downY;
    }

    public int getUpX() {
        return upX;
    }

    public int getUpY() {
        return upY;
    }

    public int getDownSX() {
        return downSX;
    }

    public int getDownSY() {
        return downSY;
    }

    public int getUpSX() {
        return upSX;
    }

    public int getUpSY() {
        return upSY;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }
}
