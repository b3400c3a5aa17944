/*
 * Registers the playtime HUD and a toggle key. After every client tick it drains key presses into
 * hudVisible and steers PlaytimeTimer: reset with no world, paused while the client is paused,
 * running otherwise.
 */
package com.melvalin.igttracker;

import com.melvalin.igttracker.client.PlaytimeHUD;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_304;

public class IGTTrackerClient implements ClientModInitializer {
    public static final IGTTrackerConfig CONFIG = IGTTrackerConfig.createAndLoad();
    public static boolean hudVisible = true;

    @Override
    public void onInitializeClient() {
        HudRenderCallback.EVENT.register(new PlaytimeHUD());

        // 73 is GLFW's I, a key the game leaves free.
        class_304 toggleKey = KeyBindingHelper.registerKeyBinding(
                new class_304("key.igttracker.toggle", 73, "category.igttracker"));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Drains every press queued since the last tick, so two presses in one tick flip twice
            // and leave visibility unchanged.
            while (toggleKey.method_1436()) {
                hudVisible = !hudVisible;
            }

            if (client.field_1687 == null) {
                // Resetting on every tick without a world makes the next world's count start at
                // zero.
                PlaytimeTimer.reset();
            } else if (client.method_1493()) {
                PlaytimeTimer.pause();
            } else {
                PlaytimeTimer.start();
            }
        });
    }
}
