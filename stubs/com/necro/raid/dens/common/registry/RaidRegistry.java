// Stand-in for Cobblemon Raid Dens' RaidRegistry, written from what this mod calls.
package com.necro.raid.dens.common.registry;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class RaidRegistry {
    private static final Set<ResourceLocation> BOSSES = new HashSet<>();

    public static void register(ResourceLocation boss) { BOSSES.add(boss); }
    public static boolean exists(ResourceLocation boss) { return BOSSES.contains(boss); }
}
