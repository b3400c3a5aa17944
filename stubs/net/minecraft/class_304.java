// Stand-in for the game's key binding.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    private static final List<class_304> ALL = new ArrayList<>();
    private final int code;
    private int presses;

    /**
     * Translation key and category are ignored here, unlike the game's key binding, which keeps
     * both.
     */
    public class_304(String translationKey, int code, String category) {
        this.code = code;
        ALL.add(this);
    }

    /** Presses the key with this GLFW code. */
    public static void press(int code) {
        ALL.stream().filter(binding -> binding.code == code).forEach(binding -> binding.presses++);
    }

    public boolean method_1436() {
        if (presses == 0) {
            return false;
        }
        presses--;
        return true;
    }
}
