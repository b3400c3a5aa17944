/*
 * Holds the defaults for the playtime overlay's color, scale, offsets and alignment, which the
 * annotations expose through the IGTTrackerConfig wrapper and a Mod Menu entry.
 */
package com.melvalin.igttracker;

import io.wispforest.owo.config.annotation.Config;
import io.wispforest.owo.config.annotation.Modmenu;
import io.wispforest.owo.ui.core.Color;

@Modmenu(modId = "igttracker")
@Config(name = "igttracker-config", wrapperName = "IGTTrackerConfig")
public class PlaytimeConfig {
    public Color color = Color.ofHsv(0.0F, 0.666666F, 1.0F);
    public float scale = 1.0F;
    public int xPos = 24;
    /**
     * Counted upward from the bottom screen edge, not down from the top.
     */
    public int yPos = 24;
    public Alignment align = Alignment.LEFT; // Default to left alignment

    public enum Alignment {
        LEFT, RIGHT
    }
}
