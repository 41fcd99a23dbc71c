// Stand-in for Cobblemon Raid Dens' raid crystal block, written from what this mod calls.
package com.necro.raid.dens.common.blocks.block;

import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class RaidCrystalBlock {
    public static final BooleanProperty ACTIVE = new BooleanProperty("active");
}
