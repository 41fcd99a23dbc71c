package necro.crd.converter.common.mixin;

import com.necro.raid.dens.common.blocks.block.RaidCrystalBlock;
import com.necro.raid.dens.common.blocks.entity.RaidCrystalBlockEntity;
import com.necro.raid.dens.common.registry.RaidRegistry;

import java.util.List;

import necro.crd.converter.common.CRDConverter;
import necro.crd.converter.common.cache.ConverterCache;
import necro.crd.converter.common.util.ConversionHandler;
import necro.crd.converter.common.util.IConverter;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Runs at the head of the crystal's useItemOn; setting a return value cancels the original, and
 * returning without one lets it run.
 */
@Mixin(RaidCrystalBlock.class)
public abstract class RaidCrystalBlockMixin {
    @Inject(method = "useItemOn(Lnet/minecraft/world/item/ItemStack;Lnet/minecraft/world/level/block/state/BlockState;Lnet/minecraft/world/level/Level;Lnet/minecraft/core/BlockPos;Lnet/minecraft/world/entity/player/Player;Lnet/minecraft/world/InteractionHand;Lnet/minecraft/world/phys/BlockHitResult;)Lnet/minecraft/world/ItemInteractionResult;", at = @At("HEAD"), cancellable = true)
    private void useItemOnInject(ItemStack itemStack, BlockState blockState, Level level, BlockPos blockPos, Player player, InteractionHand hand, BlockHitResult hitResult, CallbackInfoReturnable<ItemInteractionResult> cir) {
        // Conversion happens on the server only.
        if (level.isClientSide()) return;
        ConversionHandler handler = ConverterCache.getHandler(ConversionHandler.getItemLocation(itemStack.getItem()));
        if (handler == null || !handler.canConvert(itemStack)) return;
        if (!(level.getBlockEntity(blockPos) instanceof RaidCrystalBlockEntity blockEntity) || handler.bossMatches(blockEntity.getRaidBoss())) return;

        // At least one listed boss must be registered, since nextInt(0) throws.
        List<ResourceLocation> bosses = handler.raidBosses().stream().filter(RaidRegistry::exists).toList();
        // The bell lists articuno and zapdos; with only zapdos registered, nextInt(1) always picks
        // zapdos.
        blockEntity.setRaidBoss(bosses.get(level.getRandom().nextInt(bosses.size())));
        // Flag 2 sends the new state to clients without neighbour updates.
        level.setBlock(blockPos, blockState.setValue(RaidCrystalBlock.ACTIVE, true), 2);
        ((IConverter) blockEntity).converter_setConverted(true);
        // Takes the handler's count, not one: a count-2 item leaves 3 of a 5-stack.
        if (CRDConverter.CONFIG.consume_item) itemStack.shrink(handler.count());
        cir.setReturnValue(ItemInteractionResult.SUCCESS);
    }
}
