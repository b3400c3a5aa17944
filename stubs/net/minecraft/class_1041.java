// Stand-in for the game's window at GUI scale 1.
package net.minecraft;

public class class_1041 {
    public int method_4502() {
        return 480;
    }
}
