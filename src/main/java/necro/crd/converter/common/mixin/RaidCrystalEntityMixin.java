/*
 * Gives raid crystal block entities a saved converted flag through IConverter. Other code reads
 * and sets the flag through the two accessors, and the save and load hooks carry it across world
 * saves. When the raid closes, a set flag turns the crystal block inactive and the flag is then
 * cleared.
 */
package necro.crd.converter.common.mixin;

import com.necro.raid.dens.common.blocks.block.RaidCrystalBlock;
import com.necro.raid.dens.common.blocks.entity.RaidCrystalBlockEntity;

import necro.crd.converter.common.util.IConverter;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(RaidCrystalBlockEntity.class)
public abstract class RaidCrystalEntityMixin extends BlockEntity implements IConverter {
    /**
     * Marked unique so it cannot clash with fields of the target class; starts false.
     */
    @Unique
    private boolean converter_wasConverted;

    /**
     * Exists only to satisfy the BlockEntity superclass constructor.
     */
    public RaidCrystalEntityMixin(BlockEntityType<?> blockEntityType, BlockPos blockPos, BlockState blockState) {
        super(blockEntityType, blockPos, blockState);
    }

    @Override
    public boolean converter_wasConverted() {
        return this.converter_wasConverted;
    }

    @Override
    public void converter_setConverted(boolean wasConverted) {
        this.converter_wasConverted = wasConverted;
    }

    @Inject(method = "closeRaid()V", at = @At("RETURN"))
    private void closeRaidInject(CallbackInfo ci) {
        // Flag 2 sends the new state to clients without notifying neighbours; the null check skips
        // this when the entity has no level.
        if (this.converter_wasConverted() && this.getLevel() != null) this.getLevel().setBlock(this.getBlockPos(), this.getBlockState().setValue(RaidCrystalBlock.ACTIVE, false), 2);
        // Cleared whether or not the block changed, so a later raid starts unconverted.
        this.converter_wasConverted = false;
    }

    @Inject(method = "saveAdditional(Lnet/minecraft/nbt/CompoundTag;Lnet/minecraft/core/HolderLookup$Provider;)V", at = @At("RETURN"))
    private void saveAdditionalInject(CompoundTag compoundTag, HolderLookup.Provider provider, CallbackInfo ci) {
        // Only written when set, so an unconverted crystal saves no key.
        if (this.converter_wasConverted()) compoundTag.putBoolean("was_converted", true);
    }

    @Inject(method = "loadAdditional(Lnet/minecraft/nbt/CompoundTag;Lnet/minecraft/core/HolderLookup$Provider;)V", at = @At("RETURN"))
    private void loadAdditionalInject(CompoundTag compoundTag, HolderLookup.Provider provider, CallbackInfo ci) {
        if (compoundTag.contains("was_converted")) this.converter_wasConverted = true;
    }
}
