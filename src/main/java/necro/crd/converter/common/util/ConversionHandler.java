/*
 * Holds one conversion rule: the raid bosses it applies to, and which item, in what minimum
 * quantity, a stack must hold; the item registry is cached statically when the server starts.
 */
package necro.crd.converter.common.util;

import com.necro.raid.dens.common.registry.RaidRegistry;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public record ConversionHandler(List<ResourceLocation> raidBosses, ResourceLocation item, int count) {
    /**
     * Null until init runs, so canConvert and getItemLocation need the server started first.
     */
    private static Registry<Item> ITEMS;

    public boolean canConvert(ItemStack itemStack) {
        if (this.raidBosses.stream().noneMatch(RaidRegistry::exists)) {
            return false;
        }
        // Example: with count 3, a stack of two of the item gives false, and an unknown item id
        // also gives false.
        return ITEMS.getOptional(this.item).filter(value -> itemStack.is(value) && itemStack.getCount() >= this.count).isPresent();

    }

    public boolean bossMatches(ResourceLocation boss) {
        return this.raidBosses.contains(boss);
    }

    public static ResourceLocation getItemLocation(Item item) {
        return ITEMS.getKey(item);
    }

    public static void init(MinecraftServer server) {
        ITEMS = server.registryAccess().registryOrThrow(Registries.ITEM);
    }
}
