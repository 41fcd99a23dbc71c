// Stand-in for Minecraft 1.21.1's Registries: the ids of the registries.
package net.minecraft.core.registries;

import net.minecraft.resources.ResourceLocation;

public class Registries {
    public static final ResourceLocation ITEM = ResourceLocation.parse("item");
}
