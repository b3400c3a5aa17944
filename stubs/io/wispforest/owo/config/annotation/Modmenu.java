// Stand-in for owo-lib's Mod Menu annotation; no screen here.
package io.wispforest.owo.config.annotation;

public @interface Modmenu {
    String modId();
}
