// Stand-in for the Jankson @Comment that Cloth Config shades.
package me.shedaniel.cloth.clothconfig.shadowed.blue.endless.jankson;

public @interface Comment {
    String value();
}
