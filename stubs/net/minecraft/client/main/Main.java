// Stand-in for the game's start: runs the mod, then the words on standard input.
package net.minecraft.client.main;

import blue.endless.jankson.Jankson;
import blue.endless.jankson.JsonArray;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_638;

import java.util.Scanner;

public class Main {
    /**
     * Unlike the game's main, it ignores its arguments and only calls the client entrypoint named
     * in fabric.mod.json before reading words.
     */
    public static void main(String[] args) throws Exception {
        var mod = Jankson.builder().build().load(Main.class.getResourceAsStream("/fabric.mod.json"));
        var entrypoint = mod.recursiveGet(JsonArray.class, "entrypoints.client").getString(0, null);
        ((ClientModInitializer) Class.forName(entrypoint).getConstructor().newInstance()).onInitializeClient();
        play(new Scanner(System.in));
    }

    /**
     * Not in the game; each word here is followed by one tick and one render.
     */
    public static void play(Scanner words) throws InterruptedException {
        var client = class_310.method_1551();
        while (words.hasNext()) {
            var word = words.next();
            switch (word) {
                case "join" -> client.field_1687 = new class_638();
                case "leave" -> client.field_1687 = null;
                case "pause" -> client.paused = true;
                case "resume" -> client.paused = false;
                case "f1" -> client.field_1690.field_1842 ^= true;
                case "key" -> class_304.press(words.nextInt());
                case "wait" -> Thread.sleep(words.nextLong());
                default -> System.err.println("Unknown word: " + word);
            }
            ClientTickEvents.END_CLIENT_TICK.listeners().forEach(listener -> listener.onEndTick(client));
            HudRenderCallback.EVENT.listeners().forEach(listener -> listener.onHudRender(new class_332(), null));
        }
    }
}
