package com.zenrolin.bluelagoon.weight;

/**
 * One slice of a PieChart: its name, its value (its share is value over the sum of all values)
 * and its colour.
 */
public class PieData {
    private String name;
    private float value;
    private int color;

    public PieData(String name, float value, int color) {
        this.name = name;
        this.value = value;
        this.color = color;
    }

    public String getName() {
        return name;
    }

    public float getValue() {
        return value;
    }

    public int getColor() {
        return color;
    }
}
