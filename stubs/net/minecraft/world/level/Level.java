// Stand-in for Minecraft 1.21.1's Level.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final Random random = new Random();
    private final boolean isClientSide;

    public Level(boolean isClientSide) { this.isClientSide = isClientSide; }
    public boolean isClientSide() { return this.isClientSide; }
    public Random getRandom() { return this.random; }
    /**
     * Null for an unset position here; Minecraft gives air.
     */
    public BlockState getBlockState(BlockPos pos) { return this.states.get(pos); }

    /**
     * Flags ignored and always true here; Minecraft returns false for an unchanged state.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        this.states.put(pos, state);
        BlockEntity blockEntity = this.blockEntities.get(pos);
        if (blockEntity != null) blockEntity.setBlockState(state);
        return true;
    }

    public BlockEntity getBlockEntity(BlockPos pos) { return this.blockEntities.get(pos); }

    public void setBlockEntity(BlockEntity blockEntity) {
        blockEntity.setLevel(this);
        this.blockEntities.put(blockEntity.getBlockPos(), blockEntity);
    }
}
