// Stand-in for Minecraft 1.21.1's BlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockEntity {
    private final BlockPos worldPosition;
    private BlockState blockState;
    private Level level;

    /**
     * The type is dropped here; Minecraft keeps it for getType.
     */
    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState blockState) {
        this.worldPosition = pos;
        this.blockState = blockState;
    }

    public Level getLevel() { return this.level; }
    public void setLevel(Level level) { this.level = level; }
    public BlockPos getBlockPos() { return this.worldPosition; }
    public BlockState getBlockState() { return this.blockState; }
    public void setBlockState(BlockState blockState) { this.blockState = blockState; }
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {}
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {}

    public final CompoundTag saveWithoutMetadata(HolderLookup.Provider registries) {
        CompoundTag tag = new CompoundTag();
        this.saveAdditional(tag, registries);
        return tag;
    }

    public final void loadWithComponents(CompoundTag tag, HolderLookup.Provider registries) { this.loadAdditional(tag, registries); }
}
