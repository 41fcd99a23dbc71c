package necro.crd.converter.common.mixin;

import com.necro.raid.dens.common.blocks.block.RaidCrystalBlock;
import com.necro.raid.dens.common.blocks.entity.RaidCrystalBlockEntity;

import java.util.Map;

import necro.crd.converter.common.util.IConverter;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class RaidCrystalEntityMixinTest {
    private final Level level = new Level();

    private RaidCrystalBlockEntity den(int x, boolean converted) {
        BlockPos pos = new BlockPos(x, 64, 0);
        BlockState state = new BlockState(Map.of(RaidCrystalBlock.ACTIVE, true));
        this.level.setBlock(pos, state, 3);
        RaidCrystalBlockEntity den = new RaidCrystalBlockEntity(pos, state);
        this.level.setBlockEntity(den);
        ((IConverter) den).converter_setConverted(converted);
        return den;
    }

    @Test
    void convertedDenClosesInactive() {
        RaidCrystalBlockEntity converted = this.den(0, true), other = this.den(1, false);
        converted.closeRaid();
        other.closeRaid();
        assertFalse(this.level.getBlockState(converted.getBlockPos()).getValue(RaidCrystalBlock.ACTIVE));
        assertFalse(((IConverter) converted).converter_wasConverted());
        assertTrue(this.level.getBlockState(other.getBlockPos()).getValue(RaidCrystalBlock.ACTIVE));
    }

    @Test
    void markSurvivesSaveAndReload() {
        CompoundTag tag = this.den(0, true).saveWithoutMetadata(null);
        assertTrue(tag.getBoolean("was_converted"));
        assertFalse(this.den(1, false).saveWithoutMetadata(null).contains("was_converted"));
        RaidCrystalBlockEntity reloaded = new RaidCrystalBlockEntity(new BlockPos(0, 64, 0), null);
        reloaded.loadWithComponents(tag, null);
        assertTrue(((IConverter) reloaded).converter_wasConverted());
    }
}
