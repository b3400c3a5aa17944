/*
 * Draws the PlaytimeTimer elapsed time as HH:MM:SS on each HUD render, using the scale, offsets,
 * alignment and color from IGTTrackerClient.CONFIG. Config offsets are in unscaled screen units,
 * so positions are divided by the scale before drawing. If reading the color throws
 * NumberFormatException, the same text is drawn in a fixed red.
 */
package com.melvalin.igttracker.client;

import com.melvalin.igttracker.IGTTrackerClient;
import com.melvalin.igttracker.PlaytimeConfig;
import com.melvalin.igttracker.PlaytimeTimer;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_9779;

public class PlaytimeHUD implements HudRenderCallback {
    private final class_310 client;

    public PlaytimeHUD() {
        this.client = class_310.method_1551();
    }

    @Override
    public void onHudRender(class_332 drawContext, class_9779 tickCounter) {
        // Only render if the game HUD is not hidden and the tracker is visible
        if (client.field_1690.field_1842 || !IGTTrackerClient.hudVisible) {
            return;
        }

        // Don't render without a loaded world
        if (client.field_1687 == null) {
            return;
        }

        // Get current playtime
        long playtimeMillis = PlaytimeTimer.getElapsedTime();
        // Integer division drops leftover milliseconds, e.g. 3,725,400 ms gives 3725 s, split
        // below into 01:02:05.
        long playtimeSeconds = playtimeMillis / 1000;

        // Calculate hours, minutes, seconds
        long hours = playtimeSeconds / 3600;
        // Hours are not wrapped at 24, and %02d sets only a minimum width, so long sessions show
        // 100:00:00 and up.
        long minutes = (playtimeSeconds % 3600) / 60;
        long seconds = playtimeSeconds % 60;

        // Format time string: HH:MM:SS
        String timeFormatted = String.format("%02d:%02d:%02d",
                hours, minutes, seconds);

        // Get screen height
        int screenHeight = client.method_22683().method_4502();
        var textWidth = client.field_1772.method_1727(timeFormatted);
        var scale = IGTTrackerClient.CONFIG.scale();
        // On-screen width after scaling, used only to shift RIGHT-aligned text left by its full
        // drawn width.
        var scaledTextWidth = textWidth * scale;

        // Position based on CONFIG offsets
        float xPos = IGTTrackerClient.CONFIG.xPos();
        // With a screen height of 240 and the default yPos of 24, the text is placed at y 216.
        float yPos = screenHeight - IGTTrackerClient.CONFIG.yPos();
        PlaytimeConfig.Alignment align = IGTTrackerClient.CONFIG.align();

        int color;
        try {
            // Get color from config
            color = IGTTrackerClient.CONFIG.color().rgb();

            // Scale and draw text
            drawContext.method_51448().method_22903();
            drawContext.method_51448().method_22905(scale, scale, 1.0F);

            // Adjust position based on alignment
            if (align == PlaytimeConfig.Alignment.LEFT) {
                // Drawing happens in scaled coordinates, so xPos 24 at scale 2 becomes 12 and
                // lands back at 24 on screen; the int cast truncates.
                drawContext.method_51439(
                        client.field_1772,
                        class_2561.method_43470(timeFormatted),
                        (int) (xPos / scale),
                        (int) (yPos / scale),
                        color,
                        true
                );
            } else { // RIGHT alignment
                // xPos is the text's right edge here: width 40 at scale 2 is 80 on screen, so xPos
                // 200 gives (200 - 80) / 2 = 60, ending at 200.
                drawContext.method_51439(
                        client.field_1772,
                        class_2561.method_43470(timeFormatted),
                        (int) ((xPos - scaledTextWidth) / scale),
                        (int) (yPos / scale),
                        color,
                        true
                );
            }

            drawContext.method_51448().method_22909();
        } catch (NumberFormatException e) {
            // Fall back to a fixed default color
            System.err.println("Failed to parse color from configuration: " + e.getMessage());

            // Repeats the main branch with only the color changed, so layout edits must be made in
            // both branches.
            drawContext.method_51448().method_22903();
            drawContext.method_51448().method_22905(scale, scale, 1.0F);

            // Adjust position based on alignment
            if (align == PlaytimeConfig.Alignment.LEFT) {
                drawContext.method_51439(
                        client.field_1772,
                        class_2561.method_43470(timeFormatted),
                        (int) (xPos / scale),
                        (int) (yPos / scale),
                        0xFF5555, // Red
                        true
                );
            } else { // RIGHT alignment
                drawContext.method_51439(
                        client.field_1772,
                        class_2561.method_43470(timeFormatted),
                        (int) ((xPos - scaledTextWidth) / scale),
                        (int) (yPos / scale),
                        0xFF5555, // Red
                        true
                );
            }

            drawContext.method_51448().method_22909();
        }
    }
}
