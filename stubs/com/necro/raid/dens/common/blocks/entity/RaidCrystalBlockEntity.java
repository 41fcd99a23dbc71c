// Stand-in for Cobblemon Raid Dens' raid crystal block entity, written from what this mod calls; no raid is here.
package com.necro.raid.dens.common.blocks.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class RaidCrystalBlockEntity extends BlockEntity {
    private static final BlockEntityType<RaidCrystalBlockEntity> TYPE = new BlockEntityType<>();
    private ResourceLocation raidBoss;

    public RaidCrystalBlockEntity(BlockPos pos, BlockState state) { super(TYPE, pos, state); }
    public ResourceLocation getRaidBoss() { return this.raidBoss; }
    public void setRaidBoss(ResourceLocation raidBoss) { this.raidBoss = raidBoss; }
    public void closeRaid() {}
    @Override protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {}
    @Override protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {}
}
