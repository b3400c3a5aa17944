// Stand-in for the game's draw context: prints the text drawn.
package net.minecraft;

public class class_332 {
    private final class_4587 matrices = new class_4587();

    public class_4587 method_51448() {
        return matrices;
    }

    /**
     * Returns nothing in this stub, unlike the game's drawText, which returns an int.
     */
    public void method_51439(class_327 font, class_2561 text, int x, int y, int color, boolean shadow) {
        float scale = matrices.scale;
        System.out.printf("%s at %d,%d to %d color %06X scale %s%n", text.string(), (int) (x * scale),
                (int) (y * scale), (int) ((x + font.method_1727(text.string())) * scale), color & 0xFFFFFF, scale);
    }
}
