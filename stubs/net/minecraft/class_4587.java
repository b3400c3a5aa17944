// Stand-in for the game's matrix stack: only the scale.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

public class class_4587 {
    private final Deque<Float> pushed = new ArrayDeque<>();
    float scale = 1.0F;

    public void method_22903() {
        pushed.push(scale);
    }

    public void method_22905(float x, float y, float z) {
        scale *= x;
    }

    public void method_22909() {
        scale = pushed.pop();
    }
}
