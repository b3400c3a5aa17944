// Stand-in for owo-lib's colour, as 0xRRGGBB.
package io.wispforest.owo.ui.core;

public record Color(int rgb) {
    public static Color ofHsv(float hue, float saturation, float value) {
        return new Color(java.awt.Color.HSBtoRGB(hue, saturation, value) & 0xFFFFFF);
    }
}
